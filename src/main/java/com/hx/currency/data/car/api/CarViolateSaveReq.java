package com.hx.currency.data.car.api;

import com.hx.currency.data.BaseReq;
import com.hx.currency.data.car.model.CarViolate;

public class CarViolateSaveReq extends BaseReq {
    private String uid;
    private CarViolate brv;
    private String on;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public CarViolate getBrv() {
        return brv;
    }

    public void setBrv(CarViolate brv) {
        this.brv = brv;
    }

    public String getOn() {
        return on;
    }

    public void setOn(String on) {
        this.on = on;
    }
}
