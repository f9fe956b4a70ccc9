package com.hx.currency.data.task.api;

import com.hx.currency.data.BaseReq;
import java.util.List;

public class XSTaskListReq extends BaseReq {
    private String uid;
    private List<String> btl;
    private String ss;
    private int sr;
    private int page;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public List<String> getBtl() {
        return btl;
    }

    public void setBtl(List<String> btl) {
        this.btl = btl;
    }

    public String getSs() {
        return ss;
    }

    public void setSs(String ss) {
        this.ss = ss;
    }

    public int getSr() {
        return sr;
    }

    public void setSr(int sr) {
        this.sr = sr;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
