/*
 * Carries six int values and one String on top of BaseResp, each with a plain getter and setter
 * and no checks. Unset ints read as 0 and pi as null, and toString lists all seven in declaration
 * order.
 */
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseResp;

public class LuckyResp extends BaseResp {

    private int gn;

    /**
     * pid is an int here but a String in LoginInitResp, so a value cannot pass between the two
     * without an explicit conversion.
     */
    private int pid;

    private int pt;

    private int rid;

    private int cfn;

    private int fn;

    private String pi;


    public int getGn()
    {
        return gn;
    }

    public int getPid()
    {
        return pid;
    }

    public int getPt()
    {
        return pt;
    }

    public int getRid()
    {
        return rid;
    }

    public int getCfn()
    {
        return cfn;
    }

    public int getFn()
    {
        return fn;
    }

    public String getPi()
    {
        return pi;
    }

    public void setGn(int gn)
    {
        this.gn = gn;
    }

    public void setPid(int pid)
    {
        this.pid = pid;
    }

    public void setPt(int pt)
    {
        this.pt = pt;
    }

    public void setRid(int rid)
    {
        this.rid = rid;
    }

    public void setCfn(int cfn)
    {
        this.cfn = cfn;
    }

    public void setFn(int fn)
    {
        this.fn = fn;
    }

    public void setPi(String pi)
    {
        this.pi = pi;
    }

    @Override
    public String toString()
    {
        // Only pi is quoted. With gn 2, pid 7 and the rest unset, the text reads LuckyResp{gn=2,
        // pid=7, pt=0, rid=0, cfn=0, fn=0, pi='null'}.
        return "LuckyResp{" +
                "gn=" + gn +
                ", pid=" + pid +
                ", pt=" + pt +
                ", rid=" + rid +
                ", cfn=" + cfn +
                ", fn=" + fn +
                ", pi='" + pi + '\'' +
                '}';
    }
}
