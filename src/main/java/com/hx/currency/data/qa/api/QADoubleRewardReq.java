package com.hx.currency.data.qa.api;

import com.hx.currency.data.BaseReq;

public class QADoubleRewardReq extends BaseReq {
    private String uid;
    private int sc;
    private int pid;
    private int ot;
    private double rat;
    private double ep;
    private String oid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getSc() {
        return sc;
    }

    public void setSc(int sc) {
        this.sc = sc;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getOt() {
        return ot;
    }

    public void setOt(int ot) {
        this.ot = ot;
    }

    public double getRat() {
        return rat;
    }

    public void setRat(double rat) {
        this.rat = rat;
    }

    public double getEp() {
        return ep;
    }

    public void setEp(double ep) {
        this.ep = ep;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }
}
