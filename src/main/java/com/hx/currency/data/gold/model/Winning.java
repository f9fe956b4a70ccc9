/*
 * Carries three strings, ct, pn and ui, through plain getters and setters; all three start as null
 * and are never checked.
 */
package com.hx.currency.data.gold.model;

public class Winning {
    private String ct;
    private String pn;
    private String ui;

    /**
     * Prints the fields in the order pn, ui, ct, which is not their declaration order.
     */
    @Override
    public String toString() {
        return "Winning{" +
                "pn='" + pn + '\'' +
                ", ui='" + ui + '\'' +
                ", ct='" + ct + '\'' +
                '}';
    }

    public String getCt() {
        return ct;
    }

    public String getPn() {
        return pn;
    }

    public String getUi() {
        return ui;
    }

    public void setCt(final String ct) {
        this.ct = ct;
    }

    public void setPn(final String pn) {
        this.pn = pn;
    }

    public void setUi(final String ui) {
        this.ui = ui;
    }
}
