/*
 * Bundles four double and four int values with whatever BaseResp carries. Each getter and setter
 * copies its value straight out or in, and toString renders all eight in declaration order.
 */
package com.hx.currency.data.qa.api;

import com.hx.currency.data.BaseResp;

public class QATaskCompleteResp extends BaseResp {

    /**
     * All eight fields are primitives, so any value never set reads as 0 or 0.0 rather than null,
     * and an unset value cannot be told apart from an explicit zero.
     */
    private double rpa;

    private int bps;

    private double amt;

    private double rat;

    private int rbp;

    private double sat;

    private int sbp;

    private int gn;


    /**
     * Doubles print with a decimal point, so 2 appears as "2.0", while the int fields print
     * without one.
     */
    @Override
    public String toString() {
        return "QATaskCompleteResp{" +
                "rpa=" + rpa +
                ", bps=" + bps +
                ", amt=" + amt +
                ", rat=" + rat +
                ", rbp=" + rbp +
                ", sat=" + sat +
                ", sbp=" + sbp +
                ", gn=" + gn +
                '}';
    }

    public double getAmt() {
        return amt;
    }

    public int getBps() {
        return bps;
    }

    public int getGn() {
        return gn;
    }

    public double getRat() {
        return rat;
    }

    public int getRbp() {
        return rbp;
    }

    public double getRpa() {
        return rpa;
    }

    public double getSat() {
        return sat;
    }

    public int getSbp() {
        return sbp;
    }

    /**
     * No setter checks its range, so negative, NaN or infinite doubles are stored exactly as
     * given.
     */
    public void setAmt(double amt) {
        this.amt = amt;
    }

    public void setBps(int bps) {
        this.bps = bps;
    }

    public void setGn(int gn) {
        this.gn = gn;
    }

    public void setRat(double rat) {
        this.rat = rat;
    }

    public void setRbp(int rbp) {
        this.rbp = rbp;
    }

    public void setRpa(double rpa) {
        this.rpa = rpa;
    }

    public void setSat(double sat) {
        this.sat = sat;
    }

    public void setSbp(int sbp) {
        this.sbp = sbp;
    }
}
