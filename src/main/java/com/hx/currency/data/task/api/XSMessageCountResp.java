/*
 * Extends BaseResp with two ints, act and mc, and one double, uw, all zero until set.
 */
package com.hx.currency.data.task.api;

import com.hx.currency.data.BaseResp;

public class XSMessageCountResp extends BaseResp {

    private int act;

    private int mc;

    private double uw;

    /**
     * Prints mc before act, unlike declaration order. XSPublishTaskResp, XSRechargeResultResp and
     * XSWithdrawalResp each carry a double field with the same name, uw, as their only field.
     */
    @Override
    public String toString() {
        return "XSMessageCountResp{" +
                "mc=" + mc +
                ", act=" + act +
                ", uw=" + uw +
                '}';
    }

    public int getAct() {
        return act;
    }

    public int getMc() {
        return mc;
    }

    public double getUw() {
        return uw;
    }

    public void setAct(int act) {
        this.act = act;
    }

    public void setMc(int mc) {
        this.mc = mc;
    }

    public void setUw(double uw) {
        this.uw = uw;
    }
}
