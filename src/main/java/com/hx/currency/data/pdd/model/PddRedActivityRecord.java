/*
 * Holds one claim record for a red-packet activity as a plain mutable bean: eight numeric fields
 * and two strings, each with a getter and a setter that only read or store it, plus a toString
 * that prints every field for logs. Nothing is validated or derived here, so a field that is never
 * set keeps its Java default of 0, 0.0, 0L or null.
 */
package com.hx.currency.data.pdd.model;

/**
 * 拼多多活动对应的领取记录
 */
public class PddRedActivityRecord {

    /**
     * 红包数据id
     */
    private int rid;

    /**
     * 活动id
     */
    private int acid;

    /**
     * 红包的总额度
     */
    private int ta;

    /**
     * 领取到的红包数量
     */
    private double rga;

    /**
     * 领取时间
     */
    private long adt;

    /**
     * 领取状态
     */
    private int st;

    /**
     * 提现状态
     */
    private int ws;

    /**
     * 邀请码提现按钮
     */
    private int inw;

    /**
     * No Javadoc; a free-form string that toString wraps in single quotes, so a null value prints
     * as wd='null'.
     */
    private String wd;

    private String wm;

    @Override
    public String toString() {
        // Prints fields in declaration order with Java's default number conversion, so an rga of 5
        // appears as rga=5.0 and adt appears as a plain long.
        return "PddRedActivityRecord{" +
                "rid=" + rid +
                ", acid=" + acid +
                ", ta=" + ta +
                ", rga=" + rga +
                ", adt=" + adt +
                ", st=" + st +
                ", ws=" + ws +
                ", inw=" + inw +
                ", wd='" + wd + '\'' +
                ", wm='" + wm + '\'' +
                '}';
    }

    public int getAcid() {
        return acid;
    }

    public long getAdt() {
        return adt;
    }

    public int getInw() {
        return inw;
    }

    public double getRga() {
        return rga;
    }

    public int getRid() {
        return rid;
    }

    public int getSt() {
        return st;
    }

    public int getTa() {
        return ta;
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

    public void setAcid(int acid) {
        this.acid = acid;
    }

    public void setAdt(long adt) {
        this.adt = adt;
    }

    public void setInw(int inw) {
        this.inw = inw;
    }

    public void setRga(double rga) {
        this.rga = rga;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public void setSt(int st) {
        this.st = st;
    }

    public void setTa(int ta) {
        this.ta = ta;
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
