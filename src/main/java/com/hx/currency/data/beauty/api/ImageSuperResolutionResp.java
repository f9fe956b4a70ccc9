/*
 * Carries a Base64 image list and an address list on top of BaseResp; nothing here checks that the
 * lists match in size or order.
 */
package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseResp;

import java.util.List;

/**
 * 图像超分应答
 */
public class ImageSuperResolutionResp extends BaseResp {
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
        // Only ibl and iul are printed, with each Base64 string in full.
        return "ImageSuperResolutionResp{" +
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

    public void setIbl(List<String> ibl) {
        this.ibl = ibl;
    }

    public void setIul(List<String> iul) {
        this.iul = iul;
    }

}
