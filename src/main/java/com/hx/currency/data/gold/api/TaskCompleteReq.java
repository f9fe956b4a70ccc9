package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseReq;

public class TaskCompleteReq extends BaseReq {
    private String uid;
    private int tid;
    private int tt;
    private int rg;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public int getTt() {
        return tt;
    }

    public void setTt(int tt) {
        this.tt = tt;
    }

    public int getRg() {
        return rg;
    }

    public void setRg(int rg) {
        this.rg = rg;
    }
}
