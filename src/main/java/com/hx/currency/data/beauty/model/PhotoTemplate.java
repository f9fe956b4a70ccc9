/*
 * Describes one template record: two int ids, two strings and a nested list of
 * PhotoTemplateDetail, read and written through plain accessors with no validation. tyid shares
 * its name and int type with PhotoType, though no code here joins the two.
 */
package com.hx.currency.data.beauty.model;

import java.util.List;

public class PhotoTemplate {
    /**
     * Primitive ints default to 0, so an unset teid or tyid cannot be told apart from one
     * explicitly set to 0.
     */
    private int teid;
    private String ten;
    private String teu;
    private List<PhotoTemplateDetail> teul;
    private int tyid;

    /**
     * Fields print in a different order from their declaration, with tyid second; teul expands
     * each detail through PhotoTemplateDetail.toString.
     */
    @Override
    public String toString() {
        return "PhotoTemplate{" +
                "teid=" + teid +
                ", tyid=" + tyid +
                ", ten='" + ten + '\'' +
                ", teu='" + teu + '\'' +
                ", teul=" + teul +
                '}';
    }

    public int getTeid() {
        return teid;
    }

    public String getTen() {
        return ten;
    }

    public String getTeu() {
        return teu;
    }

    public List<PhotoTemplateDetail> getTeul() {
        return teul;
    }

    public int getTyid() {
        return tyid;
    }

    public void setTeid(int teid) {
        this.teid = teid;
    }

    public void setTen(String ten) {
        this.ten = ten;
    }

    public void setTeu(String teu) {
        this.teu = teu;
    }

    public void setTeul(List<PhotoTemplateDetail> teul) {
        this.teul = teul;
    }

    public void setTyid(int tyid) {
        this.tyid = tyid;
    }
}
