/*
 * Plain mutable holder for one device-and-app snapshot, filled by TInfoUtil through the setters
 * and read back through the getters or dumped whole by toString. It has no constructor logic,
 * validation or derived state, so each field holds exactly what was last set. String fields stay
 * null and int fields stay 0 until a setter runs. Nothing here ties fields to each other, so a
 * caller may fill any subset in any order.
 */
package com.qq.e.o.simpl.impl.utils;

public class TInfo {

    private String andid;  //获取安卓设备Android ID
    private String apnm;  //获取app的名称
    private String appid; //获取APPID
    private String bn;  //获取手机品牌
    private String ch;  //获取app的渠道
    private String cpu;  //获取cpu型号
    /**
     * TInfoUtil fills this with DisplayMetrics.density cast to int, so a 2.75 scale factor is
     * stored as 2; the exact densityDpi goes into smd as text instead.
     */
    private int dpi;  //获取像素密度

    private String ei;  //获取手机的 IMEI 码
    private String hm;  //获取手机的产品名
    private String ht;  //获取手机型号
    private String idfa;  //获取IDFA
    private String mac;  //获取Mac地址
    private int nt;  //获取联网方式
    private String oid;  //获取OAID
    /**
     * TInfoUtil always sets this to 0; no other value is assigned anywhere in the shown code.
     */
    private int os;  //获取系统类型
    private String ov;  //获取系统版本
    private String pkg;  //获取app的包名
    private int sh;  //手机屏幕高度
    private String si;  //获取手机的IMSI

    private String smd;  //获取屏幕密度

    private int ss;

    private String svm;  //获取SDK的版本号
    private int sw;  //手机屏幕宽度

    private String ua;  //获取 UA 信息

    private String uid;  //获取app的用户id

    /**
     * Each getter returns the stored field as is, so an unset String reads as null and an unset
     * int reads as 0, and callers must handle both.
     */
    public String getAndid() {
        return andid;
    }

    public String getApnm() {
        return apnm;
    }

    public String getAppid() {
        return appid;
    }

    public String getBn() {
        return bn;
    }

    public String getCh() {
        return ch;
    }

    public String getCpu() {
        return cpu;
    }

    public int getDpi() {
        return dpi;
    }

    public String getEi() {
        return ei;
    }

    public String getHm() {
        return hm;
    }

    public String getHt() {
        return ht;
    }

    public String getIdfa() {
        return idfa;
    }

    public String getMac() {
        return mac;
    }

    public int getNt() {
        return nt;
    }

    public String getOid() {
        return oid;
    }

    public int getOs() {
        return os;
    }

    public String getOv() {
        return ov;
    }

    public String getPkg() {
        return pkg;
    }

    public int getSh() {
        return sh;
    }

    public String getSi() {
        return si;
    }

    public String getSmd() {
        return smd;
    }

    public int getSs() {
        return ss;
    }

    public String getSvm() {
        return svm;
    }

    public int getSw() {
        return sw;
    }

    public String getUa() {
        return ua;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Each setter stores its argument without checks, so null or empty strings are kept, and a
     * later call simply overwrites the earlier value.
     */
    public void setAndid(String andid) {
        this.andid = andid;
    }

    public void setApnm(String apnm) {
        this.apnm = apnm;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setBn(String bn) {
        this.bn = bn;
    }

    public void setCh(String ch) {
        this.ch = ch;
    }

    public void setCpu(String cpu) {
        this.cpu = cpu;
    }

    public void setDpi(int dpi) {
        this.dpi = dpi;
    }

    public void setEi(String ei) {
        this.ei = ei;
    }

    public void setHm(String hm) {
        this.hm = hm;
    }

    public void setHt(String ht) {
        this.ht = ht;
    }

    public void setIdfa(String idfa) {
        this.idfa = idfa;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setNt(int nt) {
        this.nt = nt;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setOs(int os) {
        this.os = os;
    }

    public void setOv(String ov) {
        this.ov = ov;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public void setSh(int sh) {
        this.sh = sh;
    }

    public void setSi(String si) {
        this.si = si;
    }

    public void setSmd(String smd) {
        this.smd = smd;
    }

    public void setSs(int ss) {
        this.ss = ss;
    }

    public void setSvm(String svm) {
        this.svm = svm;
    }

    public void setSw(int sw) {
        this.sw = sw;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Prints all 25 fields, but in a different order from their declaration, starting with bn, hm
     * and ht and ending with cpu and ss.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes while int fields are not, so an unset String
        // shows as bn='null' and an unset int as dpi=0.
        return "TInfo{" +
                "bn='" + bn + '\'' +
                ", hm='" + hm + '\'' +
                ", ht='" + ht + '\'' +
                ", os=" + os +
                ", ov='" + ov + '\'' +
                ", sw=" + sw +
                ", sh=" + sh +
                ", ch='" + ch + '\'' +
                ", ei='" + ei + '\'' +
                ", si='" + si + '\'' +
                ", nt=" + nt +
                ", mac='" + mac + '\'' +
                ", andid='" + andid + '\'' +
                ", idfa='" + idfa + '\'' +
                ", oid='" + oid + '\'' +
                ", uid='" + uid + '\'' +
                ", ua='" + ua + '\'' +
                ", dpi=" + dpi +
                ", smd='" + smd + '\'' +
                ", pkg='" + pkg + '\'' +
                ", apnm='" + apnm + '\'' +
                ", appid='" + appid + '\'' +
                ", svm='" + svm + '\'' +
                ", cpu='" + cpu + '\'' +
                ", ss=" + ss +
                '}';
    }
}
