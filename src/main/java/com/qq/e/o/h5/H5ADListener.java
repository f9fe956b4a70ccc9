package com.qq.e.o.h5;

/**
 * What the H5 ad page reports to a delegate. onInit: the page's start (error 0 on success; 1
 * request failed, 2 bad answer, 3 no page url, 4 the page said no). onError: a load (5) or show
 * (6) the page refused. onTick: the splash count-down.
 */
public interface H5ADListener {
    void onInit(boolean success, int error);

    void onADLoaded();

    void onADPresent();

    void onADClick();

    void onADClosed();

    void onTick(long millisUntilFinished);

    void onError(int error);
}
