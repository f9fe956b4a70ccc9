/*
 * Mutable holder of four int fields and one double with getters, setters and toString.
 */
package com.hx.currency.data.gold.model;

import androidx.annotation.NonNull;

public class Sign {

    // 宝箱等级
    private int st;
    //当前签到获得的金币
    private int rt;
    /**
     * rs is the only double here, carries no comment, and is 0.0 until setRs runs.
     */
    private double rs;
    //累计签到天数
    private int days;
    //连续签到天数
    private int sr;

    @NonNull
    @Override
    public String toString() {
        // Prints days first although st is declared first, so the output order is days, rt, rs,
        // sr, st rather than declaration order.
        return "Sign{" +
            "days=" + days +
            ", rt=" + rt +
            ", rs=" + rs +
            ", sr=" + sr +
            ", st=" + st +
            '}';
    }

    public int getDays() {
        return days;
    }

    public double getRs() {
        return rs;
    }

    public int getRt() {
        return rt;
    }

    public int getSr() {
        return sr;
    }

    public int getSt() {
        return st;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setRs(double rs) {
        this.rs = rs;
    }

    public void setRt(int rt) {
        this.rt = rt;
    }

    public void setSr(int sr) {
        this.sr = sr;
    }

    public void setSt(int st) {
        this.st = st;
    }
}
