package com.hx.currency.data.qa.api;

import com.hx.currency.data.BaseReq;

public class QAPushAppDownloadReq extends BaseReq {
    private String uid;
    private int pid;
    private String htm;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getHtm() {
        return htm;
    }

    public void setHtm(String htm) {
        this.htm = htm;
    }
}
