package com.hx.currency.data.qa.api;

import com.hx.currency.data.BaseReq;

public class QAOnlineReq extends BaseReq {
    private String uid;
    private int rt;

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
}
