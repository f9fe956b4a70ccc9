package com.hx.currency.data.qa.api;

import com.hx.currency.data.BaseReq;

public class QAWatchVideoReq extends BaseReq {
    private String uid;
    private int rt;
    private double ra;
    private String oid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getRt() {
        return rt;
    }

    public void setRt(int rt) {
        this.rt = rt;
    }

    public double getRa() {
        return ra;
    }

    public void setRa(double ra) {
        this.ra = ra;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }
}
