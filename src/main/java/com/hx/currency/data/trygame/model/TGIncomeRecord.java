/*
 * Plain model for one entry of the list in TGIncomeRecordResp: a string ct, an int mt and a double
 * uf, with accessors and a readable toString.
 */
package com.hx.currency.data.trygame.model;

public class TGIncomeRecord {

    private String ct;
    private int mt;
    private double uf;

    @Override
    public String toString() {
        // ct is wrapped in single quotes, so a null value prints as 'null'.
        return "TGIncomeRecord{" +
                "mt=" + mt +
                ", uf=" + uf +
                ", ct='" + ct + '\'' +
                '}';
    }

    public String getCt() {
        return ct;
    }

    public int getMt() {
        return mt;
    }

    public double getUf() {
        return uf;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public void setMt(int mt) {
        this.mt = mt;
    }

    public void setUf(double uf) {
        this.uf = uf;
    }
}
