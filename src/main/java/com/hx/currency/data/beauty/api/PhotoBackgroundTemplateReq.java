package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseReq;

public class PhotoBackgroundTemplateReq extends BaseReq {
    private String uid;
    private int bgid;
    private int piz;
    private int psz;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getBgid() {
        return bgid;
    }

    public void setBgid(int bgid) {
        this.bgid = bgid;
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
