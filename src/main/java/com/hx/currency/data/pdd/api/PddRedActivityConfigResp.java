/*
 * A response bean that extends BaseResp and pairs a list of PddRedActivityRecord items, prarvl,
 * with a double, ubl. Both are stored without checks.
 */
package com.hx.currency.data.pdd.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.pdd.model.PddRedActivityRecord;

import java.util.List;

public class PddRedActivityConfigResp extends BaseResp {
    /**
     * A fixed class constant, 201133, which is in a different numeric range from the 1011xx codes
     * on the request classes.
     */
    public static final int CODE = 201133;

    private List<PddRedActivityRecord> prarvl;
    private double ubl;

    @Override
    public String toString() {
        return "PddRedActivityConfigResp{" +
                "ubl=" + ubl +
                ", prarvl=" + prarvl +
                '}';
    }

    public List<PddRedActivityRecord> getPrarvl() {
        return prarvl;
    }

    public double getUbl() {
        return ubl;
    }

    /**
     * Stores the caller's list reference, so changes made to that list afterwards are visible
     * through getPrarvl and toString.
     */
    public void setPrarvl(final List<PddRedActivityRecord> prarvl) {
        this.prarvl = prarvl;
    }

    public void setUbl(final double ubl) {
        this.ubl = ubl;
    }
}
