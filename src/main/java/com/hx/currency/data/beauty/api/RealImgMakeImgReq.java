package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseReq;
import java.util.List;

public class RealImgMakeImgReq extends BaseReq {
    private String uid;
    private List<String> ibl;
    private List<String> iul;
    private String prompt;
    private int width;
    private int height;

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

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
