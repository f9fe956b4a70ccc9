/*
 * Extends BaseResp with one Base64 image string, ib.
 */
package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseResp;

/**
 * 头发编辑应答
 */
public class HairEditResp extends BaseResp {
    /**
     * 图片Base64
     */
    private String ib;

    @Override
    public String toString() {
        return "HairEditResp{" +
                "ib='" + ib + '\'' +
                '}';
    }

    public String getIb() {
        return ib;
    }

    /**
     * Overwrites ib with no check; null or an empty string is stored as is.
     */
    public void setIb(String ib) {
        this.ib = ib;
    }

}
