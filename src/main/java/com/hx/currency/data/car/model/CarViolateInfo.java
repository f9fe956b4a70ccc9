/*
 * Describes one entry of a CarViolate brs list: brand and plate descriptions, the owner's
 * jurisdiction, a plate identifier and an encrypted recognition code, all kept as Strings. Every
 * field starts as null, and each setter stores its argument as given.
 */
package com.hx.currency.data.car.model;

public class CarViolateInfo {

    /**
     * brd : 品牌描述
     * brp : 车牌描述
     * brb : 品牌基本信息
     * ca : 车主辖区
     * sgi : 车牌号码唯一标识
     * vfi : 车牌识别码(已DES加密)
     */

    /**
     * brd : 品牌描述
     */
    private String brd;
    /**
     * brp : 车牌描述
     */
    private String brp;
    /**
     * brb : 品牌基本信息
     */
    private String brb;
    /**
     * ca : 车主辖区
     */
    private String ca;
    /**
     * sgi : 车牌号码唯一标识
     */
    private String sgi;
    /**
     * vfi : 车牌识别码(已DES加密)
     */
    private String vfi;

    public String getBrd() {
        return brd;
    }

    public void setBrd(String brd) {
        this.brd = brd;
    }

    public String getBrp() {
        return brp;
    }

    public void setBrp(String brp) {
        this.brp = brp;
    }

    public String getBrb() {
        return brb;
    }

    public void setBrb(String brb) {
        this.brb = brb;
    }

    public String getCa() {
        return ca;
    }

    public void setCa(String ca) {
        this.ca = ca;
    }

    public String getSgi() {
        return sgi;
    }

    public void setSgi(String sgi) {
        this.sgi = sgi;
    }

    /**
     * vfi is returned exactly as stored; nothing in this class decrypts it, so callers receive the
     * encrypted text.
     */
    public String getVfi() {
        return vfi;
    }

    public void setVfi(String vfi) {
        this.vfi = vfi;
    }

    @Override
    public String toString() {
        // Runs when a CarViolate prints its brs list; a null field appears as 'null' inside
        // quotes.
        return "CarViolateInfo{" +
                "brd='" + brd + '\'' +
                ", brp='" + brp + '\'' +
                ", brb='" + brb + '\'' +
                ", ca='" + ca + '\'' +
                ", sgi='" + sgi + '\'' +
                ", vfi='" + vfi + '\'' +
                '}';
    }
}
