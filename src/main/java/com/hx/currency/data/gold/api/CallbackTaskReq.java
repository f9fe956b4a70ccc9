package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseReq;

public class CallbackTaskReq extends BaseReq {
    private String uid;
    private int sn;
    private int cn;
    private int lp;
    private int ecpm;
    private String cstr;
    private String casr;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getSn() {
        return sn;
    }

    public void setSn(int sn) {
        this.sn = sn;
    }

    public int getCn() {
        return cn;
    }

    public void setCn(int cn) {
        this.cn = cn;
    }

    public int getLp() {
        return lp;
    }

    public void setLp(int lp) {
        this.lp = lp;
    }

    public int getEcpm() {
        return ecpm;
    }

    public void setEcpm(int ecpm) {
        this.ecpm = ecpm;
    }

    public String getCstr() {
        return cstr;
    }

    public void setCstr(String cstr) {
        this.cstr = cstr;
    }

    public String getCasr() {
        return casr;
    }

    public void setCasr(String casr) {
        this.casr = casr;
    }
}
