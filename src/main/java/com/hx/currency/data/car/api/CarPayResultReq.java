package com.hx.currency.data.car.api;

import com.hx.currency.data.BaseReq;

public class CarPayResultReq extends BaseReq {
    private String or;
    private int pte;
    private String ono;

    public String getOr() {
        return or;
    }

    public void setOr(String or) {
        this.or = or;
    }

    public int getPte() {
        return pte;
    }

    public void setPte(int pte) {
        this.pte = pte;
    }

    public String getOno() {
        return ono;
    }

    public void setOno(String ono) {
        this.ono = ono;
    }
}
