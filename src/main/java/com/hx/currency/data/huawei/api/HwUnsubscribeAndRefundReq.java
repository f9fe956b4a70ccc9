/*
 * A request bean that extends BaseReq and carries two strings, uid and on. Both are stored without
 * checks and stay null until set.
 */
package com.hx.currency.data.huawei.api;

import com.hx.currency.data.BaseReq;

public class HwUnsubscribeAndRefundReq extends BaseReq{
    /**
     * A fixed class constant, 101132, which sits next to the 101130 and 101131 of the other
     * request classes in this package.
     */
    public static final int CODE = 101132;

    private String on;

    private String uid;

    @Override
    public String toString() {
        return "HwUnsubscribeAndRefundReq{" +
                "uid='" + uid + '\'' +
                ", on='" + on + '\'' +
                '}';
    }

    public String getOn() {
        return on;
    }

    public String getUid() {
        return uid;
    }

    public void setOn(final String on) {
        this.on = on;
    }

    public void setUid(final String uid) {
        this.uid = uid;
    }
}
