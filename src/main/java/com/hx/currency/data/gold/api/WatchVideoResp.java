/*
 * Response carrying a single int, wrn, with a getter, setter and toString.
 */
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseResp;

public class WatchVideoResp extends BaseResp {
    /**
     * Reads as 0 when never set.
     */
    private int wrn;

    @Override
    public String toString() {
        return "WatchVideoResp{" +
                "wrn=" + wrn +
                '}';
    }

    public int getWrn() {
        return wrn;
    }

    public void setWrn(int wrn) {
        this.wrn = wrn;
    }
}
