/*
 * Plain mutable holder for ten private fields: eight ints, the double wa and the long wte. Each
 * field is read and written only through its getter and setter pair. With no declared constructor
 * it has the default no-arg one, so every field starts at 0, 0.0 or 0L until a setter runs. The
 * setters store whatever they receive without range or sign checks.
 */
package com.hx.currency.data.qa.model;

public class QAWithdraw {

    private int arc;

    private int bp;

    private int vt;

    private double wa;

    private int wc;

    private int wid;

    private int wls;

    private int wlt;

    /**
     * The only long field, so setWte accepts values beyond the int range that limits the other
     * integer fields.
     */
    private long wte;

    private int wv;

    /**
     * Prints fields in a fixed order that differs from declaration order, starting with wid. A
     * fresh instance gives wid=0, wa=0.0, wte=0 and zeros for the rest.
     */
    @Override
    public String toString() {
        return "QAWithdraw{" +
                "wid=" + wid +
                ", wa=" + wa +
                ", wlt=" + wlt +
                ", bp=" + bp +
                ", wte=" + wte +
                ", wls=" + wls +
                ", arc=" + arc +
                ", wc=" + wc +
                ", wv=" + wv +
                ", vt=" + vt +
                '}';
    }

    public int getArc() {
        return arc;
    }

    public int getBp() {
        return bp;
    }

    public int getVt() {
        return vt;
    }

    public double getWa() {
        return wa;
    }

    public int getWc() {
        return wc;
    }

    public int getWid() {
        return wid;
    }

    public int getWls() {
        return wls;
    }

    public int getWlt() {
        return wlt;
    }

    public long getWte() {
        return wte;
    }

    public int getWv() {
        return wv;
    }

    public void setArc(int arc) {
        this.arc = arc;
    }

    public void setBp(int bp) {
        this.bp = bp;
    }

    public void setVt(int vt) {
        this.vt = vt;
    }

    public void setWa(double wa) {
        this.wa = wa;
    }

    public void setWc(int wc) {
        this.wc = wc;
    }

    public void setWid(int wid) {
        this.wid = wid;
    }

    public void setWls(int wls) {
        this.wls = wls;
    }

    public void setWlt(int wlt) {
        this.wlt = wlt;
    }

    public void setWte(long wte) {
        this.wte = wte;
    }

    public void setWv(int wv) {
        this.wv = wv;
    }
}
