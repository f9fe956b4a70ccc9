/*
 * Extends BaseResp with one list, tl, of XSOrderRecord, kept and returned by reference with no
 * copying. tl stays null until setTl is called.
 */
package com.hx.currency.data.task.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.task.model.XSOrderRecord;

import java.util.List;

public class XSOrderRecordResp extends BaseResp {

    private List<XSOrderRecord> tl;

    @Override
    public String toString() {
        return "XSOrderRecordResp{" +
                "tl=" + tl +
                '}';
    }

    public List<XSOrderRecord> getTl() {
        return tl;
    }

    public void setTl(List<XSOrderRecord> tl) {
        this.tl = tl;
    }
}
