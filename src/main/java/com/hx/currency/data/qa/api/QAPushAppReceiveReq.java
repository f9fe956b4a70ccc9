package com.hx.currency.data.qa.api;

import com.hx.currency.data.BaseReq;

public class QAPushAppReceiveReq extends BaseReq {
    private String uid;
    private int pid;
    private int ty;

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

    public int getTy() {
        return ty;
    }

    public void setTy(int ty) {
        this.ty = ty;
    }
}
