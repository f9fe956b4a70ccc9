package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseReq;

public class LuckyReq extends BaseReq {
    private String uid;
    private String ec;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getEc() {
        return ec;
    }

    public void setEc(String ec) {
        this.ec = ec;
    }
}
