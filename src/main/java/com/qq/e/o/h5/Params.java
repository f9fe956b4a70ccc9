/*
 * Value holder for an ad id aid, two ints adsw and adsh, and terminal info. The constructor sets
 * all four, and the setters can change them. The fields are package-private, so code in
 * com.qq.e.o.h5 can also read them directly.
 */
package com.qq.e.o.h5;

import com.qq.e.o.simpl.impl.utils.TInfo;

public class Params {
    String aid;
    int adsw;
    int adsh;
    TInfo ti;

    public Params(String aid, int adsw, int adsh, TInfo terminalInfo) {
        this.aid = aid;
        this.adsw = adsw;
        this.adsh = adsh;
        this.ti = terminalInfo;
    }

    public int getAdsh() {
        return adsh;
    }

    public int getAdsw() {
        return adsw;
    }

    public String getAid() {
        return aid;
    }

    public TInfo getTInfo() {
        return ti;
    }

    public void setAdsh(int i) {
        this.adsh = i;
    }

    public void setAdsw(int i) {
        this.adsw = i;
    }

    public void setAid(String str) {
        this.aid = str;
    }

    public void setTInfo(TInfo tInfo) {
        this.ti = tInfo;
    }
}
