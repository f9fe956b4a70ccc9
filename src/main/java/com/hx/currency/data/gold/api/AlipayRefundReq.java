package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseReq;

public class AlipayRefundReq extends BaseReq {

    public static final int CODE = 101121;

    /**
     * on : 订单号码
     * uid : 用户 ID
     * tk : 加密 token（包含 uid、on、时间戳共 3 项）
     */

    /**
     * on : 订单号码
     */
    private String on;
    /**
     * uid : 用户 ID
     */
    private String uid;
    /**
     * tk : 加密 token（包含 uid、on、时间戳共 3 项）
     */
    private String tk;

    public String getOn() {
        return on;
    }

    public void setOn(String on) {
        this.on = on;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * The token covers uid, on and a timestamp, so changing uid or on after tk is set leaves them
     * out of step.
     */
    public String getTk() {
        return tk;
    }

    public void setTk(String tk) {
        this.tk = tk;
    }

    @Override
    public String toString() {
        // toString writes tk verbatim, together with uid and on.
        return "AlipayRefundReq{" +
                "uid='" + uid + '\'' +
                ", on='" + on + '\'' +
                ", tk='" + tk + '\'' +
                '}';
    }
}
