/*
 * Mutable holder of rs, ta and st, with the same names and types as in RedPackageRecord, plus
 * getters, setters and toString.
 */
package com.hx.currency.data.gold.model;

import androidx.annotation.NonNull;

/**
 * 当前领取进度
 */
public class RedPackageRounds {
    //红包抢夺轮次
    private int rs;
    //抢夺到的金币
    private double ta;
    //红包总状态
    private int st;

    @NonNull
    @Override
    public String toString() {
        // ta prints through Double.toString, so 12.5 shows ta=12.5 and 12 shows ta=12.0.
        return "RedPackageRounds{" +
            "rs=" + rs +
            ", ta=" + ta +
            ", st=" + st +
            '}';
    }

    public int getRs() {
        return rs;
    }

    public int getSt() {
        return st;
    }

    public double getTa() {
        return ta;
    }

    public void setRs(int rs) {
        this.rs = rs;
    }

    public void setSt(int st) {
        this.st = st;
    }

    public void setTa(double ta) {
        this.ta = ta;
    }
}
