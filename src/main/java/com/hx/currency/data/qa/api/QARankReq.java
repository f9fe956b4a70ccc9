package com.hx.currency.data.qa.api;

import com.hx.currency.data.BaseReq;

public class QARankReq extends BaseReq {
}
