/*
 * Response mixing public fields that callers read directly with private fields behind getters and
 * setters. It adds no logic beyond storing values and printing the private ones.
 */
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseResp;

public class RechargeResp extends BaseResp {
    public String ss, smg, pa, pn;
    public String rdu, rdh;
    private String apd, nes, ods, oi, on, ptn, sn;
    /**
     * Boxed Booleans start as null, not false, so unboxing an unset one, as in if (nrd), throws
     * NullPointerException.
     */
    public Boolean nrd, nsv;
    /**
     * A primitive int, so it reads as 0 until assigned.
     */
    public int bcs;
    /**
     * A long, so it holds values beyond int range and defaults to 0L.
     */
    private long ttp;

    @Override
    public String toString() {
        // Only the eight private fields are printed; ss, smg, pa, pn, rdu, rdh, nrd, nsv and bcs
        // never appear in this output.
        return "RechargeResp{" +
                "oi='" + oi + '\'' +
                ", apd='" + apd + '\'' +
                ", ptn='" + ptn + '\'' +
                ", ods='" + ods + '\'' +
                ", nes='" + nes + '\'' +
                ", ttp=" + ttp +
                ", sn='" + sn + '\'' +
                ", on='" + on + '\'' +
                '}';
    }

    public String getApd() {
        return apd;
    }

    public String getNes() {
        return nes;
    }

    public String getOds() {
        return ods;
    }

    public String getOi() {
        return oi;
    }

    public String getOn() {
        return on;
    }

    public String getPtn() {
        return ptn;
    }

    public String getSn() {
        return sn;
    }

    public long getTtp() {
        return ttp;
    }

    public void setApd(String apd) {
        this.apd = apd;
    }

    public void setNes(String nes) {
        this.nes = nes;
    }

    public void setOds(String ods) {
        this.ods = ods;
    }

    public void setOi(String oi) {
        this.oi = oi;
    }

    public void setOn(String on) {
        this.on = on;
    }

    public void setPtn(String ptn) {
        this.ptn = ptn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setTtp(long ttp) {
        this.ttp = ttp;
    }
}
