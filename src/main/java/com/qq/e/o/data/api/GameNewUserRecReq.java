package com.qq.e.o.data.api;

import com.qq.e.o.data.model.GameLog;

/**
 * First play of one game on this device.
 */
public class GameNewUserRecReq extends GameLog {
    public static final int CODE = 106004;

    private int gd;

    public void setGd(int gd) {
        this.gd = gd;
    }
}
