/*
 * Response holding one double, seven ints and one string, pi, with plain accessors. The field set
 * matches RedPackageLuckyResp field for field, so a change to one may need repeating in the other.
 */
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseResp;

public class RedPackageLuckyNewResp extends BaseResp {
    /**
     * A double printed by string concatenation, so a whole value such as 2 shows as 2.0 and an
     * unset one as 0.0.
     */
    private double ca;
    /**
     * All seven are primitives that read as 0 until set, so 0 from a getter may mean absent.
     */
    private int pid, ppid, pt, rid, cfn, fn, gn;
    private String pi;

    @Override
    public String toString() {
        // Prints pid, pt, rid, ppid, cfn, fn, pi, ca, gn in that order, which differs from the
        // declaration order.
        return "RedPackageLuckyNewResp{" +
                "pid=" + pid +
                ", pt=" + pt +
                ", rid=" + rid +
                ", ppid=" + ppid +
                ", cfn=" + cfn +
                ", fn=" + fn +
                ", pi='" + pi + '\'' +
                ", ca=" + ca +
                ", gn=" + gn +
                '}';
    }

    public double getCa() {
        return ca;
    }

    public int getCfn() {
        return cfn;
    }

    public int getFn() {
        return fn;
    }

    public int getGn() {
        return gn;
    }

    public String getPi() {
        return pi;
    }

    public int getPid() {
        return pid;
    }

    public int getPpid() {
        return ppid;
    }

    public int getPt() {
        return pt;
    }

    public int getRid() {
        return rid;
    }

    public void setCa(double ca) {
        this.ca = ca;
    }

    public void setCfn(int cfn) {
        this.cfn = cfn;
    }

    public void setFn(int fn) {
        this.fn = fn;
    }

    public void setGn(int gn) {
        this.gn = gn;
    }

    public void setPi(String pi) {
        this.pi = pi;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setPpid(int ppid) {
        this.ppid = ppid;
    }

    public void setPt(int pt) {
        this.pt = pt;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }
}
