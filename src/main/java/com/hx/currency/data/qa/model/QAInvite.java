/*
 * Holds three int values and one double, each reachable through a getter and setter, with toString
 * printing them in declaration order.
 */
package com.hx.currency.data.qa.model;

public class QAInvite {

    private int iid;

    /**
     * Every field is primitive, so an object built with the implicit constructor reads 0 or 0.0
     * everywhere until set.
     */
    private int in;

    private double wa;

    private int gs;


    @Override
    public String toString() {
        return "QAInvite{" +
                "iid=" + iid +
                ", in=" + in +
                ", wa=" + wa +
                ", gs=" + gs +
                '}';
    }

    public int getGs() {
        return gs;
    }

    public int getIid() {
        return iid;
    }

    public int getIn() {
        return in;
    }

    public double getWa() {
        return wa;
    }

    public void setGs(int gs) {
        this.gs = gs;
    }

    public void setIid(int iid) {
        this.iid = iid;
    }

    public void setIn(int in) {
        this.in = in;
    }

    public void setWa(double wa) {
        this.wa = wa;
    }
}
