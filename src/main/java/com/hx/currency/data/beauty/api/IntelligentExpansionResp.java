/*
 * Extends BaseResp with ibl, a Base64 image list, and iul, an image address list, both held by
 * reference and possibly null.
 */
package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseResp;

import java.util.List;

/**
 * 智能扩图应答
 */
public class IntelligentExpansionResp extends BaseResp {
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
        // Omits the inherited BaseResp fields; a list that was never set prints as null.
        return "IntelligentExpansionResp{" +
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
