/*
 * Response wrapping one list of RechargeRecord entries, kept by reference and printed through each
 * element's toString.
 */
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.gold.model.RechargeRecord;

import java.util.List;

public class RechargeRecordResp extends BaseResp {
    /**
     * Null until setRl is called; toString then prints null.
     */
    private List<RechargeRecord> rl;

    @Override
    public String toString() {
        return "RechargeRecordResp{" +
                "rl=" + rl +
                '}';
    }

    public List<RechargeRecord> getRl() {
        return rl;
    }

    public void setRl(List<RechargeRecord> rl) {
        this.rl = rl;
    }
}
