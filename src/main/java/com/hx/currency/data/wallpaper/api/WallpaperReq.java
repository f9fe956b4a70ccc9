package com.hx.currency.data.wallpaper.api;

import com.hx.currency.data.BaseReq;

public class WallpaperReq extends BaseReq {
    private String uid;
    private int rt;
    private int pi;
    private int pse;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getRt() {
        return rt;
    }

    public void setRt(int rt) {
        this.rt = rt;
    }

    public int getPi() {
        return pi;
    }

    public void setPi(int pi) {
        this.pi = pi;
    }

    public int getPse() {
        return pse;
    }

    public void setPse(int pse) {
        this.pse = pse;
    }
}
