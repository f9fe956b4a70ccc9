/*
 * Carries a single string tid beside BaseResp state; a null tid prints as tid='null', because the
 * quotes are added around the concatenated value.
 */
package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseResp;

public class SeeDream4CommitResp extends BaseResp {
    private String tid;

    @Override
    public String toString() {
        return "SeeDream4CommitResp{" +
                "tid='" + tid + '\'' +
                '}';
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
