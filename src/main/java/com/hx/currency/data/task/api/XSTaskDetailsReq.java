package com.hx.currency.data.task.api;

import com.hx.currency.data.BaseReq;

public class XSTaskDetailsReq extends BaseReq {
    private String uid;
    private int id;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
