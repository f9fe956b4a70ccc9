/*
 * Request bean for changing a user's coin balance, tagged by its CODE constant; gd carries a
 * signed amount, tp the reason type and uid the user.
 */
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseReq;

/**
 * DESCRIPTION :增加金币 req bean
 */
public class AddGoldReq extends BaseReq {

    public static final int CODE = 101017;

    /**
     * gd : gd 为正增加，gd为负减少
     * tp : 1为看剧获取金币
     * uid : 用户ID
     */

    /**
     * gd : 为正增加，gd为负减少
     */
    private int gd;
    /**
     * tp : 1为看剧获取金币
     */
    private int tp;
    /**
     * uid : 用户ID
     */
    private String uid;

    public int getGd() {
        return gd;
    }

    /**
     * There is no range check: zero or a value of either sign is stored as given, and the sign
     * alone marks an increase or a decrease.
     */
    public void setGd(int gd) {
        this.gd = gd;
    }

    public int getTp() {
        return tp;
    }

    public void setTp(int tp) {
        this.tp = tp;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "AddGoldReq{" +
                "uid='" + uid + '\'' +
                ", tp=" + tp +
                ", gd=" + gd +
                '}';
    }
}
