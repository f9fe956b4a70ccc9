/*
 * Carries a single list of Winning on top of BaseResp, stored and returned by reference with no
 * copying. toString prints it as wl=[...], or wl=null when unset.
 */
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.gold.model.Winning;

import java.util.List;

public class LuckyListResp extends BaseResp {

    private List<Winning> wl;


    public List<Winning> getWl()
    {
        return wl;
    }

    public void setWl(List<Winning> wl)
    {
        this.wl = wl;
    }

    @Override
    public String toString()
    {
        return "LuckyListResp{" +
                "wl=" + wl +
                '}';
    }
}
