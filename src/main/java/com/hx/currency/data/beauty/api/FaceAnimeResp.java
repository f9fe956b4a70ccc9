/*
 * Extends BaseResp with a single image address, iu, stored and returned as given, null included.
 */
package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseResp;

/**
 * 人脸动漫化应答
 */
public class FaceAnimeResp extends BaseResp {
    /**
     * 图片地址
     */
    private String iu;

    @Override
    public String toString() {
        return "AnimeResp{" +
                "iu='" + iu + '\'' +
                '}';
    }

    public String getIu() {
        return iu;
    }

    /**
     * No format check is made, so any string, empty or null, is kept.
     */
    public void setIu(String iu) {
        this.iu = iu;
    }

}
