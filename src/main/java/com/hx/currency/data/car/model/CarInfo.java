/*
 * Holds one car record of eight values: an int cid and seven strings. Plain accessors read and
 * write each field directly with no checks, and toString prints them in an order different from
 * declaration, with cid first. bn, fn, sd and cid also appear with the same types in CarValuation,
 * but no code here converts between the two.
 */
package com.hx.currency.data.car.model;

public class CarInfo {
    private String bn;
    private String can;
    private String cen;
    /**
     * cid is a primitive int, so an unset value reads as 0 rather than null.
     */
    private int cid;
    private String cn;
    private String ct;
    private String fn;
    private String sd;

    /**
     * For cid=7 with only cn="a" set, this gives CarInfo{cid=7, cn='a', cen='null', can='null',
     * ct='null', bn='null', fn='null', sd='null'}.
     */
    @Override
    public String toString() {
        return "CarInfo{" +
                "cid=" + cid +
                ", cn='" + cn + '\'' +
                ", cen='" + cen + '\'' +
                ", can='" + can + '\'' +
                ", ct='" + ct + '\'' +
                ", bn='" + bn + '\'' +
                ", fn='" + fn + '\'' +
                ", sd='" + sd + '\'' +
                '}';
    }

    public String getBn() {
        return bn;
    }

    public String getCan() {
        return can;
    }

    public String getCen() {
        return cen;
    }

    public int getCid() {
        return cid;
    }

    public String getCn() {
        return cn;
    }

    public String getCt() {
        return ct;
    }

    public String getFn() {
        return fn;
    }

    public String getSd() {
        return sd;
    }

    public void setBn(String bn) {
        this.bn = bn;
    }

    public void setCan(String can) {
        this.can = can;
    }

    public void setCen(String cen) {
        this.cen = cen;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }

    public void setSd(String sd) {
        this.sd = sd;
    }
}
