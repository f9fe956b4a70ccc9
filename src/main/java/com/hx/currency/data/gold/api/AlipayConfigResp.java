/*
 * Response bean with a user's payment settings: pass rate, version code and description, order
 * remark, refund description and amount, allowed payment scope and order number. It only stores
 * what it is given, and no value is checked or converted.
 */
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseResp;

public class AlipayConfigResp extends BaseResp {

    /**
     * ar : 通过率
     * vs : 版本号code
     * vt : 版本号描述
     * od : 订单备注
     * rd : 退维权描述
     * ra : 退维权金额（元）
     * pt : 允许支付类型 1全部 2指定用户
     * on : 订单号
     */

    /**
     * ar : 通过率
     */
    private int ar;
    /**
     * vs : 版本号code
     */
    private int vs;
    /**
     * vt : 版本号描述
     */
    private String vt;
    /**
     * od : 订单备注
     */
    private String od;
    /**
     * rd : 退维权描述
     */
    private String rd;
    /**
     * ra : 退维权金额（元）
     */
    private String ra;
    /**
     * pt : 允许支付类型 1全部 2指定用户
     */
    private int pt;
    /**
     * on : 订单号
     */
    private String on;

    public int getAr() {
        return ar;
    }

    public void setAr(int ar) {
        this.ar = ar;
    }

    public int getVs() {
        return vs;
    }

    public void setVs(int vs) {
        this.vs = vs;
    }

    public String getVt() {
        return vt;
    }

    public void setVt(String vt) {
        this.vt = vt;
    }

    public String getOd() {
        return od;
    }

    public void setOd(String od) {
        this.od = od;
    }

    public String getRd() {
        return rd;
    }

    public void setRd(String rd) {
        this.rd = rd;
    }

    /**
     * ra is kept as a String even though it stands for an amount in yuan, so any arithmetic needs
     * a parse first, and the caller must handle a null or non-numeric value.
     */
    public String getRa() {
        return ra;
    }

    public void setRa(String ra) {
        this.ra = ra;
    }

    /**
     * pt has 1 and 2 as its documented values; an unset field reads 0, which matches neither.
     */
    public int getPt() {
        return pt;
    }

    public void setPt(int pt) {
        this.pt = pt;
    }

    public String getOn() {
        return on;
    }

    public void setOn(String on) {
        this.on = on;
    }

    @Override
    public String toString() {
        // Prints on first and ar last, which differs from the order in which the fields are
        // declared.
        return "AlipayConfigResp{" +
                "on='" + on + '\'' +
                ", vs=" + vs +
                ", vt='" + vt + '\'' +
                ", od='" + od + '\'' +
                ", rd='" + rd + '\'' +
                ", ra='" + ra + '\'' +
                ", pt=" + pt +
                ", ar=" + ar +
                '}';
    }
}
