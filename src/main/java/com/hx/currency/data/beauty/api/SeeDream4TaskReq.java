package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseReq;

public class SeeDream4TaskReq extends BaseReq {
    private String uid;
    private String tid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
