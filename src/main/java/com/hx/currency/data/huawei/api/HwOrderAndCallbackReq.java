/*
 * A request bean that extends BaseReq and carries four strings: uid, cstr, casr and ho. They are
 * stored through plain setters without validation, and all four are null until set.
 */
package com.hx.currency.data.huawei.api;

import com.hx.currency.data.BaseReq;

public class HwOrderAndCallbackReq extends BaseReq{
    /**
     * A fixed value shared by every instance and read as HwOrderAndCallbackReq.CODE. No two of the
     * request classes shown here share a CODE value.
     */
    public static final int CODE = 101131;

    private String casr;
    private String cstr;
    private String ho;
    private String uid;

    /**
     * Lists uid first, then cstr, casr and ho, which differs from the declaration order.
     */
    @Override
    public String toString() {
        return "HwOrderAndCallbackReq{" +
                "uid='" + uid + '\'' +
                ", cstr='" + cstr + '\'' +
                ", casr='" + casr + '\'' +
                ", ho='" + ho + '\'' +
                '}';
    }

    public String getCasr() {
        return casr;
    }

    public String getCstr() {
        return cstr;
    }

    public String getHo() {
        return ho;
    }

    public String getUid() {
        return uid;
    }

    public void setCasr(final String casr) {
        this.casr = casr;
    }

    public void setCstr(final String cstr) {
        this.cstr = cstr;
    }

    public void setHo(final String ho) {
        this.ho = ho;
    }

    public void setUid(final String uid) {
        this.uid = uid;
    }
}
