package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseReq;

public class EmojiEditReq extends BaseReq {
    private String uid;
    private String ib;
    private int sc;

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

    public int getSc() {
        return sc;
    }

    public void setSc(int sc) {
        this.sc = sc;
    }
}
