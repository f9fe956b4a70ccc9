/*
 * Response wrapping a list of QAInviteRecord entries.
 */
package com.hx.currency.data.qa.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.qa.model.QAInviteRecord;

import java.util.List;

public class QAInviteRecordResp extends BaseResp {

    /**
     * Kept by reference: setIl stores the given list, null included, and getIl returns that same
     * object.
     */
    private List<QAInviteRecord> il;

    @Override
    public String toString() {
        return "QAInviteRecordResp{" +
                "il=" + il +
                '}';
    }

    public List<QAInviteRecord> getIl() {
        return il;
    }

    public void setIl(List<QAInviteRecord> il) {
        this.il = il;
    }

}
