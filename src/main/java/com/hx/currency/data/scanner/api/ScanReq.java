package com.hx.currency.data.scanner.api;

import com.hx.currency.data.BaseReq;

public class ScanReq extends BaseReq {
    private String uid;
    private String ib;
    private String iu;
    private int st;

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

    public String getIu() {
        return iu;
    }

    public void setIu(String iu) {
        this.iu = iu;
    }

    public int getSt() {
        return st;
    }

    public void setSt(int st) {
        this.st = st;
    }
}
