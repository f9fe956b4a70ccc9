package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseReq;

public class HairEditReq extends BaseReq {
    private String uid;
    private String ib;
    private String ht;
    private boolean dr;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getIb() {
        return ib;
    }

    public void setIb(String ib) {
        this.ib = ib;
    }

    public String getHt() {
        return ht;
    }

    public void setHt(String ht) {
        this.ht = ht;
    }

    public boolean getDr() {
        return dr;
    }

    public void setDr(boolean dr) {
        this.dr = dr;
    }
}
