/*
 * Response carrying one string, ed, and one int, vip, with plain accessors and a toString.
 */
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseResp;

public class RechargeResultResp extends BaseResp {
    private String ed;
    /**
     * Reads as 0 until set, since it is a primitive.
     */
    private int vip;

    @Override
    public String toString() {
        return "RechargeResultResp{" +
                "vip=" + vip +
                ", ed='" + ed + '\'' +
                '}';
    }

    public String getEd() {
        return ed;
    }

    public int getVip() {
        return vip;
    }

    public void setEd(String ed) {
        this.ed = ed;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }
}
