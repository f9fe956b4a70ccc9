/*
 * Carries a list of QAWithdrawRecord entries in addition to BaseResp's content, read and replaced
 * through a single accessor pair.
 */
package com.hx.currency.data.qa.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.qa.model.QAWithdrawRecord;

import java.util.List;

public class QAWithdrawRecordResp extends BaseResp {

    /**
     * Null until setWrvl runs, in which case toString prints "wrvl=null", and getWrvl returns the
     * stored reference without copying it.
     */
    private List<QAWithdrawRecord> wrvl;

    @Override
    public String toString() {
        return "QAWithdrawRecordResp{" +
                "wrvl=" + wrvl +
                '}';
    }

    public List<QAWithdrawRecord> getWrvl() {
        return wrvl;
    }

    public void setWrvl(List<QAWithdrawRecord> wrvl) {
        this.wrvl = wrvl;
    }
}
