package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseResp;

/**
 * Only the shared BaseResp fields are read from this answer.
 */
public class OpenRedPackageResp extends BaseResp {
}
