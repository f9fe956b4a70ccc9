/*
 * Response extending BaseResp that holds two doubles, mi and uf, each with a getter and setter.
 */
package com.hx.currency.data.trygame.api;

import com.hx.currency.data.BaseResp;

public class TGRemainIncomeResp extends BaseResp {

    private double mi;
    private double uf;

    @Override
    public String toString() {
        // toString lists uf before mi, the reverse of the field order.
        return "TGRemainIncomeResp{" +
                "uf=" + uf +
                ", mi=" + mi +
                '}';
    }

    public double getMi() {
        return mi;
    }

    public double getUf() {
        return uf;
    }

    public void setMi(double mi) {
        this.mi = mi;
    }

    public void setUf(double uf) {
        this.uf = uf;
    }
}
