/*
 * Mutable holder of eighteen private fields, each with a getter and a setter, plus two public List
 * of BankInfoVo fields, okbl and qkbl, that have no accessors and are read and written directly.
 * toString prints all twenty fields.
 */
package com.hx.currency.data.gold.model;

import androidx.annotation.NonNull;

import java.util.List;

public class Recharge {
    private int rid; //充值有id
    private String tt; //充值方式描述
    /**
     * cm, om and pm are doubles, so decimal amounts are binary approximations, and toString prints
     * a whole amount such as 6 as 6.0.
     */
    private double cm; //充值金额 (人民币)
    private double om; // 打折 原价 金额（人民币）
    private int days; //  积分
    /**
     * setHot and setHfp store any int without comparing it to the two values listed in the field
     * comments.
     */
    private int hot; // 热门 （折价0 无，1 有）
    private String hl; // 标签 列表
    private int hp; // 热门 类型
    private int ru; /// 充值 虚拟币额度
    private double pm;/// 支付 金额（人民币）
    private int pd; //  赠送 金币额度
    private int hfp; /// 是否是最近一次购买人数显示标签“最近一个月有________人购买” （0 有，1 无）
    /**
     * rt, pt and hp are raw ints; nothing in this class maps them to names.
     */
    private int rt; //  虚拟币类型（1 索币，2 学贝）
    private int pt; // 支付 方式 （1 金币，2 学霸 币，3 支付宝，4 微信）
    private String pid; // 支付 方式 （和 pt 对应）
    private String soe; // 学贝 单位（约）
    private String sto;// 学贝 资费
    private String ste;// 资费 币种 （CNY，USD ）

    /**
     * A null list is allowed here and toString then shows okbl='null'.
     */
    public List<BankInfoVo> okbl;
    public List<BankInfoVo> qkbl;

    public double getCm() {
        return cm;
    }

    public int getDays() {
        return days;
    }

    public int getHfp() {
        return hfp;
    }

    public String getHl() {
        return hl;
    }

    public int getHot() {
        return hot;
    }

    public int getHp() {
        return hp;
    }

    public double getOm() {
        return om;
    }

    public int getPd() {
        return pd;
    }

    public String getPid() {
        return pid;
    }

    public double getPm() {
        return pm;
    }

    public int getPt() {
        return pt;
    }

    public int getRid() {
        return rid;
    }

    public int getRt() {
        return rt;
    }

    public int getRu() {
        return ru;
    }

    public String getSoe() {
        return soe;
    }

    public String getSte() {
        return ste;
    }

    public String getSto() {
        return sto;
    }

    public String getTt() {
        return tt;
    }

    public void setCm(double cm) {
        this.cm = cm;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setHfp(int hfp) {
        this.hfp = hfp;
    }

    public void setHl(String hl) {
        this.hl = hl;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public void setHp(int hp) {
        this.hp = hp;
    }

    public void setOm(double om) {
        this.om = om;
    }

    public void setPd(int pd) {
        this.pd = pd;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPm(double pm) {
        this.pm = pm;
    }

    public void setPt(int pt) {
        this.pt = pt;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public void setRt(int rt) {
        this.rt = rt;
    }

    public void setRu(int ru) {
        this.ru = ru;
    }

    public void setSoe(String soe) {
        this.soe = soe;
    }

    public void setSte(String ste) {
        this.ste = ste;
    }

    public void setSto(String sto) {
        this.sto = sto;
    }

    public void setTt(String tt) {
        this.tt = tt;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints all twenty fields in declaration order; the two lists are wrapped in single
        // quotes and print through List.toString, and BankInfoVo has no toString of its own, so
        // each element shows as its class name, an @ and a hex hash code.
        return "Recharge{" +
            "rid=" + rid +
            ", tt='" + tt + '\'' +
            ", cm=" + cm +
            ", om=" + om +
            ", days=" + days +
            ", hot=" + hot +
            ", hl='" + hl + '\'' +
            ", hp=" + hp +
            ", ru=" + ru +
            ", pm=" + pm +
            ", pd=" + pd +
            ", hfp=" + hfp +
            ", rt=" + rt +
            ", pt=" + pt +
            ", pid='" + pid + '\'' +
            ", soe='" + soe + '\'' +
            ", sto='" + sto + '\'' +
            ", ste='" + ste + '\'' +
            ", okbl='" + okbl + '\'' +
            ", qkbl='" + qkbl + '\'' +
            '}';
    }
}
