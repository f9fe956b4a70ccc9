/*
 * Response carrying a single string, tk, with a getter, setter and toString.
 */
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseResp;

public class TokenResp extends BaseResp {
    /**
     * Null until set, and printed as null in quotes.
     */
    private String tk;

    @Override
    public String toString() {
        return "TokenResp{" +
                "tk='" + tk + '\'' +
                '}';
    }

    public String getTk() {
        return tk;
    }

    public void setTk(String tk) {
        this.tk = tk;
    }
}
