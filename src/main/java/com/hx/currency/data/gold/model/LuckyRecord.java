/*
 * Mutable record of six int and four String fields with getters, setters and toString. It reuses
 * the names pn, pt and cfn from Fragment and sn, rk, ct and state from ExchangeRecord, with the
 * same types.
 */
package com.hx.currency.data.gold.model;

import androidx.annotation.NonNull;

/**
 * 幸运抽奖获奖纪录
 */
public class LuckyRecord {
    private int rid;
    //奖项ip
    private String pn;
    //奖项类别
    private int pt;
    //兑换状态
    private int state;
    //快递单号
    private String sn;
    //消耗的学币
    private int cfn;
    //兑换密钥
    private String rk;
    //降价日期
    private String ct;
    //兑换日期
    private String mt;
    //抽奖所使用的物品
    private int ex;

    @NonNull
    @Override
    public String toString() {
        // Prints every field in declaration order, rid first and ex last; Strings are quoted, so
        // an unset mt shows mt='null'.
        return "LuckyRecord{" +
            "rid=" + rid +
            ", pn='" + pn + '\'' +
            ", pt=" + pt +
            ", state=" + state +
            ", sn='" + sn + '\'' +
            ", cfn=" + cfn +
            ", rk='" + rk + '\'' +
            ", ct='" + ct + '\'' +
            ", mt='" + mt + '\'' +
            ", ex=" + ex +
            '}';
    }

    public int getCfn() {
        return cfn;
    }

    /**
     * ct and mt are plain Strings; nothing here parses or checks them as dates, so their format is
     * whatever the setter was given.
     */
    public String getCt() {
        return ct;
    }

    public int getEx() {
        return ex;
    }

    public String getMt() {
        return mt;
    }

    public String getPn() {
        return pn;
    }

    public int getPt() {
        return pt;
    }

    public int getRid() {
        return rid;
    }

    public String getRk() {
        return rk;
    }

    public String getSn() {
        return sn;
    }

    /**
     * state is 0 until set, and setState accepts any int.
     */
    public int getState() {
        return state;
    }

    public void setCfn(int cfn) {
        this.cfn = cfn;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public void setEx(int ex) {
        this.ex = ex;
    }

    public void setMt(String mt) {
        this.mt = mt;
    }

    public void setPn(String pn) {
        this.pn = pn;
    }

    public void setPt(int pt) {
        this.pt = pt;
    }

    public void setRid(int rid) {
        this.rid = rid;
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
