/*
 * Holds the result of one vehicle lookup as a plain bean: a result code with error text, plate and
 * vehicle identifiers, and a list of CarViolateInfo entries. No field is initialized, so each
 * String and the list stay null until their setter runs.
 */
package com.hx.currency.data.car.model;

import java.util.List;

public class CarViolate {
    /**
     * ec : 查询结果  0:查询成功  1：查询无违法  2：失败
     * em : 错误描述
     * lp : 车牌号码(已DES加密)
     * brc : 品牌代码
     * sg : 车牌号码唯一标识
     * vf : 车辆识别代号(必须后6位)
     * brs : 限制流入的地区(若无车辆进入历史则该值为空数组)
     */

    /**
     * ec : 查询结果  0:查询成功  1：查询无违法  2：失败
     */
    private String ec;
    /**
     * em : 错误描述
     */
    private String em;
    /**
     * lp : 车牌号码(已DES加密)
     */
    private String lp;
    /**
     * brc : 品牌代码
     */
    private String brc;
    /**
     * sg : 车牌号码唯一标识
     */
    private String sg;
    /**
     * vf : 车辆识别代号(必须后6位)
     */
    private String vf;
    /**
     * brs : 限制流入的地区(若无车辆进入历史则该值为空数组)
     */
    private List<CarViolateInfo> brs;

    /**
     * ec is text, so checking for success means comparing with the string "0", not the int 0.
     */
    public String getEc() {
        return ec;
    }

    public void setEc(String ec) {
        this.ec = ec;
    }

    public String getEm() {
        return em;
    }

    public void setEm(String em) {
        this.em = em;
    }

    public String getLp() {
        return lp;
    }

    public void setLp(String lp) {
        this.lp = lp;
    }

    public String getBrc() {
        return brc;
    }

    public void setBrc(String brc) {
        this.brc = brc;
    }

    public String getSg() {
        return sg;
    }

    public void setSg(String sg) {
        this.sg = sg;
    }

    public String getVf() {
        return vf;
    }

    public void setVf(String vf) {
        this.vf = vf;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up here; it is null
     * until setBrs is called.
     */
    public List<CarViolateInfo> getBrs() {
        return brs;
    }

    public void setBrs(List<CarViolateInfo> brs) {
        this.brs = brs;
    }

    @Override
    public String toString() {
        // Strings print inside single quotes, so a null shows as 'null'; the list prints each
        // entry through CarViolateInfo.toString.
        return "CarViolate{" +
                "ec='" + ec + '\'' +
                ", em='" + em + '\'' +
                ", lp='" + lp + '\'' +
                ", brc='" + brc + '\'' +
                ", sg='" + sg + '\'' +
                ", vf='" + vf + '\'' +
                ", brs=" + brs +
                '}';
    }
}
