/*
 * Carries one list of LuckyRecord on top of BaseResp. setRl keeps the caller's list itself, getRl
 * returns it unchanged, and toString shows rl=null when it was never set.
 */
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.gold.model.LuckyRecord;

import java.util.List;

public class LuckyRecordResp extends BaseResp {

    private List<LuckyRecord> rl;

    public List<LuckyRecord> getRl()
    {
        return rl;
    }

    public void setRl(List<LuckyRecord> rl)
    {
        this.rl = rl;
    }

    @Override
    public String toString()
    {
        return "LuckyRecordResp{" +
                "rl=" + rl +
                '}';
    }
}
