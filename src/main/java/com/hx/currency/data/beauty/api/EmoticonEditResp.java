/*
 * Adds two image lists to BaseResp, ibl for Base64 strings and iul for addresses, with nothing
 * tying their lengths or order together.
 */
package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseResp;

import java.util.List;

/**
 * 表情包制作应答
 */
public class EmoticonEditResp extends BaseResp {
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
        return "EmoticonEditResp{" +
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
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getIbl.
     */
    public void setIbl(List<String> ibl) {
        this.ibl = ibl;
    }

    public void setIul(List<String> iul) {
        this.iul = iul;
    }
}
