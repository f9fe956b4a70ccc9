package com.qq.e.o.data.api;

import com.qq.e.o.data.model.GameLog;

/**
 * A game's ad event record: game id, ad position, act (as in the ad log) and order id.
 */
public class GameAdDataRecReq extends GameLog {
    public static final int CODE = 106001;

    private int gd;
    private int aps;
    private int act;
    private String oid;

    public void setGd(int gd) {
        this.gd = gd;
    }

    public void setAps(int aps) {
        this.aps = aps;
    }

    public void setAct(int act) {
        this.act = act;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }
}
