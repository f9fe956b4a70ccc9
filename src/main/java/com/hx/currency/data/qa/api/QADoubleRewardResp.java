/*
 * Response for a reward-doubling step, with four doubles and the int dbp on top of BaseResp, all
 * stored and returned without computation.
 */
package com.hx.currency.data.qa.api;

import com.hx.currency.data.BaseResp;

/**
 * 奖励加倍
 */
public class QADoubleRewardResp extends BaseResp {

    /**
     * 加倍金额
     */
    private double da;

    /**
     * 奖励金钱
     */
    private double aa;

    /**
     * Undocumented double; nothing here computes it from da, aa or bat, so any consistency among
     * them depends on whoever fills the object.
     */
    private double dc;

    /**
     * 加倍比例
     */
    private int dbp;

    /**
     * 加倍奖励总金额
     */
    private double bat;

    @Override
    public String toString() {
        // Prints in declaration order, with dc before dbp.
        return "QADoubleRewardResp{" +
                "da=" + da +
                ", aa=" + aa +
                ", dc=" + dc +
                ", dbp=" + dbp +
                ", bat=" + bat +
                '}';
    }

    public double getAa() {
        return aa;
    }

    public double getBat() {
        return bat;
    }

    public double getDa() {
        return da;
    }

    public int getDbp() {
        return dbp;
    }

    public double getDc() {
        return dc;
    }

    public void setAa(double aa) {
        this.aa = aa;
    }

    public void setBat(double bat) {
        this.bat = bat;
    }

    public void setDa(double da) {
        this.da = da;
    }

    public void setDbp(int dbp) {
        this.dbp = dbp;
    }

    public void setDc(double dc) {
        this.dc = dc;
    }

}
