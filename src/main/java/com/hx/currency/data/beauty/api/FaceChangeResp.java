/*
 * Extends BaseResp with a Base64 image list and an image address list; either may be null or
 * empty, and no length match between them is enforced.
 */
package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseResp;

import java.util.List;

/**
 * 修改人脸应答
 */
public class FaceChangeResp extends BaseResp {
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
        // Each list prints through its own toString, so every Base64 string appears in full.
        return "FaceChangeResp{" +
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
