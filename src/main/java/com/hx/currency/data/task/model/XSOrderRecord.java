/*
 * Mutable bean for an order row, with one getter and setter per field and a toString for logging.
 * Its fields match those of XSAuditRecord, in both names and types, plus one extra String, lt, so
 * copying between the two has to handle lt separately. Setters store values unchecked, and strings
 * start as null, id and tid as 0, and bp as 0.0. Equality is by identity, since equals and
 * hashCode come from Object.
 */
package com.hx.currency.data.task.model;

public class XSOrderRecord {
    private String bd;
    private String be;
    /**
     * Stored as a double, so a value computed as 0.1 + 0.2 prints as 0.30000000000000004 in
     * toString.
     */
    private double bp;
    private String br;
    private String bt;
    private String ct;
    private String hiu;
    private int id;
    private String lt;
    private String rd;
    private int tid;
    private String ts;
    private String tss;
    private String uid;

    @Override
    public String toString() {
        // Uses the same field order as XSAuditRecord.toString, with lt inserted after bp. String
        // values are quoted but printed as they are, so a value containing a quote or comma
        // appears unchanged inside the quotes.
        return "XSOrderRecord{" +
                "id=" + id +
                ", tid=" + tid +
                ", uid='" + uid + '\'' +
                ", hiu='" + hiu + '\'' +
                ", bt='" + bt + '\'' +
                ", be='" + be + '\'' +
                ", bd='" + bd + '\'' +
                ", br='" + br + '\'' +
                ", bp=" + bp +
                ", lt='" + lt + '\'' +
                ", rd='" + rd + '\'' +
                ", tss='" + tss + '\'' +
                ", ts='" + ts + '\'' +
                ", ct='" + ct + '\'' +
                '}';
    }

    public String getBd() {
        return bd;
    }

    public String getBe() {
        return be;
    }

    public double getBp() {
        return bp;
    }

    public String getBr() {
        return br;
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

    public String getLt() {
        return lt;
    }

    public String getRd() {
        return rd;
    }

    public int getTid() {
        return tid;
    }

    public String getTs() {
        return ts;
    }

    public String getTss() {
        return tss;
    }

    public String getUid() {
        return uid;
    }

    public void setBd(String bd) {
        this.bd = bd;
    }

    public void setBe(String be) {
        this.be = be;
    }

    public void setBp(double bp) {
        this.bp = bp;
    }

    public void setBr(String br) {
        this.br = br;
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

    public void setLt(String lt) {
        this.lt = lt;
    }

    public void setRd(String rd) {
        this.rd = rd;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setTss(String tss) {
        this.tss = tss;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
