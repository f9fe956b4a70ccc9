/*
 * Response wrapping a list of GoodsType entries, stored and returned by reference.
 */
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.gold.model.GoodsType;

import java.util.List;

public class StoreResp extends BaseResp {
    /**
     * Null until setGtl is called; toString then prints null.
     */
    private List<GoodsType> gtl;

    @Override
    public String toString() {
        return "StoreResp{" +
                "gtl=" + gtl +
                '}';
    }

    public List<GoodsType> getGtl() {
        return gtl;
    }

    public void setGtl(List<GoodsType> gtl) {
        this.gtl = gtl;
    }
}
