/*
 * Holds a flat set of eight values beside BaseResp state: seven strings and one long, ttp. Each
 * field has a getter and a setter that pass the value straight through with no validation, so null
 * strings and any long value are accepted. The getters and setters are grouped alphabetically, not
 * in field order.
 */
package com.hx.currency.data.car.api;

import com.hx.currency.data.BaseResp;

public class CarPayResp extends BaseResp {
    private String oi;
    private String ono;
    private String apd;
    private String ptn;
    private String ods;
    private String nes;
    /**
     * As a primitive, ttp is 0 until set and prints without quotes, as in ttp=0, unlike the quoted
     * string fields.
     */
    private long ttp;
    private String sn;

    /**
     * Fields print in declaration order; a null string prints as 'null' inside quotes, so a null
     * and the four-letter text "null" look the same in this output.
     */
    @Override
    public String toString() {
        return "CarPayResp{" +
                "oi='" + oi + '\'' +
                ", ono='" + ono + '\'' +
                ", apd='" + apd + '\'' +
                ", ptn='" + ptn + '\'' +
                ", ods='" + ods + '\'' +
                ", nes='" + nes + '\'' +
                ", ttp=" + ttp +
                ", sn='" + sn + '\'' +
                '}';
    }

    public String getApd() {
        return apd;
    }

    public String getNes() {
        return nes;
    }

    public String getOds() {
        return ods;
    }

    public String getOi() {
        return oi;
    }

    public String getOno() {
        return ono;
    }

    public String getPtn() {
        return ptn;
    }

    public String getSn() {
        return sn;
    }

    public long getTtp() {
        return ttp;
    }

    public void setApd(String apd) {
        this.apd = apd;
    }

    public void setNes(String nes) {
        this.nes = nes;
    }

    public void setOds(String ods) {
        this.ods = ods;
    }

    public void setOi(String oi) {
        this.oi = oi;
    }

    public void setOno(String ono) {
        this.ono = ono;
    }

    public void setPtn(String ptn) {
        this.ptn = ptn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setTtp(long ttp) {
        this.ttp = ttp;
    }
}
