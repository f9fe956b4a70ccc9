package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseReq;
import java.util.List;

public class HairStyleEditReq extends BaseReq {
    private String uid;
    private List<String> ibl;
    private List<String> iul;
    private int ht;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public List<String> getIbl() {
        return ibl;
    }

    public void setIbl(List<String> ibl) {
        this.ibl = ibl;
    }

    public List<String> getIul() {
        return iul;
    }

    public void setIul(List<String> iul) {
        this.iul = iul;
    }

    public int getHt() {
        return ht;
    }

    public void setHt(int ht) {
        this.ht = ht;
    }
}
