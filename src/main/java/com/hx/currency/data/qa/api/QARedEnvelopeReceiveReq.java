package com.hx.currency.data.qa.api;

import com.hx.currency.data.BaseReq;

public class QARedEnvelopeReceiveReq extends BaseReq {
    private String uid;
    private int rid;
    private double wa;
    private String ps;
    private String bdid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getRid() {
        return rid;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public double getWa() {
        return wa;
    }

    public void setWa(double wa) {
        this.wa = wa;
    }

    public String getPs() {
        return ps;
    }

    public void setPs(String ps) {
        this.ps = ps;
    }

    public String getBdid() {
        return bdid;
    }

    public void setBdid(String bdid) {
        this.bdid = bdid;
    }
}
