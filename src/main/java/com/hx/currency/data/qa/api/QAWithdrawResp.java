/*
 * Holds two double and three int values on top of BaseResp, each with a pass-through getter and
 * setter, and toString renders all five.
 */
package com.hx.currency.data.qa.api;

import com.hx.currency.data.BaseResp;

public class QAWithdrawResp extends BaseResp {

    private double rat;

    private int bps;

    private int gn;

    /**
     * The int fields read 0 and the double fields read 0.0 until they are set, and no setter
     * rejects negative values.
     */
    private int wlte;

    private double wlat;


    /**
     * Prints the fields in declaration order, which differs from the alphabetical order of the
     * accessors below.
     */
    @Override
    public String toString() {
        return "QAWithdrawResp{" +
                "rat=" + rat +
                ", bps=" + bps +
                ", gn=" + gn +
                ", wlte=" + wlte +
                ", wlat=" + wlat +
                '}';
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

    public double getWlat() {
        return wlat;
    }

    public int getWlte() {
        return wlte;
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

    public void setWlat(double wlat) {
        this.wlat = wlat;
    }

    public void setWlte(int wlte) {
        this.wlte = wlte;
    }
}
