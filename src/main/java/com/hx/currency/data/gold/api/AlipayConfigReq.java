/*
 * Request bean tagged by its own CODE constant that carries only the user ID; toString prints that
 * ID in quotes and shows null when it is unset.
 */
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseReq;

public class AlipayConfigReq extends BaseReq {

    public static final int CODE = 101119;

    /**
     * uid : 用户 ID
     */

    /**
     * uid : 用户 ID
     */
    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "AlipayConfigReq{" +
                "uid='" + uid + '\'' +
                '}';
    }
}
