/*
 * Extends BaseResp with two lists, Base64 images in ibl and image addresses in iul, stored and
 * returned by reference rather than copied.
 */
package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseResp;

import java.util.List;

/**
 * 图像增强应答
 */
public class ImageEnhanceResp extends BaseResp {
    /**
     * 图片Base64列表
     */
    private List<String> ibl;
    /**
     * 图片地址列表
     */
    private List<String> iul;

    @Override
    public String toString() {
        return "ImageEnhanceResp{" +
                "ibl="+ibl+
                ", iul="+iul+
                '}';
    }

    public List<String> getIbl() {
        return ibl;
    }

    public List<String> getIul() {
        return iul;
    }

    /**
     * Replaces the list reference; passing null clears it, and later edits to the passed list
     * remain visible here.
     */
    public void setIbl(List<String> ibl) {
        this.ibl = ibl;
    }

    public void setIul(List<String> iul) {
        this.iul = iul;
    }

}
