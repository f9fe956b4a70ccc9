package com.hx.currency.data.task.api;

import com.hx.currency.data.BaseReq;

public class XSPublishRecordReq extends BaseReq {
    private String uid;
    private String bss;
    private int page;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getBss() {
        return bss;
    }

    public void setBss(String bss) {
        this.bss = bss;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
