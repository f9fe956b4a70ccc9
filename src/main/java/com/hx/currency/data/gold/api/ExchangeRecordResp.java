/*
 * Response bean wrapping a list of ExchangeRecord entries; the getter hands back the stored list
 * itself, which is null until setRl is called.
 */
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.gold.model.ExchangeRecord;

import java.util.List;

public class ExchangeRecordResp extends BaseResp {

    /**
     * rl : 兑换记录条目
     */

    /**
     * rl : 兑换记录条目
     */
    private List<ExchangeRecord> rl;

    public List<ExchangeRecord> getRl() {
        return rl;
    }

    public void setRl(List<ExchangeRecord> rl) {
        this.rl = rl;
    }

    @Override
    public String toString() {
        return "ExchangeRecordResp{" +
                "rl=" + rl +
                '}';
    }
}
