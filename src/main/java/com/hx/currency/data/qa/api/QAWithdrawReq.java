package com.hx.currency.data.qa.api;

import com.hx.currency.data.BaseReq;

public class QAWithdrawReq extends BaseReq {
    private String uid;
    private int amid;
    private int wt;
    private double wa;
    private int iok;
    private String ps;
    private String bdid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getAmid() {
        return amid;
    }

    public void setAmid(int amid) {
        this.amid = amid;
    }

    public int getWt() {
        return wt;
    }

    public void setWt(int wt) {
        this.wt = wt;
    }

    public double getWa() {
        return wa;
    }

    public void setWa(double wa) {
        this.wa = wa;
    }

    public int getIok() {
        return iok;
    }

    public void setIok(int iok) {
        this.iok = iok;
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
