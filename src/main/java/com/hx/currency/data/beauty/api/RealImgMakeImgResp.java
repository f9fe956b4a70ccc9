/*
 * Holds two independent string lists, ibl and iul, on top of BaseResp state; no code here checks
 * that their sizes or order match, and either may be null or set without the other.
 */
package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseResp;

import java.util.List;

public class RealImgMakeImgResp extends BaseResp {
    private List<String> ibl;
    private List<String> iul;

    /**
     * Prints both lists in declaration order; inherited BaseResp fields are left out.
     */
    @Override
    public String toString() {
        return "RealImgMakeImgResp{" +
                "ibl=" + ibl +
                ", iul=" + iul +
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
