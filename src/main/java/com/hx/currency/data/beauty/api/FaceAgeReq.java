package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseReq;
import java.util.List;

public class FaceAgeReq extends BaseReq {
    private String uid;
    private String ib;
    private String iu;
    private List<String> ail;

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

    public List<String> getAil() {
        return ail;
    }

    public void setAil(List<String> ail) {
        this.ail = ail;
    }
}
