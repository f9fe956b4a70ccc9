package com.qq.e.o.data.api;

import com.qq.e.o.data.model.TInfo;

/**
 * Asks the ad server for the game centre's list and its ad settings; gt is the list type asked for.
 */
public class GameListReq {
    public static final int CODE = 106005;

    private TInfo ti;
    private int gt;

    public void setTerminalInfo(TInfo ti) {
        this.ti = ti;
    }

    public void setGt(int gt) {
        this.gt = gt;
    }
}
