/*
 * Carries eight response values on top of BaseResp: four ints, one String and three lists of
 * Prize, Fragment and Winning, each with a plain getter and setter. toString prints them all, and
 * the lists print through their elements' toString.
 */
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.gold.model.Fragment;
import com.hx.currency.data.gold.model.Prize;
import com.hx.currency.data.gold.model.Winning;

import java.util.List;

public class LuckyConfigResp extends BaseResp {

    private int scg;

    private int djn;

    private int djrn;

    private int dwrn;

    private String pr;

    /**
     * The lists are held by reference and stay null if never set. The getters return the same
     * list, so changes a caller makes to it change this response.
     */
    private List<Prize> pl;

    private List<Fragment> fl;

    private List<Winning> wl;

    public int getScg()
    {
        return scg;
    }

    public int getDjn()
    {
        return djn;
    }

    public int getDjrn()
    {
        return djrn;
    }

    public int getDwrn()
    {
        return dwrn;
    }

    public String getPr()
    {
        return pr;
    }

    public List<Prize> getPl()
    {
        return pl;
    }

    public List<Fragment> getFl()
    {
        return fl;
    }

    public List<Winning> getWl()
    {
        return wl;
    }

    public void setScg(int scg)
    {
        this.scg = scg;
    }

    public void setDjn(int djn)
    {
        this.djn = djn;
    }

    public void setDjrn(int djrn)
    {
        this.djrn = djrn;
    }

    public void setDwrn(int dwrn)
    {
        this.dwrn = dwrn;
    }

    public void setPr(String pr)
    {
        this.pr = pr;
    }

    public void setPl(List<Prize> pl)
    {
        this.pl = pl;
    }

    public void setFl(List<Fragment> fl)
    {
        this.fl = fl;
    }

    public void setWl(List<Winning> wl)
    {
        this.wl = wl;
    }

    @Override
    public String toString()
    {
        // An empty list prints as [] and an unset one as null, so the two cases stay
        // distinguishable in the text.
        return "LuckyConfigResp{" +
                "scg=" + scg +
                ", djn=" + djn +
                ", djrn=" + djrn +
                ", dwrn=" + dwrn +
                ", pr='" + pr + '\'' +
                ", pl=" + pl +
                ", fl=" + fl +
                ", wl=" + wl +
                '}';
    }
}
