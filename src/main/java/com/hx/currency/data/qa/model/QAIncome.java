/*
 * Stores two int and two double values behind getters and setters, with no validation and no
 * behaviour beyond toString.
 */
package com.hx.currency.data.qa.model;

public class QAIncome {

    /**
     * The implicit no-argument constructor leaves all four fields at zero, and the setters accept
     * any value, including negative or NaN doubles.
     */
    private int iid;

    private double sa;

    private double pb;

    private int ss;

    @Override
    public String toString() {
        return "QAIncome{" +
                "iid=" + iid +
                ", sa=" + sa +
                ", pb=" + pb +
                ", ss=" + ss +
                '}';
    }

    public int getIid() {
        return iid;
    }

    public double getPb() {
        return pb;
    }

    public double getSa() {
        return sa;
    }

    public int getSs() {
        return ss;
    }

    public void setIid(int iid) {
        this.iid = iid;
    }

    public void setPb(double pb) {
        this.pb = pb;
    }

    public void setSa(double sa) {
        this.sa = sa;
    }

    public void setSs(int ss) {
        this.ss = ss;
    }
}
