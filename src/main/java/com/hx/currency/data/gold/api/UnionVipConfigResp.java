/*
 * Response holding five strings and three ints with plain accessors and a toString that prints all
 * eight.
 */
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseResp;

public class UnionVipConfigResp extends BaseResp {
    /**
     * These are all Strings, including ra, so any numeric meaning has to be parsed by the caller.
     * An unset one reads as null.
     */
    private String on, od, ra, vt, rd;
    /**
     * Primitive ints that read as 0 when absent.
     */
    private int vs, pt, ar;

    @Override
    public String toString() {
        // The output order is on, vs, vt, od, rd, ra, pt, ar, which differs from the declaration
        // order.
        return "UnionVipConfigResp{" +
                "on='" + on + '\'' +
                ", vs=" + vs +
                ", vt='" + vt + '\'' +
                ", od='" + od + '\'' +
                ", rd='" + rd + '\'' +
                ", ra='" + ra + '\'' +
                ", pt=" + pt +
                ", ar=" + ar +
                '}';
    }

    public int getAr() {
        return ar;
    }

    public String getOd() {
        return od;
    }

    public String getOn() {
        return on;
    }

    public int getPt() {
        return pt;
    }

    public String getRa() {
        return ra;
    }

    public String getRd() {
        return rd;
    }

    public int getVs() {
        return vs;
    }

    public String getVt() {
        return vt;
    }

    public void setAr(int ar) {
        this.ar = ar;
    }

    public void setOd(String od) {
        this.od = od;
    }

    public void setOn(String on) {
        this.on = on;
    }

    public void setPt(int pt) {
        this.pt = pt;
    }

    public void setRa(String ra) {
        this.ra = ra;
    }

    public void setRd(String rd) {
        this.rd = rd;
    }

    public void setVs(int vs) {
        this.vs = vs;
    }

    public void setVt(String vt) {
        this.vt = vt;
    }
}
