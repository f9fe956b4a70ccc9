/*
 * Extends BaseResp with one list, rl, of XSCashRecord, stored and returned as the same reference
 * without copying. rl is null until setRl runs, and until then toString prints rl=null.
 */
package com.hx.currency.data.task.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.task.model.XSCashRecord;

import java.util.List;

/**
 * 提现记录返回值
 */
public class XSCashRecordResp extends BaseResp {

    /**
     * 提现记录
     */
    private List<XSCashRecord> rl;

    @Override
    public String toString() {
        return "XSCashRecordResp{" +
                "rl=" + rl +
                '}';
    }

    public List<XSCashRecord> getRl() {
        return rl;
    }

    public void setRl(List<XSCashRecord> rl) {
        this.rl = rl;
    }
}
