package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseResp;

/**
 * Only the shared BaseResp fields are read from this answer.
 */
public class AppWorkListResp extends BaseResp {
}
