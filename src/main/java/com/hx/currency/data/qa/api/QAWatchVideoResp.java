/*
 * Holds three int and three double values in addition to BaseResp's content, each behind a direct
 * getter and setter, with toString printing all six in declaration order.
 */
package com.hx.currency.data.qa.api;

import com.hx.currency.data.BaseResp;

public class QAWatchVideoResp extends BaseResp {

    /**
     * Every field is primitive and starts at 0 or 0.0, so calling a getter before its setter
     * yields zero, not an error.
     */
    private int gn;

    private double ra;

    private double aa;

    private int rt;

    private double bat;

    private int bs;


    @Override
    public String toString() {
        return "QAWatchVideoResp{" +
                "gn=" + gn +
                ", ra=" + ra +
                ", aa=" + aa +
                ", rt=" + rt +
                ", bat=" + bat +
                ", bs=" + bs +
                '}';
    }

    public double getAa() {
        return aa;
    }

    public double getBat() {
        return bat;
    }

    public int getBs() {
        return bs;
    }

    public int getGn() {
        return gn;
    }

    public double getRa() {
        return ra;
    }

    public int getRt() {
        return rt;
    }

    /**
     * Setters assign straight through with no sign or range check, so a getter returns exactly
     * what was stored.
     */
    public void setAa(double aa) {
        this.aa = aa;
    }

    public void setBat(double bat) {
        this.bat = bat;
    }

    public void setBs(int bs) {
        this.bs = bs;
    }

    public void setGn(int gn) {
        this.gn = gn;
    }

    public void setRa(double ra) {
        this.ra = ra;
    }

    public void setRt(int rt) {
        this.rt = rt;
    }
}
