/*
 * Mutable record of three String and four int fields with getters, setters and toString. It reuses
 * the names rt and pt from Recharge, but here rt is a String, and the amount rm is an int rather
 * than a double.
 */
package com.hx.currency.data.gold.model;

import androidx.annotation.NonNull;

public class RechargeRecord {
    //订单编号
    private String on;
    //充值类型
    private String rt;
    //充值金额: 人民币
    private int rm;
    //充值获得金币
    private int rd;
    //充值支付方式，1微信，2支付宝
    private int pt;
    //充值时间
    private String ct;
    //充值结果 1成功，2失败
    private int rst;

    @NonNull
    @Override
    public String toString() {
        // on, rt and ct print quoted, e.g. on='null' before setOn is called; the four ints print
        // bare.
        return "RechargeRecord{" +
            "on='" + on + '\'' +
            ", rt='" + rt + '\'' +
            ", rm=" + rm +
            ", rd=" + rd +
            ", pt=" + pt +
            ", ct='" + ct + '\'' +
            ", rst=" + rst +
            '}';
    }

    public String getCt() {
        return ct;
    }

    public String getOn() {
        return on;
    }

    public int getPt() {
        return pt;
    }

    public int getRd() {
        return rd;
    }

    public int getRm() {
        return rm;
    }

    /**
     * rst is 0 until setRst runs, a value that matches neither of the two results listed for it.
     */
    public int getRst() {
        return rst;
    }

    public String getRt() {
        return rt;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public void setOn(String on) {
        this.on = on;
    }

    public void setPt(int pt) {
        this.pt = pt;
    }

    public void setRd(int rd) {
        this.rd = rd;
    }

    public void setRm(int rm) {
        this.rm = rm;
    }

    public void setRst(int rst) {
        this.rst = rst;
    }

    public void setRt(String rt) {
        this.rt = rt;
    }
}
