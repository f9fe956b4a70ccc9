package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseReq;

public class AppWorkListReq extends BaseReq {
    public String uid;
    public Integer ltid;
    public Integer pg;
    public Integer pn;
}
