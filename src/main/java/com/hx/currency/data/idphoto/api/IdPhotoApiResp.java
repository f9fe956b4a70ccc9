/*
 * A response bean that extends BaseResp and carries a single string, dt, which stays null until
 * set and is printed quoted by toString.
 */
package com.hx.currency.data.idphoto.api;

import com.hx.currency.data.BaseResp;

public class IdPhotoApiResp extends BaseResp {
    private String dt;

    @Override
    public String toString() {
        return "IdPhotoApiResp{" +
                "dt='" + dt + '\'' +
                '}';
    }

    public String getDt() {
        return dt;
    }

    public void setDt(final String dt) {
        this.dt = dt;
    }
}
