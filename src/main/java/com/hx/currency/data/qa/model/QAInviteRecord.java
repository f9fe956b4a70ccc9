/*
 * Keeps four String values and one int behind plain accessors. toString wraps each String in
 * single quotes, so an empty value shows as '' and a null one as 'null'.
 */
package com.hx.currency.data.qa.model;

public class QAInviteRecord {

    /**
     * The String fields start as null, and setters store whatever reference they are given, so
     * these getters may return null.
     */
    private String uid;

    private String hiu;

    private String nn;

    /**
     * The only primitive field, so it reads 0 rather than null when never set.
     */
    private int hl;

    private String ct;


    @Override
    public String toString() {
        return "QAInviteRecord{" +
                "uid='" + uid + '\'' +
                ", hiu='" + hiu + '\'' +
                ", nn='" + nn + '\'' +
                ", hl=" + hl +
                ", ct='" + ct + '\'' +
                '}';
    }

    public String getCt() {
        return ct;
    }

    public String getHiu() {
        return hiu;
    }

    public int getHl() {
        return hl;
    }

    public String getNn() {
        return nn;
    }

    public String getUid() {
        return uid;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public void setHiu(String hiu) {
        this.hiu = hiu;
    }

    public void setHl(int hl) {
        this.hl = hl;
    }

    public void setNn(String nn) {
        this.nn = nn;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
