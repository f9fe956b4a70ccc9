/*
 * Response holding a list of QAClassify entries.
 */
package com.hx.currency.data.qa.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.qa.model.QAClassify;

import java.util.List;

public class QAClassifyConfigResp extends BaseResp {

    /**
     * The getter and setter share this reference, so edits to the returned list change this
     * response; a null value is kept as-is.
     */
    private List<QAClassify> vl;

    @Override
    public String toString() {
        return "QAClassifyConfigResp{" +
                "vl=" + vl +
                '}';
    }

    public List<QAClassify> getVl() {
        return vl;
    }

    public void setVl(List<QAClassify> vl) {
        this.vl = vl;
    }

}
