/*
 * Wraps a list of QATaskType groups, each of which holds its own list of QATask items, on top of
 * BaseResp.
 */
package com.hx.currency.data.qa.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.qa.model.QATaskType;

import java.util.List;

public class QATaskConfigResp extends BaseResp {

    /**
     * Null until setTtl runs, and the getter returns the stored reference itself, so changes a
     * caller makes to the list are seen here too.
     */
    private List<QATaskType> ttl;

    @Override
    public String toString() {
        return "QATaskConfigResp{" +
                "ttl=" + ttl +
                '}';
    }

    public List<QATaskType> getTtl() {
        return ttl;
    }

    public void setTtl(List<QATaskType> ttl) {
        this.ttl = ttl;
    }
}
