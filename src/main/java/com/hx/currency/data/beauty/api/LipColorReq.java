package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseReq;
import java.util.List;

public class LipColorReq extends BaseReq {
    private String uid;
    private String ib;
    private String iu;
    private List<String> lil;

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

    public List<String> getLil() {
        return lil;
    }

    public void setLil(List<String> lil) {
        this.lil = lil;
    }
}
