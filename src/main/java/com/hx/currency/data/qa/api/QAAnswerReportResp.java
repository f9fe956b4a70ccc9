/*
 * Carries the answer-report result on top of BaseResp as int and double fields plus one short
 * prompt string. It is a passive bean: setters store values as given with no range or sign checks,
 * and getters return them unchanged, so a field never set stays 0, 0.0 or null.
 * QAAnswerStatisticsResp repeats the same sixteen fields with the same types and adds two more.
 */
package com.hx.currency.data.qa.api;

import com.hx.currency.data.BaseResp;

public class QAAnswerReportResp extends BaseResp {

    /**
     * 答题数量
     */
    private int crt;

    /**
     * 收入状态
     */
    private int iss;

    /**
     * 累计最高收入
     */
    private double ise;

    /**
     * 领取奖励金
     */
    private double rat;

    /**
     * 累计保留奖励金
     */
    private double ret;

    /**
     * Undocumented double; it is read and written only through getSat and setSat.
     */
    private double sat;

    /**
     * 有效使用时长
     */
    private int uste;

    /**
     * 累计提现额度
     */
    private double rwa;

    /**
     * Undocumented double; it is stored exactly as the setter receives it.
     */
    private double bat;

    /**
     * 题目总数
     */
    private int tt;

    /**
     * None of aht, tc, fcr, tb and zj has Javadoc; fcr is a double and the other four are ints,
     * and all five are plain storage with nothing derived from them.
     */
    private int aht;

    private int tc;

    private double fcr;

    private int tb;

    private int zj;

    /**
     * 简短内容提示
     */
    private String tp;

    @Override
    public String toString() {
        // The print order differs from declaration order: rat, ret and sat come first and aht
        // comes last. A fresh instance therefore reads rat=0.0, ret=0.0, sat=0.0, crt=0 and so on
        // through aht=0, and tp is single-quoted, so a null tp prints as tp='null'.
        return "QAAnswerReportResp{" +
                "rat=" + rat +
                ", ret=" + ret +
                ", sat=" + sat +
                ", crt=" + crt +
                ", iss=" + iss +
                ", ise=" + ise +
                ", rwa=" + rwa +
                ", uste=" + uste +
                ", tc=" + tc +
                ", fcr=" + fcr +
                ", tb=" + tb +
                ", zj=" + zj +
                ", bat=" + bat +
                ", tt=" + tt +
                ", tp='" + tp + '\'' +
                ", aht=" + aht +
                '}';
    }

    public int getAht() {
        return aht;
    }

    public double getBat() {
        return bat;
    }

    public int getCrt() {
        return crt;
    }

    public double getFcr() {
        return fcr;
    }

    public double getIse() {
        return ise;
    }

    public int getIss() {
        return iss;
    }

    public double getRat() {
        return rat;
    }

    public double getRet() {
        return ret;
    }

    public double getRwa() {
        return rwa;
    }

    public double getSat() {
        return sat;
    }

    public int getTb() {
        return tb;
    }

    public int getTc() {
        return tc;
    }

    public String getTp() {
        return tp;
    }

    public int getTt() {
        return tt;
    }

    public int getUste() {
        return uste;
    }

    public int getZj() {
        return zj;
    }

    public void setAht(int aht) {
        this.aht = aht;
    }

    public void setBat(double bat) {
        this.bat = bat;
    }

    public void setCrt(int crt) {
        this.crt = crt;
    }

    public void setFcr(double fcr) {
        this.fcr = fcr;
    }

    public void setIse(double ise) {
        this.ise = ise;
    }

    public void setIss(int iss) {
        this.iss = iss;
    }

    public void setRat(double rat) {
        this.rat = rat;
    }

    public void setRet(double ret) {
        this.ret = ret;
    }

    public void setRwa(double rwa) {
        this.rwa = rwa;
    }

    public void setSat(double sat) {
        this.sat = sat;
    }

    public void setTb(int tb) {
        this.tb = tb;
    }

    public void setTc(int tc) {
        this.tc = tc;
    }

    public void setTp(String tp) {
        this.tp = tp;
    }

    public void setTt(int tt) {
        this.tt = tt;
    }

    public void setUste(int uste) {
        this.uste = uste;
    }

    public void setZj(int zj) {
        this.zj = zj;
    }

}
