/*
 * Common payload for ad log uploads, extended by AdLogReq and AdNewLogReq. It holds device and OS
 * facts, channel, app and position ids, error info, session id, network type, app and SDK
 * versions, an ad switch, an action type, an SDK type, an order id, a report name and url, an
 * extension string, an error code and the iOS identifiers. Each field has a plain getter and
 * setter that store values unchanged. The int fields nt, ads, act and sdt read 0 until set. Many
 * fields repeat AdCrashReq's under the same names.
 */
package com.qq.e.o.data.model;

public class AdLog {

  /**
   * 型号
   */
  private String hm;
  /**
   * 设备类型
   */
  private String ht;
  /**
   * 操作系统版本
   */
  private String ov;
  /**
   * 渠道名称
   */
  private String ch;
  /**
   * 广告位或者app id 标识
   */
  private String aid;
  /**
   * 广告位id
   */
  private String apid;
  /**
   * 错误
   */
  private String ei;
  /**
   * 本次启动session id
   */
  private String si;
  /**
   * 网络类型
   */
  private int nt;
  /**
   * 应用包名
   */
  private String pkg;
  /**
   * 应用版本
   */
  private String apv;
  /**
   * sdk版本
   */
  private String svm;

  /**
   * 广告开关
   */
  private int ads;
  /**
   * 行为类型
   */
  private int act;
  /**
   * sdk 类型
   */
  private int sdt;

  /**
   * Id string with no doc comment, shared by name with AdCrashReq. No format is enforced.
   */
  private String cid;

  /**
   * order_id(总的广告id)
   */
  private String oid;
  /**
   * ADReportName(上报名字)
   */
  private String rna;
  /**
   * ADReportURL(上报url)
   */
  private String rnu;
  /**
   * 扩展字段
   */
  private String ext;
  /**
   * 广告错误码
   */
  private String errc;
  /**
   * iOS idFa
   */
  private String idfa;

  /**
   * iOS idFv
   */
  private String idfv;

  /**
   * Extra id with no doc comment. toString prints it after idfv and before rna.
   */
  private String uid;

  public int getAct() {
    return act;
  }

  public int getAds() {
    return ads;
  }

  public String getAid() {
    return aid;
  }

  public String getApid() {
    return apid;
  }

  public String getApv() {
    return apv;
  }

  public String getCh() {
    return ch;
  }

  public String getCid() {
    return cid;
  }

  public String getEi() {
    return ei;
  }

  public String getErrc() {
    return errc;
  }

  public String getExt() {
    return ext;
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

  public String getIdfv() {
    return idfv;
  }

  public int getNt() {
    return nt;
  }

  public String getOid() {
    return oid;
  }

  public String getOv() {
    return ov;
  }

  public String getPkg() {
    return pkg;
  }

  public String getRna() {
    return rna;
  }

  public String getRnu() {
    return rnu;
  }

  public int getSdt() {
    return sdt;
  }

  public String getSi() {
    return si;
  }

  public String getSvm() {
    return svm;
  }

  public String getUid() {
    return uid;
  }

  public void setAct(int act) {
    this.act = act;
  }

  public void setAds(int ads) {
    this.ads = ads;
  }

  public void setAid(String aid) {
    this.aid = aid;
  }

  public void setApid(String apid) {
    this.apid = apid;
  }

  public void setApv(String apv) {
    this.apv = apv;
  }

  public void setCh(String ch) {
    this.ch = ch;
  }

  public void setCid(String cid) {
    this.cid = cid;
  }

  public void setEi(String ei) {
    this.ei = ei;
  }

  public void setErrc(String errc) {
    this.errc = errc;
  }

  /**
   * Free-form extension string, stored without any parsing or check.
   */
  public void setExt(String ext) {
    this.ext = ext;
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

  public void setIdfv(String idfv) {
    this.idfv = idfv;
  }

  public void setNt(int nt) {
    this.nt = nt;
  }

  public void setOid(String oid) {
    this.oid = oid;
  }

  public void setOv(String ov) {
    this.ov = ov;
  }

  public void setPkg(String pkg) {
    this.pkg = pkg;
  }

  public void setRna(String rna) {
    this.rna = rna;
  }

  /**
   * The report url is kept as given. No url validation is done here.
   */
  public void setRnu(String rnu) {
    this.rnu = rnu;
  }

  public void setSdt(int sdt) {
    this.sdt = sdt;
  }

  public void setSi(String si) {
    this.si = si;
  }

  public void setSvm(String svm) {
    this.svm = svm;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }

  @Override
  public String toString() {
    // The print order differs from the declaration order: errc, idfa, idfv and uid come before
    // rna, rnu and ext, which are declared earlier. Strings are quoted and ints print bare.
    return "AdLog{" +
            "hm='" + hm + '\'' +
            ", ht='" + ht + '\'' +
            ", ov='" + ov + '\'' +
            ", ch='" + ch + '\'' +
            ", aid='" + aid + '\'' +
            ", apid='" + apid + '\'' +
            ", ei='" + ei + '\'' +
            ", si='" + si + '\'' +
            ", nt=" + nt +
            ", pkg='" + pkg + '\'' +
            ", apv='" + apv + '\'' +
            ", svm='" + svm + '\'' +
            ", ads=" + ads +
            ", act=" + act +
            ", sdt=" + sdt +
            ", cid='" + cid + '\'' +
            ", oid='" + oid + '\'' +
            ", errc='" + errc + '\'' +
            ", idfa='" + idfa + '\'' +
            ", idfv='" + idfv + '\'' +
            ", uid='" + uid + '\'' +
            ", rna='" + rna + '\'' +
            ", rnu='" + rnu + '\'' +
            ", ext='" + ext + '\'' +
            '}';
  }
}
