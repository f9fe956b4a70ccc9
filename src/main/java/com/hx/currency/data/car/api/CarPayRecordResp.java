/*
 * Carries a list of CarPayRecord entries over BaseResp state; setCprv replaces the reference
 * wholesale, and passing null clears it.
 */
package com.hx.currency.data.car.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.car.model.CarPayRecord;

import java.util.List;

public class CarPayRecordResp extends BaseResp {
    private List<CarPayRecord> cprv;

    /**
     * Output nests each record's own toString, so a long list yields one very long line.
     */
    @Override
    public String toString() {
        return "CarPayRecordResp{" +
                "cprv=" + cprv +
                '}';
    }

    public List<CarPayRecord> getCprv() {
        return cprv;
    }

    public void setCprv(List<CarPayRecord> cprv) {
        this.cprv = cprv;
    }
}
