/*
 * A request bean that extends BaseReq and carries uid, a string dt and an int type. It stores them
 * without validation.
 */
package com.hx.currency.data.idphoto.api;

import com.hx.currency.data.BaseReq;

public class IdPhotoApiReq extends BaseReq{
    public static final int CODE = 101154;

    private String dt;

    /**
     * An int that defaults to 0, so a request whose type was never set cannot be told apart from
     * one explicitly set to 0.
     */
    private int type;

    private String uid;

    @Override
    public String toString() {
        return "IdPhotoApiReq{" +
                "uid='" + uid + '\'' +
                ", dt='" + dt + '\'' +
                ", type=" + type +
                '}';
    }

    public String getDt() {
        return dt;
    }

    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public void setDt(final String dt) {
        this.dt = dt;
    }

    public void setType(final int type) {
        this.type = type;
    }

    public void setUid(final String uid) {
        this.uid = uid;
    }
}
