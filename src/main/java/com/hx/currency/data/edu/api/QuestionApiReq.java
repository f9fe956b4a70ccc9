package com.hx.currency.data.edu.api;

import com.hx.currency.data.BaseReq;

public class QuestionApiReq extends BaseReq {

    /**
     * Compile-time constant, inlined into callers, so changing it means recompiling them.
     */
    public static final int CODE = 101153;


    /**
     * it : bankId 的考试类型 （交管必传）
     * uid : 用户 ID
     * ib : 题库 id(老题库传 item_bank_id,新题库传 kid)
     */

    /**
     * it : bankId 的考试类型 （交管必传）
     */
    private int it;
    /**
     * uid : 用户 ID
     */
    private String uid;
    /**
     * ib : 题库 id(老题库传 item_bank_id,新题库传 kid)
     */
    private String ib;

    /**
     * it starts at 0 when never set. The field comment marks it as required for the
     * traffic-authority bank, so set it before sending.
     */
    public int getIt() {
        return it;
    }

    public void setIt(int it) {
        this.it = it;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * ib is a String because it carries either item_bank_id or kid, depending on which bank is
     * used.
     */
    public String getIb() {
        return ib;
    }

    public void setIb(String ib) {
        this.ib = ib;
    }

    @Override
    public String toString() {
        return "QuestionApiReq{" +
                "uid='" + uid + '\'' +
                ", it=" + it +
                ", ib='" + ib + '\'' +
                '}';
    }
}
