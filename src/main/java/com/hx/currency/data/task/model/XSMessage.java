/*
 * A three-field mutable bean with plain accessors and a toString, and no field is checked or
 * normalised when set.
 */
package com.hx.currency.data.task.model;

public class XSMessage {
    private String ct;
    private int ms;
    private String mstr;

    @Override
    public String toString() {
        // A freshly built instance prints XSMessage{mstr='null', ms=0, ct='null'}, since no field
        // is initialised.
        return "XSMessage{" +
                "mstr='" + mstr + '\'' +
                ", ms=" + ms +
                ", ct='" + ct + '\'' +
                '}';
    }

    public String getCt() {
        return ct;
    }

    public int getMs() {
        return ms;
    }

    public String getMstr() {
        return mstr;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public void setMs(int ms) {
        this.ms = ms;
    }

    public void setMstr(String mstr) {
        this.mstr = mstr;
    }
}
