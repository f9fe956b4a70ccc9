package com.hx.currency.data.log.api;

import com.hx.currency.data.BaseReq;

public class AppUsageLogReq extends BaseReq {
    private String uid;
    private String bte;
    private String ete;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getBte() {
        return bte;
    }

    public void setBte(String bte) {
        this.bte = bte;
    }

    public String getEte() {
        return ete;
    }

    public void setEte(String ete) {
        this.ete = ete;
    }
}
