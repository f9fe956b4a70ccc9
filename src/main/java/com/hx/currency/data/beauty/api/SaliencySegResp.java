/*
 * Same shape as RealImgMakeImgResp, two string lists ibl and iul over BaseResp state, but a
 * separate type, so one cannot be passed where the other is expected.
 */
package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseResp;

import java.util.List;

public class SaliencySegResp extends BaseResp {
    private List<String> ibl;
    private List<String> iul;

    /**
     * A list that was never set prints as null, e.g. SaliencySegResp{ibl=null, iul=[]} when only
     * an empty iul was stored.
     */
    @Override
    public String toString() {
        return "SaliencySegResp{" +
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
