/*
 * Piggy-bank response with two double amounts on BaseResp and pass-through accessors.
 */
package com.hx.currency.data.qa.api;

import com.hx.currency.data.BaseResp;

/**
 * 存钱罐
 */
public class QAPiggyBankResp extends BaseResp {

    /**
     * 活动奖励金
     */
    private double ra;

    /**
     * 可领取金额总数
     */
    private double ba;

    @Override
    public String toString() {
        // Prints ba before ra, the reverse of declaration order; a whole amount such as 3 appears
        // as 3.0.
        return "QAPiggyBankResp{" +
                "ba=" + ba +
                ", ra=" + ra +
                '}';
    }

    public double getBa() {
        return ba;
    }

    public double getRa() {
        return ra;
    }

    public void setBa(double ba) {
        this.ba = ba;
    }

    public void setRa(double ra) {
        this.ra = ra;
    }

}
