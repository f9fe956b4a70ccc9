/*
 * Response holding two lists of Recharge entries, rl and rgl, each stored and returned as the same
 * list object.
 */
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.gold.model.Recharge;

import java.util.List;

public class RechargeConfigResp extends BaseResp {
    /**
     * Both lists stay null until set. A getter returns this object's own list, so a change made by
     * the caller shows up here too.
     */
    private List<Recharge> rl, rgl;

    @Override
    public String toString() {
        return "RechargeConfigResp{" +
                "rl=" + rl +
                ", rgl=" + rgl +
                '}';
    }

    public List<Recharge> getRgl() {
        return rgl;
    }

    public List<Recharge> getRl() {
        return rl;
    }

    public void setRgl(List<Recharge> rgl) {
        this.rgl = rgl;
    }

    public void setRl(List<Recharge> rl) {
        this.rl = rl;
    }
}
