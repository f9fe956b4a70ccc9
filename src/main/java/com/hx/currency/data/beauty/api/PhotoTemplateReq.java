package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseReq;

public class PhotoTemplateReq extends BaseReq {
    private String uid;
    private int pty;
    private int piz;
    private int psz;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getPty() {
        return pty;
    }

    public void setPty(int pty) {
        this.pty = pty;
    }

    public int getPiz() {
        return piz;
    }

    public void setPiz(int piz) {
        this.piz = piz;
    }

    public int getPsz() {
        return psz;
    }

    public void setPsz(int psz) {
        this.psz = psz;
    }
}
