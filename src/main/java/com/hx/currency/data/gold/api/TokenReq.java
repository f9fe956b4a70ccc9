package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseReq;

public class TokenReq extends BaseReq {
}
