package com.hx.currency.data.push;

import com.hx.currency.data.BaseReq;

public class PushDeviceTokenReq extends BaseReq {
    private String uid;
    private int pt;
    private String tk;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getPt() {
        return pt;
    }

    public void setPt(int pt) {
        this.pt = pt;
    }

    public String getTk() {
        return tk;
    }

    public void setTk(String tk) {
        this.tk = tk;
    }
}
