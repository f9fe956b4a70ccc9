/*
 * Small mutable bean with three fields, plain accessors and a toString. XSTaskType uses the same
 * field names, but here ra is a double and rid an int, so the two cannot be copied field by field
 * without conversion.
 */
package com.hx.currency.data.task.model;

public class XSRechargeConfig {
    private double ra;
    private int rid;
    private String rt;

    @Override
    public String toString() {
        return "XSRechargeConfig{" +
                "rid=" + rid +
                ", rt='" + rt + '\'' +
                ", ra=" + ra +
                '}';
    }

    public double getRa() {
        return ra;
    }

    public int getRid() {
        return rid;
    }

    public String getRt() {
        return rt;
    }

    public void setRa(double ra) {
        this.ra = ra;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public void setRt(String rt) {
        this.rt = rt;
    }
}
