/*
 * Holds a list of QARedEnvelope entries and one int, on top of whatever BaseResp carries, each
 * read and written through its own accessor pair with no checks.
 */
package com.hx.currency.data.qa.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.qa.model.QARedEnvelope;

import java.util.List;

public class QARedEnvelopeConfigResp extends BaseResp {

    private List<QARedEnvelope> rv;

    /**
     * Being primitive, it reads 0 until setFt stores another value, and negative values are kept
     * unchanged.
     */
    private int ft;

    @Override
    public String toString() {
        // Prints ft before rv, the reverse of declaration order, and a list that was never set
        // prints as "null".
        return "QARedEnvelopeConfigResp{" +
                "ft=" + ft +
                ", rv=" + rv +
                '}';
    }

    public int getFt() {
        return ft;
    }

    public List<QARedEnvelope> getRv() {
        return rv;
    }

    public void setFt(int ft) {
        this.ft = ft;
    }

    public void setRv(List<QARedEnvelope> rv) {
        this.rv = rv;
    }
}
