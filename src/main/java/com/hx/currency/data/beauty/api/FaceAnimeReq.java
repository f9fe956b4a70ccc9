package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseReq;

public class FaceAnimeReq extends BaseReq {
    private String uid;
    private String ib;
    private String iu;
    private String dge;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getIb() {
        return ib;
    }

    public void setIb(String ib) {
        this.ib = ib;
    }

    public String getIu() {
        return iu;
    }

    public void setIu(String iu) {
        this.iu = iu;
    }

    public String getDge() {
        return dge;
    }

    public void setDge(String dge) {
        this.dge = dge;
    }
}
