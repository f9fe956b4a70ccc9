package com.hx.currency.data.task.api;

import com.hx.currency.data.BaseReq;

public class XSTaskTypeReq extends BaseReq {
    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
