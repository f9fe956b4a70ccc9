/*
 * Pairs two String values, each with a getter and setter, with a toString that wraps both in
 * single quotes.
 */
package com.hx.currency.data.qa.model;

public class QAPermission {

    /**
     * Both fields are null until set, and a null value prints inside the quotes as 'null'.
     */
    private String pn;

    private String pd;


    @Override
    public String toString() {
        return "QAPermission{" +
                "pn='" + pn + '\'' +
                ", pd='" + pd + '\'' +
                '}';
    }

    public String getPd() {
        return pd;
    }

    public String getPn() {
        return pn;
    }

    public void setPd(String pd) {
        this.pd = pd;
    }

    public void setPn(String pn) {
        this.pn = pn;
    }
}
