package com.hx.currency.data.task.api;

import com.hx.currency.data.BaseReq;

public class XSTaskSignUpReq extends BaseReq {
    private String uid;
    private String df;
    private int id;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getDf() {
        return df;
    }

    public void setDf(String df) {
        this.df = df;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
