/*
 * Holds an int, two Strings and a double behind plain getters and setters, and toString quotes
 * only the String fields.
 */
package com.hx.currency.data.qa.model;

public class QAPrize {

    /**
     * The int and double fields default to 0 and 0.0 while the two Strings start as null, and no
     * setter checks its argument.
     */
    private int pid;

    private String pn;

    private String pi;

    private double pv;


    @Override
    public String toString() {
        return "QAPrize{" +
                "pid=" + pid +
                ", pn='" + pn + '\'' +
                ", pi='" + pi + '\'' +
                ", pv=" + pv +
                '}';
    }

    public String getPi() {
        return pi;
    }

    public int getPid() {
        return pid;
    }

    public String getPn() {
        return pn;
    }

    public double getPv() {
        return pv;
    }

    public void setPi(String pi) {
        this.pi = pi;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setPn(String pn) {
        this.pn = pn;
    }

    public void setPv(double pv) {
        this.pv = pv;
    }
}
