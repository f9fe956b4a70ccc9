package com.qq.e.o.game.interfaces;

/**
 * The game centre's start: the game list came (msg is the server's message) or did not.
 */
public interface HXInterfaceGameInit {
    void initSuccess(String msg);

    void initFail();
}
