/*
 * A response bean that extends BaseResp and carries four strings: ai, as, st and er. Each is
 * stored and returned exactly as given, and all start as null.
 */
package com.hx.currency.data.oss.api;

import com.hx.currency.data.BaseResp;

public class StsResp extends BaseResp {
    private String ai;
    private String as;
    private String er;
    private String st;

    /**
     * Prints the fields in the order ai, as, st, er, with each value in single quotes, so unset
     * ones appear as 'null'.
     */
    @Override
    public String toString() {
        return "StsResp{" +
                "ai='" + ai + '\'' +
                ", as='" + as + '\'' +
                ", st='" + st + '\'' +
                ", er='" + er + '\'' +
                '}';
    }

    public String getAi() {
        return ai;
    }

    public String getAs() {
        return as;
    }

    public String getEr() {
        return er;
    }

    public String getSt() {
        return st;
    }

    public void setAi(final String ai) {
        this.ai = ai;
    }

    public void setAs(final String as) {
        this.as = as;
    }

    public void setEr(final String er) {
        this.er = er;
    }

    public void setSt(final String st) {
        this.st = st;
    }
}
