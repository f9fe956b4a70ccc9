/*
 * Mutable bean for a publish row, with plain accessors and a logging toString. It shares the bd,
 * be, br, bt, rd and ct strings with the order and audit records, but has no double and instead
 * carries two ints, bn and rn, along with bss and ra as strings. Values are stored as given, ints
 * start at 0 and strings at null, and equals is not overridden.
 */
package com.hx.currency.data.task.model;

public class XSPublishRecord {
    private String bd;
    private String be;
    private int bn;
    private String br;
    private String bss;
    private String bt;
    private String ct;
    private int id;
    private String ra;
    private String rd;
    private int rn;

    @Override
    public String toString() {
        // Prints bn and rn unquoted between br and rd, and bss just before ct; for example, bn=5
        // and rn=2 appear as ", bn=5, rn=2".
        return "XSPublishRecord{" +
                "id=" + id +
                ", bt='" + bt + '\'' +
                ", be='" + be + '\'' +
                ", bd='" + bd + '\'' +
                ", br='" + br + '\'' +
                ", bn=" + bn +
                ", rn=" + rn +
                ", rd='" + rd + '\'' +
                ", ra='" + ra + '\'' +
                ", bss='" + bss + '\'' +
                ", ct='" + ct + '\'' +
                '}';
    }

    public String getBd() {
        return bd;
    }

    public String getBe() {
        return be;
    }

    public int getBn() {
        return bn;
    }

    public String getBr() {
        return br;
    }

    public String getBss() {
        return bss;
    }

    public String getBt() {
        return bt;
    }

    public String getCt() {
        return ct;
    }

    public int getId() {
        return id;
    }

    public String getRa() {
        return ra;
    }

    public String getRd() {
        return rd;
    }

    public int getRn() {
        return rn;
    }

    public void setBd(String bd) {
        this.bd = bd;
    }

    public void setBe(String be) {
        this.be = be;
    }

    public void setBn(int bn) {
        this.bn = bn;
    }

    public void setBr(String br) {
        this.br = br;
    }

    public void setBss(String bss) {
        this.bss = bss;
    }

    public void setBt(String bt) {
        this.bt = bt;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRa(String ra) {
        this.ra = ra;
    }

    public void setRd(String rd) {
        this.rd = rd;
    }

    public void setRn(int rn) {
        this.rn = rn;
    }
}
