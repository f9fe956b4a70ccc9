/*
 * Exposes a list of QAWithdraw entries, added to whatever BaseResp carries, through one getter and
 * setter.
 */
package com.hx.currency.data.qa.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.qa.model.QAWithdraw;

import java.util.List;

public class QAWithdrawConfigResp extends BaseResp {

    /**
     * With no initializer this is null until setWavl runs, so an empty list and a missing one are
     * separate states that callers must both handle.
     */
    private List<QAWithdraw> wavl;

    @Override
    public String toString() {
        return "QAWithdrawConfigResp{" +
                "wavl=" + wavl +
                '}';
    }

    public List<QAWithdraw> getWavl() {
        return wavl;
    }

    public void setWavl(List<QAWithdraw> wavl) {
        this.wavl = wavl;
    }
}
