/*
 * Extends BaseResp with twelve detail fields: eight Strings, three ints (id, bn, rn) and one
 * double, bp. Each field has a getter and setter that store values unchanged. XSTaskDetailsResp
 * also declares nine of these names with the same types (id, bt, be, bd, br, bn, bp, rn, ct), but
 * it has its own extras in place of fs, ss and ts. Unset Strings stay null and numbers stay zero.
 */
package com.hx.currency.data.task.api;

import com.hx.currency.data.BaseResp;

/**
 * 审核记录详情返回值
 */
public class XSAuditDetailsResp extends BaseResp {

    private String fs;

    private int id;

    private String ss;

    /**
     * The only double in this class. QAWithdraw declares a field with the same name as int, so the
     * two are not interchangeable without a cast.
     */
    private double bp;

    private String bd;

    private String be;

    private String bt;

    private String ct;

    private int bn;

    private String br;

    private int rn;

    private String ts;

    /**
     * Output starts with id and follows its own order rather than declaration order. String fields
     * are quoted, so a null shows as 'null', while bn, bp and rn print bare.
     */
    @Override
    public String toString() {
        return "XSAuditDetailsResp{" +
                "id=" + id +
                ", bt='" + bt + '\'' +
                ", be='" + be + '\'' +
                ", bd='" + bd + '\'' +
                ", br='" + br + '\'' +
                ", bn=" + bn +
                ", bp=" + bp +
                ", rn=" + rn +
                ", ts='" + ts + '\'' +
                ", ct='" + ct + '\'' +
                ", fs='" + fs + '\'' +
                ", ss='" + ss + '\'' +
                '}';
    }

    public String getBd() {
        return bd;
    }

    public String getBe() {
        return be;
    }

    public int getBn() {
        return bn;
    }

    public double getBp() {
        return bp;
    }

    public String getBr() {
        return br;
    }

    public String getBt() {
        return bt;
    }

    public String getCt() {
        return ct;
    }

    public String getFs() {
        return fs;
    }

    public int getId() {
        return id;
    }

    public int getRn() {
        return rn;
    }

    public String getSs() {
        return ss;
    }

    public String getTs() {
        return ts;
    }

    public void setBd(String bd) {
        this.bd = bd;
    }

    public void setBe(String be) {
        this.be = be;
    }

    public void setBn(int bn) {
        this.bn = bn;
    }

    public void setBp(double bp) {
        this.bp = bp;
    }

    public void setBr(String br) {
        this.br = br;
    }

    public void setBt(String bt) {
        this.bt = bt;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public void setFs(String fs) {
        this.fs = fs;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRn(int rn) {
        this.rn = rn;
    }

    public void setSs(String ss) {
        this.ss = ss;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }
}
