/*
 * Holds the fields returned after unbinding: the same twelve fields as ModifyInformationResp plus
 * the int orp and the double rga. Setters store values unchanged and getters return them, so unset
 * strings read as null and numbers as 0. toString prints every field, including the two extras at
 * the end.
 */
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseResp;

/**
 * 解绑后的返回
 */
public class UnBindResp extends BaseResp {
    /**
     * A double, so concatenation prints it with a decimal point, e.g. 5 shows as 5.0.
     */
    private double rga;
    /**
     * The eight strings are not checked or defaulted; an unset one prints as null inside quotes.
     */
    private String uid, nn, wnn, hiu, bd, phone, oi, ed;
    /**
     * Five primitive ints; orp is the only one not found in ModifyInformationResp.
     */
    private int gd, gn, type, vip, orp;

    @Override
    public String toString() {
        // The first twelve entries follow ModifyInformationResp's order, then orp and rga are
        // appended.
        return "UnBindResp{" +
                "uid='" + uid + '\'' +
                ", nn='" + nn + '\'' +
                ", wnn='" + wnn + '\'' +
                ", hiu='" + hiu + '\'' +
                ", gd=" + gd +
                ", bd='" + bd + '\'' +
                ", phone='" + phone + '\'' +
                ", oi='" + oi + '\'' +
                ", gn=" + gn +
                ", type=" + type +
                ", vip=" + vip +
                ", ed='" + ed + '\'' +
                ", orp=" + orp +
                ", rga=" + rga +
                '}';
    }

    public String getBd() {
        return bd;
    }

    public String getEd() {
        return ed;
    }

    public int getGd() {
        return gd;
    }

    public int getGn() {
        return gn;
    }

    public String getHiu() {
        return hiu;
    }

    public String getNn() {
        return nn;
    }

    public String getOi() {
        return oi;
    }

    public int getOrp() {
        return orp;
    }

    /**
     * 手机号码
     */
    public String getPhone() {
        return phone;
    }

    public double getRga() {
        return rga;
    }

    public int getType() {
        return type;
    }

    /**
     * 用户唯一标识
     */
    public String getUid() {
        return uid;
    }

    public int getVip() {
        return vip;
    }

    public String getWnn() {
        return wnn;
    }

    public void setBd(String bd) {
        this.bd = bd;
    }

    public void setEd(String ed) {
        this.ed = ed;
    }

    public void setGd(int gd) {
        this.gd = gd;
    }

    public void setGn(int gn) {
        this.gn = gn;
    }

    public void setHiu(String hiu) {
        this.hiu = hiu;
    }

    public void setNn(String nn) {
        this.nn = nn;
    }

    public void setOi(String oi) {
        this.oi = oi;
    }

    public void setOrp(int orp) {
        this.orp = orp;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRga(double rga) {
        this.rga = rga;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setWnn(String wnn) {
        this.wnn = wnn;
    }
}
