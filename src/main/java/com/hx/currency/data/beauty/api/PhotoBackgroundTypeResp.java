/*
 * Carries one list of PhotoBackgroundType items on top of whatever BaseResp holds; the list stays
 * null until setPbl stores a reference, which getPbl then returns unchanged.
 */
package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.beauty.model.PhotoBackgroundType;

import java.util.List;

public class PhotoBackgroundTypeResp extends BaseResp {
    private List<PhotoBackgroundType> pbl;

    /**
     * Prints only pbl; nothing inherited from BaseResp appears, since super.toString() is never
     * called.
     */
    @Override
    public String toString() {
        return "PhotoBackgroundTypeResp{" +
                "pbl=" + pbl +
                '}';
    }

    public List<PhotoBackgroundType> getPbl() {
        return pbl;
    }

    public void setPbl(List<PhotoBackgroundType> pbl) {
        this.pbl = pbl;
    }
}
