package com.hx.currency.data.car.api;

import com.hx.currency.data.BaseReq;

public class CarPayReq extends BaseReq {
    private String uid;
    private int cid;
    private String tk;
    private int pte;
    private String lpe;
    private String cio;
    private String ct;
    private String cfn;
    private String cen;
    private String flt;
    private String la;
    private String dm;
    private int tt;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getTk() {
        return tk;
    }

    public void setTk(String tk) {
        this.tk = tk;
    }

    public int getPte() {
        return pte;
    }

    public void setPte(int pte) {
        this.pte = pte;
    }

    public String getLpe() {
        return lpe;
    }

    public void setLpe(String lpe) {
        this.lpe = lpe;
    }

    public String getCio() {
        return cio;
    }

    public void setCio(String cio) {
        this.cio = cio;
    }

    public String getCt() {
        return ct;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public String getCfn() {
        return cfn;
    }

    public void setCfn(String cfn) {
        this.cfn = cfn;
    }

    public String getCen() {
        return cen;
    }

    public void setCen(String cen) {
        this.cen = cen;
    }

    public String getFlt() {
        return flt;
    }

    public void setFlt(String flt) {
        this.flt = flt;
    }

    public String getLa() {
        return la;
    }

    public void setLa(String la) {
        this.la = la;
    }

    public String getDm() {
        return dm;
    }

    public void setDm(String dm) {
        this.dm = dm;
    }

    public int getTt() {
        return tt;
    }

    public void setTt(int tt) {
        this.tt = tt;
    }
}
