/*
 * Response bean reporting the user's balance after an exchange in gn, an int that reads 0 when it
 * was never set.
 */
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseResp;

public class ExchangeResp extends BaseResp {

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
        return "ExchangeResp{" +
                "gn=" + gn +
                '}';
    }
}
