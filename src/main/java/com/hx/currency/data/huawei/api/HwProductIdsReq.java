/*
 * A request bean that extends BaseReq; its only field of its own is uid, which is null until set.
 * CODE holds the fixed value 101130.
 */
package com.hx.currency.data.huawei.api;

import com.hx.currency.data.BaseReq;

public class HwProductIdsReq extends BaseReq{
    public static final int CODE = 101130;

    private String uid;

    @Override
    public String toString() {
        return "HwProductIdsReq{" +
                "uid='" + uid + '\'' +
                '}';
    }

    public String getUid() {
        return uid;
    }

    public void setUid(final String uid) {
        this.uid = uid;
    }
}
