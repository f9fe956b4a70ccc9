/*
 * Request for message CODE 101138 carrying only the user identifier, with accessors and a
 * toString.
 */
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseReq;

public class UnionVipConfigReq extends BaseReq {
    public static final int CODE = 101138;

    /**
     * Null until setUid is called, and printed as null in quotes.
     */
    private String uid;

    @Override
    public String toString() {
        return "UnionVipConfigReq{" +
                "uid='" + uid + '\'' +
                '}';
    }

    /**
     * 用户唯一标识
     */
    public String getUid() {
        return uid;
    }

    /**
     * 用户唯一标识
     */
    public void setUid(String uid) {
        this.uid = uid;
    }
}
