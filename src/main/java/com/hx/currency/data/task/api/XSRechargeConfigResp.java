/*
 * Extends BaseResp with one list, wrl, of XSRechargeConfig, stored and returned by reference. An
 * unset list is null, so iterating getWrl() before setWrl runs throws a NullPointerException.
 */
package com.hx.currency.data.task.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.task.model.XSRechargeConfig;

import java.util.List;

public class XSRechargeConfigResp extends BaseResp {

    /**
     * 充值配置列表
     */
    private List<XSRechargeConfig> wrl;

    @Override
    public String toString() {
        return "XSRechargeConfigResp{" +
                "wrl=" + wrl +
                '}';
    }

    public List<XSRechargeConfig> getWrl() {
        return wrl;
    }

    public void setWrl(List<XSRechargeConfig> wrl) {
        this.wrl = wrl;
    }
}
