package com.qq.e.o.game.interfaces;

/**
 * The host app's hooks for the game centre closing: the list, or one game after playSeconds.
 */
public interface HXGameDelegate {
    void gameListClose();

    void gameClose(int gameId, int playSeconds);
}
