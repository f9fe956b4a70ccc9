/*
 * Response for a treasure-box exchange that adds two int counters and one double reward to
 * BaseResp, each behind a plain getter and setter with no checks.
 */
package com.hx.currency.data.qa.api;

import com.hx.currency.data.BaseResp;

/**
 * 宝箱兑换奖励
 */
public class QABoxExchangeResp extends BaseResp {

    /**
     * 时间段开宝箱数量
     */
    private int rnct;

    /**
     * 剩余次数
     */
    private int tste;

    /**
     * 宝箱实际奖励
     */
    private double tsve;

    @Override
    public String toString() {
        // Prints the three fields in declaration order; tsve uses default double text, so a reward
        // of 1 prints as tsve=1.0.
        return "QABoxExchangeResp{" +
                "rnct=" + rnct +
                ", tste=" + tste +
                ", tsve=" + tsve +
                '}';
    }

    public int getRnct() {
        return rnct;
    }

    public int getTste() {
        return tste;
    }

    public double getTsve() {
        return tsve;
    }

    public void setRnct(int rnct) {
        this.rnct = rnct;
    }

    public void setTste(int tste) {
        this.tste = tste;
    }

    public void setTsve(double tsve) {
        this.tsve = tsve;
    }

}
