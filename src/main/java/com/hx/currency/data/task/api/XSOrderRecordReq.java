package com.hx.currency.data.task.api;

import com.hx.currency.data.BaseReq;

public class XSOrderRecordReq extends BaseReq {
    private String uid;
    private String ts;
    private int page;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
