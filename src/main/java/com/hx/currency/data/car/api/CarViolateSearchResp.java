package com.hx.currency.data.car.api;

import com.hx.currency.data.BaseResp;

/**
 * Only the shared BaseResp fields are read from this answer.
 */
public class CarViolateSearchResp extends BaseResp {
}
