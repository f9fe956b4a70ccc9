package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseReq;

public class RedPackageWithdrawReq extends BaseReq {
    private String uid;
    private int rid;
    private String ia;
    private String iun;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getRid() {
        return rid;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public String getIa() {
        return ia;
    }

    public void setIa(String ia) {
        this.ia = ia;
    }

    public String getIun() {
        return iun;
    }

    public void setIun(String iun) {
        this.iun = iun;
    }
}
