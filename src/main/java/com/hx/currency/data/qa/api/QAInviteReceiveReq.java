package com.hx.currency.data.qa.api;

import com.hx.currency.data.BaseReq;

public class QAInviteReceiveReq extends BaseReq {
    private String uid;
    private int iid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getIid() {
        return iid;
    }

    public void setIid(int iid) {
        this.iid = iid;
    }
}
