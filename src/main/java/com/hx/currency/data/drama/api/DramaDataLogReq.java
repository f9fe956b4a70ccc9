package com.hx.currency.data.drama.api;

import com.hx.currency.data.BaseReq;

public class DramaDataLogReq extends BaseReq {
    private String uid;
    private int act;
    private double acv;
    private int dpid;
    private int did;
    private String dn;
    private int dix;
    private int dit;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getAct() {
        return act;
    }

    public void setAct(int act) {
        this.act = act;
    }

    public double getAcv() {
        return acv;
    }

    public void setAcv(double acv) {
        this.acv = acv;
    }

    public int getDpid() {
        return dpid;
    }

    public void setDpid(int dpid) {
        this.dpid = dpid;
    }

    public int getDid() {
        return did;
    }

    public void setDid(int did) {
        this.did = did;
    }

    public String getDn() {
        return dn;
    }

    public void setDn(String dn) {
        this.dn = dn;
    }

    public int getDix() {
        return dix;
    }

    public void setDix(int dix) {
        this.dix = dix;
    }

    public int getDit() {
        return dit;
    }

    public void setDit(int dit) {
        this.dit = dit;
    }
}
