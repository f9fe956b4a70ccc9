/*
 * Three-field mutable bean with plain accessors and a toString, reusing the names ra, rid and rt
 * from XSRechargeConfig but with different types.
 */
package com.hx.currency.data.task.model;

public class XSTaskType {
    private String ra;
    private double rid;
    private String rt;

    @Override
    public String toString() {
        // rid is a double, so an id set to 3 prints as rid=3.0, and ra comes before rt in the
        // output.
        return "XSTaskType{" +
                "ra='" + ra + '\'' +
                ", rt='" + rt + '\'' +
                ", rid=" + rid +
                '}';
    }

    public String getRa() {
        return ra;
    }

    public double getRid() {
        return rid;
    }

    public String getRt() {
        return rt;
    }

    public void setRa(String ra) {
        this.ra = ra;
    }

    public void setRid(double rid) {
        this.rid = rid;
    }

    public void setRt(String rt) {
        this.rt = rt;
    }
}
