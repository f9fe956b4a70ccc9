/*
 * Response bean for the coin history: rl holds GoldRecord entries, getRl returns that same list
 * rather than a copy, and toString prints it through each entry's own toString.
 */
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.gold.model.GoldRecord;

import java.util.List;

/**
 * DESCRIPTION : 金币 get 请求响应
 */
public class GoldRecordResp extends BaseResp {

    /**
     * rl : 金币条目记录
     */

    /**
     * rl : 金币条目记录
     */
    private List<GoldRecord> rl;

    public List<GoldRecord> getRl() {
        return rl;
    }

    public void setRl(List<GoldRecord> rl) {
        this.rl = rl;
    }

    @Override
    public String toString() {
        return "GoldRecordResp{" +
                "rl=" + rl +
                '}';
    }
}
