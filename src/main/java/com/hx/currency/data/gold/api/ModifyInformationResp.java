/*
 * Holds a response's user fields as plain private values on top of BaseResp: a unique user
 * identifier, a phone number and ten other values. Setters store what they are given and getters
 * return it unchanged, with no checks or derived values. toString lists all twelve fields for
 * logging.
 */
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseResp;

public class ModifyInformationResp extends BaseResp {
    /**
     * None of these strings is trimmed, checked or defaulted, so an unset one reads as null and
     * toString prints it as the text null inside the quotes.
     */
    private String uid, nn, wnn, hiu, bd, phone, oi, ed;
    /**
     * These are primitive ints, so an unset value reads as 0 and cannot be told apart from a real
     * 0.
     */
    private int gd, gn, type, vip;

    @Override
    public String toString() {
        // Strings are printed in single quotes and ints without them. The order here is not the
        // declaration order: gd comes between hiu and bd.
        return "ModifyInformationResp{" +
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

    /**
     * 手机号码
     */
    public String getPhone() {
        return phone;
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

    public void setPhone(String phone) {
        this.phone = phone;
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
