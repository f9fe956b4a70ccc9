/*
 * Adds one image address string, iu, to BaseResp, stored and returned without checks.
 */
package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseResp;

/**
 * 智能唇色应答
 */
public class LipColorResp extends BaseResp {
    /**
     * 图片地址
     */
    private String iu;

    @Override
    public String toString() {
        return "FaceAgeResp{" +
                "iu='" + iu + '\'' +
                '}';
    }

    public String getIu() {
        return iu;
    }

    /**
     * Overwrites iu; a null or empty value is kept as given.
     */
    public void setIu(String iu) {
        this.iu = iu;
    }

}
