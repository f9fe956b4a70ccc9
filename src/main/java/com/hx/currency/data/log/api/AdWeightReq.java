package com.hx.currency.data.log.api;

import com.hx.currency.data.BaseReq;

public class AdWeightReq extends BaseReq {
    private String uid;
    private double em;
    private String as;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public double getEm() {
        return em;
    }

    public void setEm(double em) {
        this.em = em;
    }

    public String getAs() {
        return as;
    }

    public void setAs(String as) {
        this.as = as;
    }
}
