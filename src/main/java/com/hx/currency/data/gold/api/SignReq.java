package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseReq;

public class SignReq extends BaseReq {
    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
