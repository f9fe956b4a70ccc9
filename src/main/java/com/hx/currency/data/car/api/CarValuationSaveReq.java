package com.hx.currency.data.car.api;

import com.hx.currency.data.BaseReq;
import com.hx.currency.data.car.model.CarValuation;

public class CarValuationSaveReq extends BaseReq {
    private String uid;
    private CarValuation vo;
    private String on;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public CarValuation getVo() {
        return vo;
    }

    public void setVo(CarValuation vo) {
        this.vo = vo;
    }

    public String getOn() {
        return on;
    }

    public void setOn(String on) {
        this.on = on;
    }
}
