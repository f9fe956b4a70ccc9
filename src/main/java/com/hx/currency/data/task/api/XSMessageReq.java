package com.hx.currency.data.task.api;

import com.hx.currency.data.BaseReq;

public class XSMessageReq extends BaseReq {
    private String uid;
    private int page;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
