/*
 * Response bean describing a user after binding: profile data such as nicknames, avatar URL,
 * birthday, phone and email, plus coin and reward state. Every setter stores its argument
 * unchanged and every getter returns it, so the object is only as complete as the setters that
 * were called. Numeric fields default to 0 and String fields to null.
 */
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseResp;

public class BindResp extends BaseResp {

    /**
     * uid : 用户id
     * nn : nickName
     * wnn : 微信nickName
     * hiu : 头像url
     * gd : 绑定给的金币数 为0代表未绑定
     * bd : 生日
     * phone : 手机号
     * oi : 商城openId
     * gn : 绑定后CoinBanlance
     * type : 是否已领取用户奖励( 1- 已领取 0- 未领取)
     * vip : 是否领取过vip(1-是 0-否)
     * ed : 邮箱
     * orp : 统一原价字段，原价传递到小程序
     * rga : 能领取额度
     */

    /**
     * uid : 用户id
     */
    private String uid;
    /**
     * nn : nickName
     */
    private String nn;
    /**
     * wnn : 微信nickName
     */
    private String wnn;
    /**
     * hiu : 头像url
     */
    private String hiu;
    /**
     * gd : 绑定给的金币数 为0代表未绑定
     */
    private int gd;
    /**
     * bd : 生日
     */
    private String bd;
    /**
     * phone : 手机号
     */
    private String phone;
    /**
     * oi : 商城openId
     */
    private String oi;
    /**
     * gn : 绑定后CoinBanlance
     */
    private int gn;
    /**
     * type : 是否已领取用户奖励( 1- 已领取 0- 未领取)
     */
    private int type;
    /**
     * vip : 是否领取过vip(1-是 0-否)
     */
    private int vip;
    /**
     * ed : 邮箱
     */
    private String ed;
    /**
     * orp :  统一原价字段，原价传递到小程序
     */
    private int orp;
    /**
     * rga :  能领取额度
     */
    private double rga;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNn() {
        return nn;
    }

    public void setNn(String nn) {
        this.nn = nn;
    }

    public String getWnn() {
        return wnn;
    }

    public void setWnn(String wnn) {
        this.wnn = wnn;
    }

    public String getHiu() {
        return hiu;
    }

    public void setHiu(String hiu) {
        this.hiu = hiu;
    }

    /**
     * Because gd is an int that starts at 0, a response that never set it reads the same as an
     * explicit "not bound" value of 0.
     */
    public int getGd() {
        return gd;
    }

    public void setGd(int gd) {
        this.gd = gd;
    }

    public String getBd() {
        return bd;
    }

    public void setBd(String bd) {
        this.bd = bd;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOi() {
        return oi;
    }

    public void setOi(String oi) {
        this.oi = oi;
    }

    /**
     * gn is the balance after binding, distinct from gd, which is only the amount granted by the
     * bind.
     */
    public int getGn() {
        return gn;
    }

    public void setGn(int gn) {
        this.gn = gn;
    }

    /**
     * type and vip are 1/0 flags stored as plain ints; nothing here limits them to those two
     * values, and the default 0 reads as not yet received.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public String getEd() {
        return ed;
    }

    public void setEd(String ed) {
        this.ed = ed;
    }

    public int getOrp() {
        return orp;
    }

    public void setOrp(int orp) {
        this.orp = orp;
    }

    /**
     * rga is a double, so fractional amounts are possible; compare it with a tolerance rather than
     * with ==.
     */
    public double getRga() {
        return rga;
    }

    public void setRga(double rga) {
        this.rga = rga;
    }

    @Override
    public String toString() {
        // Prints every field, including phone, birthday and email, in declaration order.
        return "BindResp{" +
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
}
