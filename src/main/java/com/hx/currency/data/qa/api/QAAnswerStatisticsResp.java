/*
 * Carries answer statistics on top of BaseResp. It has the same sixteen fields as
 * QAAnswerReportResp, with matching types, plus the rank ir and an undocumented double wlat.
 * Values pass through the setters and getters unchanged with no checks, so a missing field keeps
 * its default: ints 0, doubles 0.0 and tp null. Because the shared fields have the same names and
 * types, data can be copied between the two classes through matching getter and setter pairs.
 */
package com.hx.currency.data.qa.api;

import com.hx.currency.data.BaseResp;

public class QAAnswerStatisticsResp extends BaseResp {

    /**
     * 总正确答题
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
     * Undocumented double kept beside rat and ret; this class does no arithmetic linking the
     * three.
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
     * Undocumented double, stored and returned as-is.
     */
    private double bat;

    /**
     * 题目总数
     */
    private int tt;

    /**
     * This and the next four fields have no Javadoc; fcr is the only double among them, and none
     * is derived from another field.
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

    /**
     * 当前排行
     */
    private int ir;

    /**
     * Undocumented double; it is declared last but printed fifth, right after crt.
     */
    private double wlat;

    @Override
    public String toString() {
        // Prints rat, ret, sat and crt, then wlat and ir, and ends with aht; tp is single-quoted,
        // so a null tp appears as tp='null'.
        return "QAAnswerStatisticsResp{" +
                "rat=" + rat +
                ", ret=" + ret +
                ", sat=" + sat +
                ", crt=" + crt +
                ", wlat=" + wlat +
                ", ir=" + ir +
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

    public int getIr() {
        return ir;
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

    public double getWlat() {
        return wlat;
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

    public void setIr(int ir) {
        this.ir = ir;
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

    public void setWlat(double wlat) {
        this.wlat = wlat;
    }

    public void setZj(int zj) {
        this.zj = zj;
    }

}
