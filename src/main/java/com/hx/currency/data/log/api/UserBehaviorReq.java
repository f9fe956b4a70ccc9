package com.hx.currency.data.log.api;

import com.hx.currency.data.BaseReq;

public class UserBehaviorReq extends BaseReq {
    private String uid;
    private String ub;
    private String vp;
    private int ot;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUb() {
        return ub;
    }

    public void setUb(String ub) {
        this.ub = ub;
    }

    public String getVp() {
        return vp;
    }

    public void setVp(String vp) {
        this.vp = vp;
    }

    public int getOt() {
        return ot;
    }

    public void setOt(int ot) {
        this.ot = ot;
    }
}
