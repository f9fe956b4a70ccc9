package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseReq;

public class ModifyInformationReq extends BaseReq {
    private String uid;
    private String wnn;
    private String hiu;
    private int gd;
    private String bd;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getWnn() {
        return wnn;
    }

    public void setWnn(String wnn) {
        this.wnn = wnn;
    }

    public String getHiu() {
        return hiu;
    }

    public void setHiu(String hiu) {
        this.hiu = hiu;
    }

    public int getGd() {
        return gd;
    }

    public void setGd(int gd) {
        this.gd = gd;
    }

    public String getBd() {
        return bd;
    }

    public void setBd(String bd) {
        this.bd = bd;
    }
}
