package com.hx.currency.data.task.api;

import com.hx.currency.data.BaseReq;

public class XSRechargeResultReq extends BaseReq {
    private String uid;
    private String df;
    private String ono;
    private String pt;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getDf() {
        return df;
    }

    public void setDf(String df) {
        this.df = df;
    }

    public String getOno() {
        return ono;
    }

    public void setOno(String ono) {
        this.ono = ono;
    }

    public String getPt() {
        return pt;
    }

    public void setPt(String pt) {
        this.pt = pt;
    }
}
