package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseReq;
import java.util.List;

public class OldPhotoRepairReq extends BaseReq {
    private String uid;
    private List<String> lib;
    private String ic;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public List<String> getLib() {
        return lib;
    }

    public void setLib(List<String> lib) {
        this.lib = lib;
    }

    public String getIc() {
        return ic;
    }

    public void setIc(String ic) {
        this.ic = ic;
    }
}
