/*
 * A response bean that extends BaseResp and carries four ints (acid, rid, st, ta) and two doubles
 * (rga, tta). All are set through plain setters with no range checks, and any field never set
 * reads as 0 or 0.0.
 */
package com.hx.currency.data.pdd.api;

import com.hx.currency.data.BaseResp;

public class PddRedGetAmountResp extends BaseResp {
    /**
     * A fixed class constant, 201134, one higher than the CODE on PddRedActivityConfigResp.
     */
    public static final int CODE = 201134;

    private int acid;
    /**
     * Like tta, this is a double, so adding or comparing these values follows binary
     * floating-point rounding rather than exact decimal arithmetic.
     */
    private double rga;
    private int rid;
    private int st;
    private int ta;
    private double tta;

    /**
     * Prints rid, acid, ta, st, rga, tta in that order, which differs from the declaration order.
     * An unset int appears as 0 and an unset double as 0.0.
     */
    @Override
    public String toString() {
        return "PddRedGetAmountResp{" +
                "rid=" + rid +
                ", acid=" + acid +
                ", ta=" + ta +
                ", st=" + st +
                ", rga=" + rga +
                ", tta=" + tta +
                '}';
    }

    public int getAcid() {
        return acid;
    }

    public double getRga() {
        return rga;
    }

    public int getRid() {
        return rid;
    }

    public int getSt() {
        return st;
    }

    public int getTa() {
        return ta;
    }

    public double getTta() {
        return tta;
    }

    public void setAcid(final int acid) {
        this.acid = acid;
    }

    public void setRga(final double rga) {
        this.rga = rga;
    }

    public void setRid(final int rid) {
        this.rid = rid;
    }

    public void setSt(final int st) {
        this.st = st;
    }

    public void setTa(final int ta) {
        this.ta = ta;
    }

    public void setTta(final double tta) {
        this.tta = tta;
    }
}
