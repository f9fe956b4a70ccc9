/*
 * Carries one cash row as a mutable bean whose accessors store and return values as given, with a
 * toString for logging. Strings default to null, gi to 0 and ga to 0.0, and equality is by
 * identity because equals is not overridden.
 */
package com.hx.currency.data.task.model;

public class XSCashRecord {
    private String ct;
    private double ga;
    private int gi;
    private String gs;
    private String gt;
    private String on;
    private String uid;

    @Override
    public String toString() {
        // Prints uid first and ct last, whatever the declaration order. An all-default record
        // gives XSCashRecord{uid='null', gi=0, on='null', gt='null', ga=0.0, gs='null',
        // ct='null'}.
        return "XSCashRecord{" +
                "uid='" + uid + '\'' +
                ", gi=" + gi +
                ", on='" + on + '\'' +
                ", gt='" + gt + '\'' +
                ", ga=" + ga +
                ", gs='" + gs + '\'' +
                ", ct='" + ct + '\'' +
                '}';
    }

    public String getCt() {
        return ct;
    }

    public double getGa() {
        return ga;
    }

    public int getGi() {
        return gi;
    }

    public String getGs() {
        return gs;
    }

    public String getGt() {
        return gt;
    }

    public String getOn() {
        return on;
    }

    public String getUid() {
        return uid;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public void setGa(double ga) {
        this.ga = ga;
    }

    public void setGi(int gi) {
        this.gi = gi;
    }

    public void setGs(String gs) {
        this.gs = gs;
    }

    public void setGt(String gt) {
        this.gt = gt;
    }

    public void setOn(String on) {
        this.on = on;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
