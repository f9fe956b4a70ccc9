/*
 * Online reward response on BaseResp that pairs double money totals with int point fields and adds
 * an int claim counter, rt. Setters and getters pass values through unchanged, and no field is
 * derived from another, so a total such as rat is only as consistent as the values set into it.
 */
package com.hx.currency.data.qa.api;

import com.hx.currency.data.BaseResp;

public class QAOnlineResp extends BaseResp {

    /**
     * 个人领取的到账金额总额，累计领取
     */
    private double rat;

    /**
     * 个人领取的得分金额总额，累计得分
     */
    private int bps;

    /**
     * 分配给自己的奖励金
     */
    private double ret;

    /**
     * 本次在线主奖励金
     */
    private int rbp;

    /**
     * 分配给下线的奖励金总额
     */
    private double sat;

    /**
     * 本次服务奖励金
     */
    private int sbp;

    /**
     * 领取状态,第几次
     */
    private int rt;

    @Override
    public String toString() {
        // Prints in declaration order, so a fresh object reads rat=0.0, bps=0, ret=0.0, rbp=0,
        // sat=0.0, sbp=0, rt=0.
        return "QAOnlineResp{" +
                "rat=" + rat +
                ", bps=" + bps +
                ", ret=" + ret +
                ", rbp=" + rbp +
                ", sat=" + sat +
                ", sbp=" + sbp +
                ", rt=" + rt +
                '}';
    }

    public int getBps() {
        return bps;
    }

    public double getRat() {
        return rat;
    }

    public int getRbp() {
        return rbp;
    }

    public double getRet() {
        return ret;
    }

    public int getRt() {
        return rt;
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

    public void setRat(double rat) {
        this.rat = rat;
    }

    public void setRbp(int rbp) {
        this.rbp = rbp;
    }

    public void setRet(double ret) {
        this.ret = ret;
    }

    public void setRt(int rt) {
        this.rt = rt;
    }

    public void setSat(double sat) {
        this.sat = sat;
    }

    public void setSbp(int sbp) {
        this.sbp = sbp;
    }

}
