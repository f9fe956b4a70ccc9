package com.hx.currency.data.qa.api;

import com.hx.currency.data.BaseReq;

public class QAWithdrawConfigReq extends BaseReq {
    private String uid;
    private int iok;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getIok() {
        return iok;
    }

    public void setIok(int iok) {
        this.iok = iok;
    }
}
