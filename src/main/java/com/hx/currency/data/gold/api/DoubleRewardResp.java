/*
 * Same three int fields and same toString layout as DoubleReward2Resp; gn is the coin balance
 * after the reward, and fn and dg default to 0 when unset.
 */
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseResp;

public class DoubleRewardResp extends BaseResp {

    /**
     * gn : 新增奖励后当前用户金币数
     */
    private int gn;
    private int fn;
    private int dg;

    public int getGn() {
        return gn;
    }

    public void setGn(int gn) {
        this.gn = gn;
    }

    public int getFn() {
        return fn;
    }

    public void setFn(int fn) {
        this.fn = fn;
    }

    public int getDg() {
        return dg;
    }

    public void setDg(int dg) {
        this.dg = dg;
    }

    @Override
    public String toString() {
        // Prints dg first, then gn and fn, which differs from the declaration order.
        return "DoubleRewardResp{" +
                "dg=" + dg +
                ", gn=" + gn +
                ", fn=" + fn +
                '}';
    }
}
