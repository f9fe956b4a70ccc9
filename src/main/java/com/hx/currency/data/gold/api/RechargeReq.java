/*
 * Request for message CODE 101023. It has four private fields behind accessors and six public
 * fields with none.
 */
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseReq;

public class RechargeReq extends BaseReq {
    /**
     * A static constant, so it is shared by the class and is not an instance field.
     */
    public static final int CODE = 101023;

    private int pt, rid;
    private String tk, uid;

    /**
     * These public fields have no getters or setters, so callers read and write them directly.
     * This class defines no toString of its own.
     */
    public int bid, pci;
    public String cn, idn, ph, un;

    public int getPt() {
        return pt;
    }

    public int getRid() {
        return rid;
    }

    public String getTk() {
        return tk;
    }

    /**
     * 用户唯一标识
     */
    public String getUid() {
        return uid;
    }

    public void setPt(int pt) {
        this.pt = pt;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public void setTk(String tk) {
        this.tk = tk;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
