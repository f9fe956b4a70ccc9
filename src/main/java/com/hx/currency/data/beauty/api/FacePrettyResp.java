/*
 * Adds one Base64 image string, ib, to BaseResp.
 */
package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseResp;

/**
 * 人脸美颜-人脸美化美肤应答
 */
public class FacePrettyResp extends BaseResp {
    /**
     * 图片Base64
     */
    private String ib;

    @Override
    public String toString() {
        // Only ib is printed; errorCode, errorMessage, mda and token from BaseResp are not.
        return "FacePrettyResp{" +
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
