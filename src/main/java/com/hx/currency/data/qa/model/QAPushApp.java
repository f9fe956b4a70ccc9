/*
 * Holds seven String fields, three int fields and one double, each with a getter and setter that
 * copy the value straight in or out. toString prints all eleven in declaration order and wraps
 * only the Strings in single quotes, so a missing String shows as 'null' and an unset number as 0
 * or 0.0. The field names pid and zt also appear in QAPushAppExtra, and yym and zt in
 * QAPushAppRecord, but no code here relates these objects to one another.
 */
package com.hx.currency.data.qa.model;

public class QAPushApp {

    /**
     * No constructor is declared, so Java's implicit no-argument one leaves the Strings null and
     * the numbers at zero.
     */
    private int pid;

    private String yym;

    private String iul;

    private String as;

    private String au;

    private int vn;

    /**
     * The only floating-point field, and toString prints it with a decimal point, so 3 appears as
     * 3.0.
     */
    private double ra;

    private int zt;

    private String av;

    private String pa;

    private String dn;


    @Override
    public String toString() {
        return "QAPushApp{" +
                "pid=" + pid +
                ", yym='" + yym + '\'' +
                ", iul='" + iul + '\'' +
                ", as='" + as + '\'' +
                ", au='" + au + '\'' +
                ", vn=" + vn +
                ", ra=" + ra +
                ", zt=" + zt +
                ", av='" + av + '\'' +
                ", pa='" + pa + '\'' +
                ", dn='" + dn + '\'' +
                '}';
    }

    public String getAs() {
        return as;
    }

    public String getAu() {
        return au;
    }

    public String getAv() {
        return av;
    }

    public String getDn() {
        return dn;
    }

    public String getIul() {
        return iul;
    }

    public String getPa() {
        return pa;
    }

    public int getPid() {
        return pid;
    }

    public double getRa() {
        return ra;
    }

    public int getVn() {
        return vn;
    }

    public String getYym() {
        return yym;
    }

    public int getZt() {
        return zt;
    }

    /**
     * Setters do no trimming or null checks, so an empty string and null are stored as different
     * values.
     */
    public void setAs(String as) {
        this.as = as;
    }

    public void setAu(String au) {
        this.au = au;
    }

    public void setAv(String av) {
        this.av = av;
    }

    public void setDn(String dn) {
        this.dn = dn;
    }

    public void setIul(String iul) {
        this.iul = iul;
    }

    public void setPa(String pa) {
        this.pa = pa;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setRa(double ra) {
        this.ra = ra;
    }

    public void setVn(int vn) {
        this.vn = vn;
    }

    public void setYym(String yym) {
        this.yym = yym;
    }

    public void setZt(int zt) {
        this.zt = zt;
    }
}
