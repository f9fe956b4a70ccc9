/*
 * Extends BaseResp with one double, uw, which is 0.0 until set and which toString prints as
 * uw=0.0.
 */
package com.hx.currency.data.task.api;

import com.hx.currency.data.BaseResp;

public class XSPublishTaskResp extends BaseResp {

    private double uw;

    @Override
    public String toString() {
        return "XSPublishTaskResp{" +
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
