/*
 * Mutable holder of two ints and two Strings; pid, pn, pi and pv have the same names and types as
 * the first four fields of Fragment.
 */
package com.hx.currency.data.gold.model;

import androidx.annotation.NonNull;

public class Prize {
    private int pid;
    private String pn;
    private String pi;
    private int pv;

    @NonNull
    @Override
    public String toString() {
        // Prints pid and pv bare and pn and pi in single quotes.
        return "Prize{" +
            "pid=" + pid +
            ", pn='" + pn + '\'' +
            ", pi='" + pi + '\'' +
            ", pv=" + pv +
            '}';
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

    public int getPv() {
        return pv;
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

    public void setPv(int pv) {
        this.pv = pv;
    }
}
