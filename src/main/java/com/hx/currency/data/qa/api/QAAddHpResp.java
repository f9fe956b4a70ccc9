/*
 * Response for adding hp, extending BaseResp with two int fields exposed through plain accessors.
 */
package com.hx.currency.data.qa.api;

import com.hx.currency.data.BaseResp;

/**
 * 加血
 */
public class QAAddHpResp extends BaseResp {

    /**
     * 增加的血量
     */
    private int hp;

    /**
     * 增加血量总和
     */
    private int aht;

    @Override
    public String toString() {
        // Prints only the two fields declared here, aht first; BaseResp state is absent because
        // super.toString is not called.
        return "QAAddHpResp{" +
                "aht=" + aht +
                ", hp=" + hp +
                '}';
    }

    public int getAht() {
        return aht;
    }

    public int getHp() {
        return hp;
    }

    public void setAht(int aht) {
        this.aht = aht;
    }

    public void setHp(int hp) {
        this.hp = hp;
    }

}
