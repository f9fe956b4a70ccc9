/*
 * Holds four int values and one double, each with a getter and setter, plus a toString listing all
 * five. Because every field is primitive, the object never holds null.
 */
package com.hx.currency.data.qa.model;

public class QAPushAppExtra {

    /**
     * pid and zt also appear in QAPushApp with the same types, yet neither class copies values to
     * the other.
     */
    private int pid;

    private int hts;

    private int cc;

    /**
     * The only double, so toString shows it with a decimal point, for example 5 as 5.0, while the
     * ints print plainly.
     */
    private double jl;

    private int zt;


    @Override
    public String toString() {
        return "QAPushAppExtra{" +
                "pid=" + pid +
                ", hts=" + hts +
                ", cc=" + cc +
                ", jl=" + jl +
                ", zt=" + zt +
                '}';
    }

    public int getCc() {
        return cc;
    }

    public int getHts() {
        return hts;
    }

    public double getJl() {
        return jl;
    }

    public int getPid() {
        return pid;
    }

    public int getZt() {
        return zt;
    }

    public void setCc(int cc) {
        this.cc = cc;
    }

    public void setHts(int hts) {
        this.hts = hts;
    }

    public void setJl(double jl) {
        this.jl = jl;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setZt(int zt) {
        this.zt = zt;
    }
}
