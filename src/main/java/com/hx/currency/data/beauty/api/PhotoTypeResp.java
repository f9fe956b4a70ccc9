/*
 * Holds a list of PhotoType entries alongside BaseResp state, with rl null until setRl runs and no
 * null or empty check on the value passed in.
 */
package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.beauty.model.PhotoType;

import java.util.List;

public class PhotoTypeResp extends BaseResp {
    private List<PhotoType> rl;

    /**
     * With a standard list such as ArrayList, output reads PhotoTypeResp{rl=[PhotoType{tyid=1,
     * tyn='a'}]}, each element formatted by its own toString.
     */
    @Override
    public String toString() {
        return "PhotoTypeResp{" +
                "rl=" + rl +
                '}';
    }

    public List<PhotoType> getRl() {
        return rl;
    }

    public void setRl(List<PhotoType> rl) {
        this.rl = rl;
    }
}
