package com.hx.currency.data.car.api;

import com.hx.currency.data.BaseReq;
import java.util.List;

public class CarValuationDeleteReq extends BaseReq {
    private String uid;
    private List<Integer> cid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public List<Integer> getCid() {
        return cid;
    }

    public void setCid(List<Integer> cid) {
        this.cid = cid;
    }
}
