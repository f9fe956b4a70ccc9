/*
 * Request body for the H5 ad call, carrying terminal info and the tvc string that H5Manager reads
 * from stored settings; CODE is a constant.
 */
package com.qq.e.o.h5;

import com.qq.e.o.simpl.impl.utils.TInfo;

public class AdH5Req {
    public static final int CODE = 105002;
    private TInfo ti;
    private String tvc;

    public TInfo getTInfo() {
        return ti;
    }

    public String getTvc() {
        return tvc;
    }

    public void setTInfo(TInfo tInfo) {
        this.ti = tInfo;
    }

    public void setTvc(String str) {
        this.tvc = str;
    }

}
