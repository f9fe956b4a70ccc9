package com.qq.e.o.game.interfaces;

import com.qq.e.o.ads.v2.error.AdError;

/**
 * A game's full-screen video: shown, failed, clicked, closed.
 */
public interface HXADInterfaceFullscreen {
    void onSuccess();

    void onFailed(int index, AdError error);

    void onClicked();

    void onADClosed();
}
