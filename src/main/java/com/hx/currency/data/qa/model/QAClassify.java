/*
 * Plain holder for three int and three double values, with a getter and setter for each. Unlike
 * QARank and QATask, it does not implement Parcelable.
 */
package com.hx.currency.data.qa.model;

public class QAClassify {

    /**
     * No constructor is declared, so Java supplies a no-argument one, and every field stays at 0
     * or 0.0 until its setter runs.
     */
    private int vid;

    private int at;

    private double ab;

    private double ar;

    private double ad;

    private int rs;


    /**
     * Fields print in declaration order, so a fresh object yields "QAClassify{vid=0, at=0, ab=0.0,
     * ar=0.0, ad=0.0, rs=0}".
     */
    @Override
    public String toString() {
        return "QAClassify{" +
                "vid=" + vid +
                ", at=" + at +
                ", ab=" + ab +
                ", ar=" + ar +
                ", ad=" + ad +
                ", rs=" + rs +
                '}';
    }

    public double getAb() {
        return ab;
    }

    public double getAd() {
        return ad;
    }

    public double getAr() {
        return ar;
    }

    public int getAt() {
        return at;
    }

    public int getRs() {
        return rs;
    }

    public int getVid() {
        return vid;
    }

    public void setAb(double ab) {
        this.ab = ab;
    }

    public void setAd(double ad) {
        this.ad = ad;
    }

    public void setAr(double ar) {
        this.ar = ar;
    }

    public void setAt(int at) {
        this.at = at;
    }

    public void setRs(int rs) {
        this.rs = rs;
    }

    public void setVid(int vid) {
        this.vid = vid;
    }
}
