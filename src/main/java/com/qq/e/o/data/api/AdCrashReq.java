/*
 * Request body for crash reporting, marked by CODE as its own business type. It carries device
 * facts (model, type, OS version, network type), app package and version, SDK version, channel,
 * error and session ids, the log text and the iOS identifiers. Every member is a plain field whose
 * getter and setter store and return values unchanged. nt is an int and reads 0 until set, while
 * the string fields read null.
 */
package com.qq.e.o.data.api;

/**
 * 崩溃请求对象
 */
public class AdCrashReq {

  /**
   * Business type code for crash requests. Each request class in this package declares its own
   * distinct value, for example 101001 for config, 101002 for logs and 101003 for ads.
   */
  public static final int CODE = 101004;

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
   * 错误id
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
   * String id with no doc comment. It has no format check and appears under the same name in
   * AdLog.
   */
  private String cid;

  /**
   * log
   */
  private String desp;

  /**
   * iOS idFa
   */
  private String idfa;

  /**
   * iOS idFv
   */
  private String idfv;

  public String getApv() {
    return apv;
  }

  public String getCh() {
    return ch;
  }

  public String getCid() {
    return cid;
  }

  public String getDesp() {
    return desp;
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

  public String getIdfv() {
    return idfv;
  }

  public int getNt() {
    return nt;
  }

  public String getOv() {
    return ov;
  }

  public String getPkg() {
    return pkg;
  }

  public String getSi() {
    return si;
  }

  public String getSvm() {
    return svm;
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

  public void setDesp(String desp) {
    this.desp = desp;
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

  public void setIdfv(String idfv) {
    this.idfv = idfv;
  }

  public void setNt(int nt) {
    this.nt = nt;
  }

  public void setOv(String ov) {
    this.ov = ov;
  }

  public void setPkg(String pkg) {
    this.pkg = pkg;
  }

  public void setSi(String si) {
    this.si = si;
  }

  public void setSvm(String svm) {
    this.svm = svm;
  }

  @Override
  public String toString() {
    // Wraps every string field in single quotes and prints nt bare as a number, so string and
    // numeric fields can be told apart in log output.
    return "AdCrashReq{" +
            "hm='" + hm + '\'' +
            ", ht='" + ht + '\'' +
            ", ov='" + ov + '\'' +
            ", ch='" + ch + '\'' +
            ", ei='" + ei + '\'' +
            ", si='" + si + '\'' +
            ", nt=" + nt +
            ", pkg='" + pkg + '\'' +
            ", apv='" + apv + '\'' +
            ", svm='" + svm + '\'' +
            ", cid='" + cid + '\'' +
            ", desp='" + desp + '\'' +
            ", idfa='" + idfa + '\'' +
            ", idfv='" + idfv + '\'' +
            '}';
  }
}
