/*
 * Adds one image address string, iu, to BaseResp; toString shows only iu and leaves out the
 * inherited error and token fields.
 */
package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseResp;

/**
 * 人脸年龄变化应答
 */
public class FaceAgeResp extends BaseResp {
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

    public void setIu(String iu) {
        this.iu = iu;
    }

}
