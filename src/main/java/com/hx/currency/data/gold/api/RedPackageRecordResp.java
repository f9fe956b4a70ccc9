/*
 * Response wrapping one list of RedPackageRecord entries with a plain getter, setter and toString.
 */
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.gold.model.RedPackageRecord;

import java.util.List;

public class RedPackageRecordResp extends BaseResp {
    /**
     * Null until set. The getter returns this exact list, not a copy.
     */
    private List<RedPackageRecord> rl;

    @Override
    public String toString() {
        return "RedPackageRecordResp{" +
                "rl=" + rl +
                '}';
    }

    public List<RedPackageRecord> getRl() {
        return rl;
    }

    public void setRl(List<RedPackageRecord> rl) {
        this.rl = rl;
    }
}
