package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseReq;

public class AppWorkLogReq extends BaseReq {
    public String uid;
    public Integer wid;
    public Integer ty;
    public Integer ltid;
    public Integer lid;
}
