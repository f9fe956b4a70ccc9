/*
 * Response holding a list of Sign entries plus two ints, which the existing comments call the
 * today state and the consecutive-day count.
 */
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.gold.model.Sign;

import java.util.List;

public class SignConfigResp extends BaseResp {
    private List<Sign> sl;
    /**
     * Both are primitives, so they read as 0 until set.
     */
    private int ts, cd;

    @Override
    public String toString() {
        // The output uses the SignListResp prefix and the longer labels todayState, continuousDays
        // and signList instead of the field names.
        return "SignListResp{" +
                "todayState=" + ts +
                ", continuousDays=" + cd +
                ", signList=" + sl +
                '}';
    }

    /**
     * 连续签到的天数
     */
    public int getCd() {
        return cd;
    }

    /**
     * 签到列表
     */
    public List<Sign> getSl() {
        return sl;
    }

    /**
     * 今天签到的状态
     */
    public int getTs() {
        return ts;
    }

    public void setCd(int cd) {
        this.cd = cd;
    }

    public void setSl(List<Sign> sl) {
        this.sl = sl;
    }

    public void setTs(int ts) {
        this.ts = ts;
    }
}
