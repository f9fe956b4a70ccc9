package com.hx.currency.data.pdd.api;

import com.hx.currency.data.BaseReq;

public class PddRedWithdrawalReq extends BaseReq {
    private String uid;
    private int rid;
    private String un;
    private String pn;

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

    public String getUn() {
        return un;
    }

    public void setUn(String un) {
        this.un = un;
    }

    public String getPn() {
        return pn;
    }

    public void setPn(String pn) {
        this.pn = pn;
    }
}
