/*
 * Response holding two doubles and three ints with plain accessors and a toString that prints all
 * five.
 */
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseResp;

public class SignResp extends BaseResp {
    /**
     * Doubles print with a decimal point, e.g. 1 shows as 1.0.
     */
    private double ra, sr;
    /**
     * These ints read as 0 until set.
     */
    private int gn, rg, rt;

    @Override
    public String toString() {
        return "SignResp{" +
                "gn=" + gn +
                ", ra=" + ra +
                ", rt=" + rt +
                ", rg=" + rg +
                ", sr=" + sr +
                '}';
    }

    public int getGn() {
        return gn;
    }

    public double getRa() {
        return ra;
    }

    public int getRg() {
        return rg;
    }

    public int getRt() {
        return rt;
    }

    public double getSr() {
        return sr;
    }

    public void setGn(int gn) {
        this.gn = gn;
    }

    public void setRa(double ra) {
        this.ra = ra;
    }

    public void setRg(int rg) {
        this.rg = rg;
    }

    public void setRt(int rt) {
        this.rt = rt;
    }

    public void setSr(double sr) {
        this.sr = sr;
    }
}
