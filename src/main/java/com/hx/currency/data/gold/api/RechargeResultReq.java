/*
 * Request for message CODE 101027, with five private fields behind accessors and three public
 * fields written directly.
 */
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseReq;

public class RechargeResultReq extends BaseReq {
    public static final int CODE = 101027;

    /**
     * Primitive ints that send 0 unless set.
     */
    private int hp, pte;
    private String on, or, uid;

    /**
     * These public fields have no accessors, and no toString here prints them.
     */
    public String sc, ss;
    public int pci;

    public int getHp() {
        return hp;
    }

    public String getOn() {
        return on;
    }

    public String getOr() {
        return or;
    }

    public int getPte() {
        return pte;
    }

    public String getUid() {
        return uid;
    }

    public void setHp(int hp) {
        this.hp = hp;
    }

    public void setOn(String on) {
        this.on = on;
    }

    public void setOr(String or) {
        this.or = or;
    }

    public void setPte(int pte) {
        this.pte = pte;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
