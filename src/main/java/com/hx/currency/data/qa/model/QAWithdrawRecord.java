/*
 * Holds one record as a double wat, an int ws and two Strings, wd and wm, set and read through
 * plain accessors with no checks.
 */
package com.hx.currency.data.qa.model;

/**
 * 提现记录数据类
 */
public class QAWithdrawRecord {

    private double wat;

    private String wd;

    private String wm;

    private int ws;

    /**
     * Strings are wrapped in single quotes and numbers are not, so an unset record prints wat=0.0,
     * ws=0, wd='null', wm='null'.
     */
    @Override
    public String toString() {
        return "QAWithdrawRecord{" +
                "wat=" + wat +
                ", ws=" + ws +
                ", wd='" + wd + '\'' +
                ", wm='" + wm + '\'' +
                '}';
    }

    public double getWat() {
        return wat;
    }

    public String getWd() {
        return wd;
    }

    public String getWm() {
        return wm;
    }

    public int getWs() {
        return ws;
    }

    public void setWat(double wat) {
        this.wat = wat;
    }

    public void setWd(String wd) {
        this.wd = wd;
    }

    public void setWm(String wm) {
        this.wm = wm;
    }

    public void setWs(int ws) {
        this.ws = ws;
    }
}
