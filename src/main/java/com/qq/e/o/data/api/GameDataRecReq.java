package com.qq.e.o.data.api;

import com.qq.e.o.data.model.GameLog;

/**
 * How long a game was played: game id and use time.
 */
public class GameDataRecReq extends GameLog {
    public static final int CODE = 106002;

    private int gd;
    private int ut;

    public void setGd(int gd) {
        this.gd = gd;
    }

    public void setUt(int ut) {
        this.ut = ut;
    }
}
