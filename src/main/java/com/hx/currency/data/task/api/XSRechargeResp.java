/*
 * Extends BaseResp with seven String fields and one long, ttp. Each has a getter and setter that
 * store values as given, with no parsing or checks. The Strings start as null and ttp starts as
 * 0L.
 */
package com.hx.currency.data.task.api;

import com.hx.currency.data.BaseResp;

public class XSRechargeResp extends BaseResp {

    private String apd;

    private String nes;

    private String ods;

    private String oi;

    private String ono;

    private String ptn;

    private String sn;

    /**
     * The only non-String field. Being long, it holds values beyond the int range, and toString
     * prints it without quotes.
     */
    private long ttp;

    /**
     * Prints oi and ono first, then the rest in an order unlike declaration order. Each String is
     * quoted, so an unset one appears as 'null'.
     */
    @Override
    public String toString() {
        return "XSRechargeResp{" +
                "oi='" + oi + '\'' +
                ", ono='" + ono + '\'' +
                ", apd='" + apd + '\'' +
                ", ptn='" + ptn + '\'' +
                ", ods='" + ods + '\'' +
                ", nes='" + nes + '\'' +
                ", ttp=" + ttp +
                ", sn='" + sn + '\'' +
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

    public String getOno() {
        return ono;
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

    public void setOno(String ono) {
        this.ono = ono;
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
