/*
 * Extends BaseResp with one list, tl, of XSAuditRecord. The getter returns the exact list the
 * setter stored, so edits through either reference are shared, and tl is null until set.
 */
package com.hx.currency.data.task.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.task.model.XSAuditRecord;

import java.util.List;

public class XSAuditRecordResp extends BaseResp {

    /**
     * 任务审核记录列表
     */
    private List<XSAuditRecord> tl;

    @Override
    public String toString() {
        return "XSAuditRecordResp{" +
                "tl=" + tl +
                '}';
    }

    public List<XSAuditRecord> getTl() {
        return tl;
    }

    public void setTl(List<XSAuditRecord> tl) {
        this.tl = tl;
    }
}
