package com.hx.currency.data.qa.api;

import com.hx.currency.data.BaseReq;

public class QAClassifyReceiveReq extends BaseReq {
    private String uid;
    private int vid;
    private double wa;
    private String ps;
    private String bdid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getVid() {
        return vid;
    }

    public void setVid(int vid) {
        this.vid = vid;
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
