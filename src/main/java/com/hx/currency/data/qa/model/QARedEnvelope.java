/*
 * Holds an int, two doubles and three Strings, each with a getter and setter, plus a toString that
 * quotes only the Strings.
 */
package com.hx.currency.data.qa.model;

public class QARedEnvelope {

    /**
     * The implicit no-argument constructor leaves the numbers at 0 or 0.0 and the Strings null.
     */
    private int rid;

    private double ga;

    private double ta;

    /**
     * No format is checked here, so setters accept any String, including null or an empty one.
     */
    private String ss;

    private String st;

    private String et;

    /**
     * For example, with rid set to 3 and nothing else set, the output begins "QARedEnvelope{rid=3,
     * ga=0.0, ta=0.0" and shows ss='null'.
     */
    @Override
    public String toString() {
        return "QARedEnvelope{" +
                "rid=" + rid +
                ", ga=" + ga +
                ", ta=" + ta +
                ", ss='" + ss + '\'' +
                ", st='" + st + '\'' +
                ", et='" + et + '\'' +
                '}';
    }

    public String getEt() {
        return et;
    }

    public double getGa() {
        return ga;
    }

    public int getRid() {
        return rid;
    }

    public String getSs() {
        return ss;
    }

    public String getSt() {
        return st;
    }

    public double getTa() {
        return ta;
    }

    public void setEt(String et) {
        this.et = et;
    }

    public void setGa(double ga) {
        this.ga = ga;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public void setSs(String ss) {
        this.ss = ss;
    }

    public void setSt(String st) {
        this.st = st;
    }

    public void setTa(double ta) {
        this.ta = ta;
    }
}
