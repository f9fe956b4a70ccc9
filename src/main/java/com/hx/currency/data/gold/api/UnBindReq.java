package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseReq;

public class UnBindReq extends BaseReq {
    private String uid;
    private int tp;
    private String code;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getTp() {
        return tp;
    }

    public void setTp(int tp) {
        this.tp = tp;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
