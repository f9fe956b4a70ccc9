package com.hx.currency.data.car.api;

import com.hx.currency.data.BaseReq;

public class CarValuationRecordReq extends BaseReq {
    private String uid;
    private int pnm;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getPnm() {
        return pnm;
    }

    public void setPnm(int pnm) {
        this.pnm = pnm;
    }
}
