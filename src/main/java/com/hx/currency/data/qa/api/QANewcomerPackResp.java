/*
 * Newcomer pack response holding a double reward amount and an int card count on BaseResp, each
 * with plain accessors.
 */
package com.hx.currency.data.qa.api;

import com.hx.currency.data.BaseResp;

public class QANewcomerPackResp extends BaseResp {

    /**
     * 奖励金金额
     */
    private double ra;

    /**
     * 答题卡数量
     */
    private int fc;

    @Override
    public String toString() {
        // Prints ra and then fc; no BaseResp fields appear.
        return "QANewcomerPackResp{" +
                "ra=" + ra +
                ", fc=" + fc +
                '}';
    }

    public int getFc() {
        return fc;
    }

    public double getRa() {
        return ra;
    }

    public void setFc(int fc) {
        this.fc = fc;
    }

    public void setRa(double ra) {
        this.ra = ra;
    }

}
