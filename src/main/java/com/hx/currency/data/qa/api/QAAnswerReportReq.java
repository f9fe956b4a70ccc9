package com.hx.currency.data.qa.api;

import com.hx.currency.data.BaseReq;

public class QAAnswerReportReq extends BaseReq {
    private String uid;
    private int ir;
    private int arte;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getIr() {
        return ir;
    }

    public void setIr(int ir) {
        this.ir = ir;
    }

    public int getArte() {
        return arte;
    }

    public void setArte(int arte) {
        this.arte = arte;
    }
}
