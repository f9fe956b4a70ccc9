/*
 * A response bean that extends BaseResp and carries one list of strings, pil, which is null until
 * set.
 */
package com.hx.currency.data.huawei.api;

import com.hx.currency.data.BaseResp;

import java.util.List;

public class HwProductIdsResp extends BaseResp {
    private List<String> pil;

    @Override
    public String toString() {
        return "HwProductIdsResp{" +
                "pil=" + pil +
                '}';
    }

    public List<String> getPil() {
        return pil;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * in getPil and toString.
     */
    public void setPil(final List<String> pil) {
        this.pil = pil;
    }
}
