package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseReq;

public class VerifyCodeReq extends BaseReq {
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
