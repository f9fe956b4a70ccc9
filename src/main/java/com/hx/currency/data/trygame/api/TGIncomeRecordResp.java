/*
 * Response extending BaseResp that wraps a list of TGIncomeRecord entries in field ml; toString
 * prints the list through each record's own toString.
 */
package com.hx.currency.data.trygame.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.trygame.model.TGIncomeRecord;

import java.util.List;

public class TGIncomeRecordResp extends BaseResp {

    /**
     * The setter stores the given reference, so this may be null until it is set.
     */
    private List<TGIncomeRecord> ml;

    @Override
    public String toString() {
        return "TGIncomeRecordResp{" +
                "ml=" + ml +
                '}';
    }

    public List<TGIncomeRecord> getMl() {
        return ml;
    }

    public void setMl(List<TGIncomeRecord> ml) {
        this.ml = ml;
    }
}
