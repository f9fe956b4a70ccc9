/*
 * Holds a list of CarValuation entries beside BaseResp state; the getter and setter pass the same
 * list reference through.
 */
package com.hx.currency.data.car.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.car.model.CarValuation;

import java.util.List;

public class CarValuationRecordResp extends BaseResp {
    private List<CarValuation> cvl;

    /**
     * Each element's toString prints 45 fields, so even a short list gives a very long line.
     */
    @Override
    public String toString() {
        return "CarValuationRecordResp{" +
                "cvl=" + cvl +
                '}';
    }

    public List<CarValuation> getCvl() {
        return cvl;
    }

    public void setCvl(List<CarValuation> cvl) {
        this.cvl = cvl;
    }
}
