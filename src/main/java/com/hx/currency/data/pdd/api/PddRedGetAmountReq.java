package com.hx.currency.data.pdd.api;

import com.hx.currency.data.BaseReq;

public class PddRedGetAmountReq extends BaseReq {
    private String uid;
    private int rid;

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
}
