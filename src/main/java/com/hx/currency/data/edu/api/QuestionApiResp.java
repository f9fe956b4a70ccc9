/*
 * Response bean whose only added field, dt, holds the question bank payload as a raw JSON string;
 * callers parse it themselves, since this class does no decoding.
 */
package com.hx.currency.data.edu.api;

import com.hx.currency.data.BaseResp;

public class QuestionApiResp extends BaseResp {

    /**
     * dt : 题库数据(由contentType决定，为json)
     */

    /**
     * dt : 题库数据(由contentType决定，为json)
     */
    private String dt;

    public String getDt() {
        return dt;
    }

    public void setDt(String dt) {
        this.dt = dt;
    }

    @Override
    public String toString() {
        return "QuestionApiResp{" +
                "dt='" + dt + '\'' +
                '}';
    }
}
