/*
 * Holds one record of five string fields and two int fields behind one getter and one setter each,
 * plus a toString for log output. No method checks, copies or derives a value: a setter stores
 * what it is given and a getter returns it. Any field never set reads as null, or 0 for gd and
 * gun.
 */
package com.qq.e.o.data.model;

public class GameInfo {
    private int gd;
    private String gn;
    private String gu;
    private String giu;
    private String gbu;
    private int gun;
    private String gjs;

    public String getGbu() {
        return gbu;
    }

    public int getGd() {
        return gd;
    }

    public String getGiu() {
        return giu;
    }

    public String getGjs() {
        return gjs;
    }

    public String getGn() {
        return gn;
    }

    public String getGu() {
        return gu;
    }

    public int getGun() {
        return gun;
    }

    public void setGbu(String gbu) {
        this.gbu = gbu;
    }

    public void setGd(int gd) {
        this.gd = gd;
    }

    public void setGiu(String giu) {
        this.giu = giu;
    }

    public void setGjs(String gjs) {
        this.gjs = gjs;
    }

    public void setGn(String gn) {
        this.gn = gn;
    }

    public void setGu(String gu) {
        this.gu = gu;
    }

    public void setGun(int gun) {
        this.gun = gun;
    }

    /**
     * Each string is wrapped in single quotes except gjs, which is appended bare, so a gjs of null
     * prints as gjs=null.
     */
    @Override
    public String toString() {
        return "GameInfo{" +
                "gd=" + gd +
                ", gn='" + gn + '\'' +
                ", gu='" + gu + '\'' +
                ", giu='" + giu + '\'' +
                ", gbu='" + gbu + '\'' +
                ", gun=" + gun +
                ", gjs=" + gjs +
                '}';
    }
}
