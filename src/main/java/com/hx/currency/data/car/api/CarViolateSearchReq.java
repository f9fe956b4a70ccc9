package com.hx.currency.data.car.api;

import com.hx.currency.data.BaseReq;

public class CarViolateSearchReq extends BaseReq {
    private String uid;
    private String on;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getOn() {
        return on;
    }

    public void setOn(String on) {
        this.on = on;
    }
}
