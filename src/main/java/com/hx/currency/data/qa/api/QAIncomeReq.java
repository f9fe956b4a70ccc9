package com.hx.currency.data.qa.api;

import com.hx.currency.data.BaseReq;

public class QAIncomeReq extends BaseReq {
    private String uid;
    private String ps;
    private String bdid;
    private int iid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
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

    public int getIid() {
        return iid;
    }

    public void setIid(int iid) {
        this.iid = iid;
    }
}
