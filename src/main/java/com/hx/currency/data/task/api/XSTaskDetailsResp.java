/*
 * Extends BaseResp with sixteen detail fields: nine Strings, six ints and one double, bp. Each
 * field has a getter and setter that store values unchanged. It shares nine same-named, same-typed
 * fields with XSAuditDetailsResp (id, bt, be, bd, br, bn, bp, rn, ct) and adds at, bs, bss, rt,
 * tl, uid and hiu. Unset Strings are null and numbers are zero.
 */
package com.hx.currency.data.task.api;

import com.hx.currency.data.BaseResp;

public class XSTaskDetailsResp extends BaseResp {

    private int at;

    private String bd;

    private String be;

    private String bs;

    private String bss;

    private String bt;

    private String ct;

    private int bn;

    private String br;

    private int id;

    private int rn;

    private double bp;

    private int rt;

    /**
     * Here tl is a single int, while the list responses in this package use the same name for a
     * List field, so the two are not interchangeable.
     */
    private int tl;

    private String uid;

    private String hiu;

    /**
     * Output follows its own order, beginning with id, uid and hiu rather than declaration order.
     * Strings are quoted, so nulls print as 'null', and numbers print bare.
     */
    @Override
    public String toString() {
        return "XSTaskDetailsResp{" +
                "id=" + id +
                ", uid='" + uid + '\'' +
                ", hiu='" + hiu + '\'' +
                ", bt='" + bt + '\'' +
                ", be='" + be + '\'' +
                ", bd='" + bd + '\'' +
                ", br='" + br + '\'' +
                ", bn=" + bn +
                ", bp=" + bp +
                ", rn=" + rn +
                ", tl=" + tl +
                ", at=" + at +
                ", bs='" + bs + '\'' +
                ", bss='" + bss + '\'' +
                ", rt=" + rt +
                ", ct='" + ct + '\'' +
                '}';
    }

    public int getAt() {
        return at;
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

    public double getBp() {
        return bp;
    }

    public String getBr() {
        return br;
    }

    public String getBs() {
        return bs;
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

    public String getHiu() {
        return hiu;
    }

    public int getId() {
        return id;
    }

    public int getRn() {
        return rn;
    }

    public int getRt() {
        return rt;
    }

    public int getTl() {
        return tl;
    }

    public String getUid() {
        return uid;
    }

    public void setAt(int at) {
        this.at = at;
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

    public void setBp(double bp) {
        this.bp = bp;
    }

    public void setBr(String br) {
        this.br = br;
    }

    public void setBs(String bs) {
        this.bs = bs;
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

    public void setHiu(String hiu) {
        this.hiu = hiu;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRn(int rn) {
        this.rn = rn;
    }

    public void setRt(int rt) {
        this.rt = rt;
    }

    /**
     * Accepts any int, negative values included, with no range check.
     */
    public void setTl(int tl) {
        this.tl = tl;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
