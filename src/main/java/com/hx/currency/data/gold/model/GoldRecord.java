/*
 * Mutable record of one int and three String fields with getters, setters and toString.
 */
package com.hx.currency.data.gold.model;

import androidx.annotation.NonNull;

/**
 * 金币产出以及失去记录
 */
public class GoldRecord {
    //金币产出或费用类型
    private String tn;
    //金币变动，正数，表示产出，负数表示失去
    private int gd;
    //描述
    private String desc;
    //时间
    private String ct;

    @NonNull
    @Override
    public String toString() {
        // String fields print quoted, so a record with gd=-5 and tn unset prints gd=-5 and
        // tn='null'.
        return "GoldRecord{" +
            "tn='" + tn + '\'' +
            ", gd=" + gd +
            ", desc='" + desc + '\'' +
            ", ct='" + ct + '\'' +
            '}';
    }

    public String getCt() {
        return ct;
    }

    public String getDesc() {
        return desc;
    }

    public int getGd() {
        return gd;
    }

    public String getTn() {
        return tn;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Any int is stored; no sign or range check happens here.
     */
    public void setGd(int gd) {
        this.gd = gd;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }
}
