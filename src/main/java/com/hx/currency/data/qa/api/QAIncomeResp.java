/*
 * Income summary response with an int status and three double amounts on BaseResp, plain
 * pass-through accessors and no computed fields.
 */
package com.hx.currency.data.qa.api;

import com.hx.currency.data.BaseResp;

public class QAIncomeResp extends BaseResp {

    /**
     * 收入状态
     */
    private int iss;

    /**
     * 累计最高收入
     */
    private double ise;

    /**
     * 每周已领取金额
     */
    private double rwa;

    /**
     * 每周答题收入
     */
    private double wa;

    @Override
    public String toString() {
        // The fields are declared as iss, ise, rwa, wa, but printing swaps the last two, so a
        // fresh object shows iss=0, ise=0.0, wa=0.0, rwa=0.0.
        return "QAIncomeResp{" +
                "iss=" + iss +
                ", ise=" + ise +
                ", wa=" + wa +
                ", rwa=" + rwa +
                '}';
    }

    public double getIse() {
        return ise;
    }

    public int getIss() {
        return iss;
    }

    public double getRwa() {
        return rwa;
    }

    public double getWa() {
        return wa;
    }

    public void setIse(double ise) {
        this.ise = ise;
    }

    public void setIss(int iss) {
        this.iss = iss;
    }

    public void setRwa(double rwa) {
        this.rwa = rwa;
    }

    public void setWa(double wa) {
        this.wa = wa;
    }

}
