package com.hx.currency.data.car.api;

import com.hx.currency.data.BaseReq;

public class CarPayRecordReq extends BaseReq {
    private String uid;
    private int pnm;
    private Integer se;
    private Integer tet;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getPnm() {
        return pnm;
    }

    public void setPnm(int pnm) {
        this.pnm = pnm;
    }

    public Integer getSe() {
        return se;
    }

    public void setSe(Integer se) {
        this.se = se;
    }

    public Integer getTet() {
        return tet;
    }

    public void setTet(Integer tet) {
        this.tet = tet;
    }
}
