/*
 * Extends BaseResp with a single String, tn, which is null until set. toString wraps it in single
 * quotes, giving tn='null' for an unset value.
 */
package com.hx.currency.data.task.api;

import com.hx.currency.data.BaseResp;

/**
 * 获取token返回值
 */
public class XSTokenResp extends BaseResp {

    private String tn;

    @Override
    public String toString() {
        return "XSTokenResp{" +
                "tn='" + tn + '\'' +
                '}';
    }

    public String getTn() {
        return tn;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }
}
