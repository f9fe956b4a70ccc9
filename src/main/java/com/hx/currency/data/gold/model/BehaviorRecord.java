/*
 * Mutable holder of three int counters, each 0 until its setter runs, with getters, setters and a
 * debug toString.
 */
package com.hx.currency.data.gold.model;

import androidx.annotation.NonNull;

/**
 * 用户行为记录
 */
public class BehaviorRecord {
    //累计登录天数
    private int snt;
    //累计签到次数
    private int cnt;
    //最大签到连签天数
    private int lpt;

    /**
     * Prints the counters in declaration order, so snt=3, cnt=2, lpt=1 gives BehaviorRecord{snt=3,
     * cnt=2, lpt=1}.
     */
    @NonNull
    @Override
    public String toString() {
        return "BehaviorRecord{" +
            "snt=" + snt +
            ", cnt=" + cnt +
            ", lpt=" + lpt +
            '}';
    }

    public int getCnt() {
        return cnt;
    }

    public int getLpt() {
        return lpt;
    }

    public int getSnt() {
        return snt;
    }

    public void setCnt(int cnt) {
        this.cnt = cnt;
    }

    public void setLpt(int lpt) {
        this.lpt = lpt;
    }

    public void setSnt(int snt) {
        this.snt = snt;
    }
}
