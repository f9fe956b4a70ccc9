/*
 * Holds the result of one lucky-wheel spin on BaseResp: the prize index and type, the spin's cash
 * and point amounts, and running totals split into main and service parts. Cash values are doubles
 * and points are ints, paired as ca with bps, rat with rbp and sat with sbp. Nothing here adds the
 * spin amount into the totals; the class only stores what it is given.
 */
package com.hx.currency.data.qa.api;

import com.hx.currency.data.BaseResp;

/**
 * 幸运转盘摇奖返回数据
 */
public class QALuckyResp extends BaseResp {

    /**
     * 奖励索引
     */
    private int pid;

    /**
     * 中奖类型
     */
    private int pt;

    /**
     * 中奖抽奖次数
     */
    private int gn;

    /**
     * 中奖红包金额
     */
    private double ca;

    /**
     * 中奖红包积分
     */
    private int bps;

    /**
     * 累计主要奖励金额
     */
    private double rat;

    /**
     * 累计主要奖励积分
     */
    private int rbp;

    /**
     * 累计服务奖励金额
     */
    private double sat;

    /**
     * 累计服务奖励积分
     */
    private int sbp;

    @Override
    public String toString() {
        // gn is declared third but printed last, after sbp, while every other field keeps
        // declaration order.
        return "QALuckyResp{" +
                "pid=" + pid +
                ", pt=" + pt +
                ", ca=" + ca +
                ", bps=" + bps +
                ", rat=" + rat +
                ", rbp=" + rbp +
                ", sat=" + sat +
                ", sbp=" + sbp +
                ", gn=" + gn +
                '}';
    }

    public int getBps() {
        return bps;
    }

    public double getCa() {
        return ca;
    }

    public int getGn() {
        return gn;
    }

    public int getPid() {
        return pid;
    }

    public int getPt() {
        return pt;
    }

    public double getRat() {
        return rat;
    }

    public int getRbp() {
        return rbp;
    }

    public double getSat() {
        return sat;
    }

    public int getSbp() {
        return sbp;
    }

    public void setBps(int bps) {
        this.bps = bps;
    }

    public void setCa(double ca) {
        this.ca = ca;
    }

    public void setGn(int gn) {
        this.gn = gn;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setPt(int pt) {
        this.pt = pt;
    }

    public void setRat(double rat) {
        this.rat = rat;
    }

    public void setRbp(int rbp) {
        this.rbp = rbp;
    }

    public void setSat(double sat) {
        this.sat = sat;
    }

    public void setSbp(int sbp) {
        this.sbp = sbp;
    }

}
