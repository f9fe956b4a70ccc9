/*
 * Mutable holder of seven scalar fields and a List of Integer; its first four fields, pid, pn, pi
 * and pv, have the same names and types as Prize's.
 */
package com.hx.currency.data.gold.model;

import androidx.annotation.NonNull;

import java.util.List;

public class Fragment {
    private int pid;
    private String pn;
    private String pi;
    private int pt;
    private int pv;
    private int cfn;
    private int ofn;
    private List<Integer> fnl;

    @NonNull
    @Override
    public String toString() {
        // The list prints through List.toString, so fnl holding 1 and 2 shows fnl=[1, 2] and an
        // unset list shows fnl=null.
        return "Fragment{" +
            "pid=" + pid +
            ", pn='" + pn + '\'' +
            ", pi='" + pi + '\'' +
            ", pt=" + pt +
            ", pv=" + pv +
            ", cfn=" + cfn +
            ", ofn=" + ofn +
            ", fnl=" + fnl +
            '}';
    }

    public int getCfn() {
        return cfn;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object.
     */
    public List<Integer> getFnl() {
        return fnl;
    }

    public int getOfn() {
        return ofn;
    }

    public String getPi() {
        return pi;
    }

    public int getPid() {
        return pid;
    }

    public String getPn() {
        return pn;
    }

    public int getPt() {
        return pt;
    }

    public int getPv() {
        return pv;
    }

    public void setCfn(int cfn) {
        this.cfn = cfn;
    }

    /**
     * Keeps the caller's list reference as given; null is accepted and later returned by getFnl.
     */
    public void setFnl(List<Integer> fnl) {
        this.fnl = fnl;
    }

    public void setOfn(int ofn) {
        this.ofn = ofn;
    }

    public void setPi(String pi) {
        this.pi = pi;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setPn(String pn) {
        this.pn = pn;
    }

    public void setPt(int pt) {
        this.pt = pt;
    }

    public void setPv(int pv) {
        this.pv = pv;
    }
}
