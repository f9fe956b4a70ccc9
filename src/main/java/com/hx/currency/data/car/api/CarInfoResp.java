/*
 * Holds a list of CarInfo records beside BaseResp state, null until setCil stores a reference that
 * getCil later returns unchanged.
 */
package com.hx.currency.data.car.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.car.model.CarInfo;

import java.util.List;

public class CarInfoResp extends BaseResp {
    private List<CarInfo> cil;

    /**
     * Prints only cil; anything held by BaseResp is left out.
     */
    @Override
    public String toString() {
        return "CarInfoResp{" +
                "cil=" + cil +
                '}';
    }

    public List<CarInfo> getCil() {
        return cil;
    }

    public void setCil(List<CarInfo> cil) {
        this.cil = cil;
    }
}
