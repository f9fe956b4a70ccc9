/*
 * Mutable bean for a task row, with one getter and setter per field and a toString for logging. It
 * combines the bd, be, br, bt, hiu, uid and ct strings and the double bp found in the order
 * records with the ints bn and rn found in XSPublishRecord, and adds the ints at and tl and the
 * string bs. Setters do no range or null checks, so negative or zero counts pass through
 * unchanged. Defaults are null for strings, 0 for ints and 0.0 for bp.
 */
package com.hx.currency.data.task.model;

public class XSTask {
    private int at;
    private String bd;
    private String be;
    private int bn;
    private double bp;
    private String br;
    private String bs;
    private String bt;
    private String ct;
    private String hiu;
    private int id;
    private int rn;
    private int tl;
    private String uid;

    @Override
    public String toString() {
        // Groups the numeric fields bn, bp, rn, tl and at after the strings and ends with bs and
        // ct; an unset task prints bn=0, bp=0.0, rn=0, tl=0, at=0 in that stretch.
        return "XSTask{" +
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

    public void setTl(int tl) {
        this.tl = tl;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
