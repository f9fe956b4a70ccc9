/*
 * Mutable record mixing int, double, long and String fields with getters, setters and toString;
 * rs, ta and st have the same names and types as in RedPackageRounds.
 */
package com.hx.currency.data.gold.model;

import androidx.annotation.NonNull;

/**
 * 红包
 */
public class RedPackageRecord {
    //红包抢夺轮次
    private int rs;
    //抢夺到的金币
    private double ta;
    //总金币
    private long adt;
    //领取的钱包类型
    private double rga;
    //领取的钱包
    private int rid;
    //领取进度
    private int st;
    //领取进度
    private int ws;
    //钱包描述
    private String wd;
    /**
     * wad and wm carry no comment; like the other fields they are private and reached through
     * their getter and setter.
     */
    private String wad;
    private String wm;

    @NonNull
    @Override
    public String toString() {
        // Prints rid first although it is declared fifth, then the other fields in declaration
        // order, so a new field's place in the output has to be chosen by hand.
        return "RedPackageRecord{" +
            "rid=" + rid +
            ", rs=" + rs +
            ", ta=" + ta +
            ", adt=" + adt +
            ", rga=" + rga +
            ", st=" + st +
            ", ws=" + ws +
            ", wd='" + wd + '\'' +
            ", wad='" + wad + '\'' +
            ", wm='" + wm + '\'' +
            '}';
    }

    /**
     * adt is a long, so totals past the int limit of about 2.1 billion fit, while ta and rga are
     * doubles.
     */
    public long getAdt() {
        return adt;
    }

    public double getRga() {
        return rga;
    }

    public int getRid() {
        return rid;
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

    public String getWad() {
        return wad;
    }

    public String getWd() {
        return wd;
    }

    public String getWm() {
        return wm;
    }

    public int getWs() {
        return ws;
    }

    public void setAdt(long adt) {
        this.adt = adt;
    }

    /**
     * rga is a double, so a whole value prints with a .0 suffix in toString, e.g. 3 shows rga=3.0.
     */
    public void setRga(double rga) {
        this.rga = rga;
    }

    public void setRid(int rid) {
        this.rid = rid;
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

    public void setWad(String wad) {
        this.wad = wad;
    }

    public void setWd(String wd) {
        this.wd = wd;
    }

    public void setWm(String wm) {
        this.wm = wm;
    }

    public void setWs(int ws) {
        this.ws = ws;
    }
}
