/*
 * Extends BaseResp with a single double, uw, which is zero until set. XSPublishTaskResp and
 * XSWithdrawalResp declare a field with the same name and type.
 */
package com.hx.currency.data.task.api;

import com.hx.currency.data.BaseResp;

public class XSRechargeResultResp extends BaseResp {

    private double uw;

    @Override
    public String toString() {
        return "XSRechargeResultResp{" +
                "uw=" + uw +
                '}';
    }

    public double getUw() {
        return uw;
    }

    public void setUw(double uw) {
        this.uw = uw;
    }
}
