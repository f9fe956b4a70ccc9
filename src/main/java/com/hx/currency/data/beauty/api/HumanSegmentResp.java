/*
 * Adds one Base64 image, ib, to BaseResp.
 */
package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseResp;

/**
 * 人像分割应答
 */
public class HumanSegmentResp extends BaseResp {
    /**
     * 图片Base64
     */
    private String ib;

    @Override
    public String toString() {
        // The text covers ib alone and prints it in full, so a large image gives long output.
        return "HumanSegmentResp{" +
                "ib='" + ib + '\'' +
                '}';
    }

    public String getIb() {
        return ib;
    }

    public void setIb(String ib) {
        this.ib = ib;
    }

}
