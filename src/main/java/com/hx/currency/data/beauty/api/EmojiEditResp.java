/*
 * Adds a single Base64 image string, ib, to the BaseResp fields.
 */
package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseResp;

/**
 * 表情包制作应答
 */
public class EmojiEditResp extends BaseResp {
    /**
     * 图片Base64
     */
    private String ib;

    @Override
    public String toString() {
        // Prints only ib, in full; the inherited BaseResp fields are not shown.
        return "EmojiEditResp{" +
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
