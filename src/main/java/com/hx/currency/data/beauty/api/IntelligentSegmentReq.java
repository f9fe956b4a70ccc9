package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseReq;
import java.util.List;

public class IntelligentSegmentReq extends BaseReq {
    private String uid;
    private List<String> ibl;
    private List<String> iul;
    private int me;
    private int rf;
    private int rm;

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

    public int getMe() {
        return me;
    }

    public void setMe(int me) {
        this.me = me;
    }

    public int getRf() {
        return rf;
    }

    public void setRf(int rf) {
        this.rf = rf;
    }

    public int getRm() {
        return rm;
    }

    public void setRm(int rm) {
        this.rm = rm;
    }
}
