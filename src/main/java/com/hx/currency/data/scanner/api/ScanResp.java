/*
 * Extends BaseResp with a single String rj. Its toString builds its text from rj alone without
 * calling super.toString, so inherited state is not shown.
 */
package com.hx.currency.data.scanner.api;

import com.hx.currency.data.BaseResp;

public class ScanResp extends BaseResp {
    private String rj;

    @Override
    public String toString() {
        return "ScanResp{" +
                "rj='" + rj + '\'' +
                '}';
    }

    public String getRj() {
        return rj;
    }

    public void setRj(String rj) {
        this.rj = rj;
    }
}
