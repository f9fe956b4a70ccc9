package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseReq;
import java.util.List;

public class SeeDream4CommitReq extends BaseReq {
    private String uid;
    private List<String> iul;
    private String prompt;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public List<String> getIul() {
        return iul;
    }

    public void setIul(List<String> iul) {
        this.iul = iul;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }
}
