package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseReq;

public class AppLocationTypeReq extends BaseReq {
    public String uid;
}
