/*
 * Keeps three Strings and one int behind direct accessors. The Strings may be null, and the int
 * reads 0 until it is set.
 */
package com.hx.currency.data.qa.model;

public class QAPushAppRecord {

    private String yym;

    private String pui;

    private String sj;

    /**
     * toString quotes the Strings but not this int, so a null String prints as 'null' and an unset
     * int prints as 0.
     */
    private int zt;

    @Override
    public String toString() {
        return "QAPushAppRecord{" +
                "yym='" + yym + '\'' +
                ", pui='" + pui + '\'' +
                ", sj='" + sj + '\'' +
                ", zt=" + zt +
                '}';
    }

    public String getPui() {
        return pui;
    }

    public String getSj() {
        return sj;
    }

    public String getYym() {
        return yym;
    }

    public int getZt() {
        return zt;
    }

    public void setPui(String pui) {
        this.pui = pui;
    }

    public void setSj(String sj) {
        this.sj = sj;
    }

    public void setYym(String yym) {
        this.yym = yym;
    }

    public void setZt(int zt) {
        this.zt = zt;
    }
}
