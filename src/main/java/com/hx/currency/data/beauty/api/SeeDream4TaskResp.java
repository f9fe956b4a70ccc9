/*
 * Holds one string list, ibl, over BaseResp state; the getter returns the stored reference, not a
 * copy, so callers see any later change made to that list.
 */
package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseResp;

import java.util.List;

public class SeeDream4TaskResp extends BaseResp {
    private List<String> ibl;

    @Override
    public String toString() {
        return "SeeDream4TaskResp{" +
                "ibl=" + ibl +
                '}';
    }

    public List<String> getIbl() {
        return ibl;
    }

    public void setIbl(List<String> ibl) {
        this.ibl = ibl;
    }
}
