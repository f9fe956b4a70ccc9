package com.hx.currency.data.log.api;

import com.hx.currency.data.BaseReq;

public class AppEventLogReq extends BaseReq {
    private String uid;
    private String etid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getEtid() {
        return etid;
    }

    public void setEtid(String etid) {
        this.etid = etid;
    }
}
