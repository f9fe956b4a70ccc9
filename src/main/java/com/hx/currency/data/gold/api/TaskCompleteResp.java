/*
 * Response carrying a single int, gn, with a getter, setter and toString.
 */
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseResp;

public class TaskCompleteResp extends BaseResp {
    /**
     * Reads as 0 when never set.
     */
    private int gn;

    @Override
    public String toString() {
        return "TaskCompleteResp{" +
                "gn=" + gn +
                '}';
    }

    public int getGn() {
        return gn;
    }

    public void setGn(int gn) {
        this.gn = gn;
    }
}
