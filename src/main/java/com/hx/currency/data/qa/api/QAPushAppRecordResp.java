/*
 * Response wrapping a list of QAPushAppRecord entries, shared by reference through its getter and
 * setter.
 */
package com.hx.currency.data.qa.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.qa.model.QAPushAppRecord;

import java.util.List;

public class QAPushAppRecordResp extends BaseResp {

    private List<QAPushAppRecord> rvl;

    @Override
    public String toString() {
        // The printed prefix is QAPushRecordResp rather than the class name, so log searches for
        // this type should match that text.
        return "QAPushRecordResp{" +
                "rvl=" + rvl +
                '}';
    }

    public List<QAPushAppRecord> getRvl() {
        return rvl;
    }

    public void setRvl(List<QAPushAppRecord> rvl) {
        this.rvl = rvl;
    }

}
