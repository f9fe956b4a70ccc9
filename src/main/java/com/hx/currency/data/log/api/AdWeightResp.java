/*
 * A response bean that extends BaseResp and carries a string pm and a double ps. ps stays 0.0
 * until set.
 */
package com.hx.currency.data.log.api;

import com.hx.currency.data.BaseResp;

public class AdWeightResp extends BaseResp {
    private String pm;
    private double ps;

    /**
     * Prints ps before pm, the reverse of the declaration order.
     */
    @Override
    public String toString() {
        return "AdWeightResp{" +
                "ps=" + ps +
                ", pm='" + pm + '\'' +
                '}';
    }

    public String getPm() {
        return pm;
    }

    public double getPs() {
        return ps;
    }

    public void setPm(final String pm) {
        this.pm = pm;
    }

    public void setPs(final double ps) {
        this.ps = ps;
    }
}
