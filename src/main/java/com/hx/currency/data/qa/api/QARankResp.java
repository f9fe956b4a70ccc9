/*
 * Carries a list of QARank entries, on top of whatever BaseResp holds, behind a plain getter and
 * setter.
 */
package com.hx.currency.data.qa.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.qa.model.QARank;

import java.util.List;

public class QARankResp extends BaseResp {

    /**
     * Stays null until setTvl runs, and getTvl returns the stored reference without copying it, so
     * callers share the same list.
     */
    private List<QARank> tvl;

    @Override
    public String toString() {
        return "QARankResp{" +
                "tvl=" + tvl +
                '}';
    }

    public List<QARank> getTvl() {
        return tvl;
    }

    public void setTvl(List<QARank> tvl) {
        this.tvl = tvl;
    }
}
