/*
 * A request bean that extends BaseReq whose only own field is uid. Its CODE constant is fixed at
 * 101155.
 */
package com.hx.currency.data.oss.api;

import com.hx.currency.data.BaseReq;

public class StsReq extends BaseReq {
    public static final int CODE = 101155;

    private String uid;

    @Override
    public String toString() {
        return "StsReq{" +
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
