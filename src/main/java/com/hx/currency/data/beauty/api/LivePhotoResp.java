/*
 * Extends BaseResp with a single Base64 image, ib; toString prints ib alone, in full, without the
 * inherited fields.
 */
package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseResp;

/**
 * 动态写真应答
 */
public class LivePhotoResp extends BaseResp {
    /**
     * 图片Base64
     */
    private String ib;

    @Override
    public String toString() {
        return "LivePhotoResp{" +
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
