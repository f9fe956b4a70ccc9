/*
 * Wraps a list of CarPay entries in a BaseResp subclass; the list is stored and returned by
 * reference, with no copy and no null check.
 */
package com.hx.currency.data.car.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.car.model.CarPay;

import java.util.List;

public class CarPayConfigResp extends BaseResp {
    private List<CarPay> cpv;

    /**
     * Each element prints through CarPay.toString, so its double fields appear in Java's default
     * form, such as 10.0.
     */
    @Override
    public String toString() {
        return "CarPayConfigResp{" +
                "cpv=" + cpv +
                '}';
    }

    public List<CarPay> getCpv() {
        return cpv;
    }

    public void setCpv(List<CarPay> cpv) {
        this.cpv = cpv;
    }
}
