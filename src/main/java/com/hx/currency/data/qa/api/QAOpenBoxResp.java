/*
 * Open-box response on BaseResp with a remaining count, a daily count, the actual reward amount
 * and its name, a period count and the undocumented int ftct, all held as plain bean fields with
 * no checks.
 */
package com.hx.currency.data.qa.api;

import com.hx.currency.data.BaseResp;

public class QAOpenBoxResp extends BaseResp {

    /**
     * 剩余开宝箱次数
     */
    private int tste;

    /**
     * 每日拥有次数
     */
    private int djrn;

    /**
     * 宝箱实际奖励
     */
    private double tsve;

    /**
     * 奖励名称
     */
    private String tsne;

    /**
     * 时间段奖励数量
     */
    private int rnct;

    /**
     * Undocumented int; it is declared last but printed fifth, between tsne and rnct.
     */
    private int ftct;

    @Override
    public String toString() {
        // Starts with djrn rather than tste and single-quotes tsne, so a null name prints as
        // tsne='null'.
        return "QAOpenBoxResp{" +
                "djrn=" + djrn +
                ", tste=" + tste +
                ", tsve=" + tsve +
                ", tsne='" + tsne + '\'' +
                ", ftct=" + ftct +
                ", rnct=" + rnct +
                '}';
    }

    public int getDjrn() {
        return djrn;
    }

    public int getFtct() {
        return ftct;
    }

    public int getRnct() {
        return rnct;
    }

    public String getTsne() {
        return tsne;
    }

    public int getTste() {
        return tste;
    }

    public double getTsve() {
        return tsve;
    }

    public void setDjrn(int djrn) {
        this.djrn = djrn;
    }

    public void setFtct(int ftct) {
        this.ftct = ftct;
    }

    public void setRnct(int rnct) {
        this.rnct = rnct;
    }

    public void setTsne(String tsne) {
        this.tsne = tsne;
    }

    public void setTste(int tste) {
        this.tste = tste;
    }

    public void setTsve(double tsve) {
        this.tsve = tsve;
    }

}
