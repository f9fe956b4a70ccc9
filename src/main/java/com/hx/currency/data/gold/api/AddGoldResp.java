/*
 * Response bean returning the user's balance after a coin change in gn, which reads 0 if the field
 * was never set.
 */
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseResp;

public class AddGoldResp extends BaseResp {

    /**
     * gn : 返回当前用户黄金数
     */

    /**
     * gn : 返回当前用户黄金数
     */
    private int gn;

    public int getGn() {
        return gn;
    }

    public void setGn(int gn) {
        this.gn = gn;
    }

    @Override
    public String toString() {
        return "AddGoldResp{" +
                "gn=" + gn +
                '}';
    }
}
