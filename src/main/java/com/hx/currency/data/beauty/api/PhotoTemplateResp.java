/*
 * Wraps a list of PhotoTemplate entries in a BaseResp subclass; the getter hands back the same
 * list reference the setter stored, so changes made through either are shared.
 */
package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.beauty.model.PhotoTemplate;

import java.util.List;

public class PhotoTemplateResp extends BaseResp {
    private List<PhotoTemplate> rl;

    /**
     * Prints only rl, not inherited BaseResp state; a list that was never set prints as rl=null.
     */
    @Override
    public String toString() {
        return "PhotoTemplateResp{" +
                "rl=" + rl +
                '}';
    }

    public List<PhotoTemplate> getRl() {
        return rl;
    }

    public void setRl(List<PhotoTemplate> rl) {
        this.rl = rl;
    }
}
