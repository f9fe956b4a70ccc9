/*
 * Mutable record of three int and seven String fields, reached only through getters and setters;
 * it shares the names gn, gt and eg, with the same types, with Goods.
 */
package com.hx.currency.data.gold.model;

import androidx.annotation.NonNull;

/**
 * 兑换购买记录
 */
public class ExchangeRecord {
    //商品名称
    private String gn;
    //商品类型
    private int gt;
    //商品兑换金币
    private int eg;
    //商品兑换CP
    private String cp;
    //商品兑换学豆
    private String ca;
    //商品兑换比率
    private String cr;
    //购买状态
    private int state;
    //商品单号
    private String sn;
    //兑换密钥
    private String rk;
    //兑换时间
    private String ct;

    /**
     * Always returns a String; String fields are wrapped in single quotes and an unset one prints
     * as 'null', so a fresh record shows gn='null' while int fields print bare, e.g. eg=0.
     */
    @NonNull
    @Override
    public String toString() {
        return "ExchangeRecord{" +
            "gn='" + gn + '\'' +
            ", gt=" + gt +
            ", eg=" + eg +
            ", cp='" + cp + '\'' +
            ", ca='" + ca + '\'' +
            ", cr='" + cr + '\'' +
            ", state=" + state +
            ", sn='" + sn + '\'' +
            ", rk='" + rk + '\'' +
            ", ct='" + ct + '\'' +
            '}';
    }

    /**
     * cp, ca and cr are stored as Strings, not numbers, so a caller that needs arithmetic must
     * parse them; the getters hand them back unchanged.
     */
    public String getCa() {
        return ca;
    }

    public String getCp() {
        return cp;
    }

    public String getCr() {
        return cr;
    }

    public String getCt() {
        return ct;
    }

    public int getEg() {
        return eg;
    }

    public String getGn() {
        return gn;
    }

    public int getGt() {
        return gt;
    }

    public String getRk() {
        return rk;
    }

    public String getSn() {
        return sn;
    }

    /**
     * state is 0 until setState runs, and setState stores any int without checking it.
     */
    public int getState() {
        return state;
    }

    public void setCa(String ca) {
        this.ca = ca;
    }

    public void setCp(String cp) {
        this.cp = cp;
    }

    public void setCr(String cr) {
        this.cr = cr;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public void setEg(int eg) {
        this.eg = eg;
    }

    public void setGn(String gn) {
        this.gn = gn;
    }

    public void setGt(int gt) {
        this.gt = gt;
    }

    public void setRk(String rk) {
        this.rk = rk;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setState(int state) {
        this.state = state;
    }
}
