/*
 * Plain data holder for one ad entry. It has display text (appName, desc, text), a display type, a
 * package name, two numbers (as and vc), one string c_urls and seven string lists. The 15-argument
 * constructor fills most fields, while six identifiers and codes can be filled only through
 * setters. Getters return the stored references unchanged.
 */
package com.qq.e.o.data.model;

import java.util.List;

public class ADApk {
  private List<String> ad_urls;
  private int act;
  private String adid;
  private String appid;
  private int at;
  private String ch;
  private String said;
  private String appName;
  private String desc;
  private String text;
  private int dt;
  private List<String> drs;
  /**
   * Held as a single String, while ad_urls and the other url-like fields are lists.
   */
  private String c_urls;
  private List<String> crs;
  private List<String> srs;
  private List<String> dlrs;
  private String pn;
  private List<String> sist;
  private List<String> irs;
  private long as;
  private int vc;

  /**
   * There is no no-argument constructor, so every instance needs all 15 values. The parameter
   * order differs from the field order: as and vc come before pn, sist and irs. act, adid, appid,
   * at, ch and said are not set here and stay 0 or null until their setters run.
   */
  public ADApk(List<String> ad_urls, String appName, String desc, String text, int dt,
               List<String> drs, String c_urls, List<String> crs, List<String> srs, List<String> dlrs,
               long as, int vc, String pn, List<String> sist, List<String> irs) {
    // Lists are stored by reference, so later changes to the caller's lists show through the
    // getters.
    this.ad_urls = ad_urls;
    this.appName = appName;
    this.desc = desc;
    this.text = text;
    this.dt = dt;
    this.drs = drs;
    this.c_urls = c_urls;
    this.crs = crs;
    this.srs = srs;
    this.dlrs = dlrs;
    this.as = as;
    this.vc = vc;
    this.pn = pn;
    this.sist = sist;
    this.irs = irs;
  }

  public int getAct() {
    return act;
  }

  public List<String> getAd_urls() {
    return ad_urls;
  }

  public String getAdid() {
    return adid;
  }

  public String getAppName() {
    return appName;
  }

  public String getAppid() {
    return appid;
  }

  public long getAs() {
    return as;
  }

  public int getAt() {
    return at;
  }

  public String getC_urls() {
    return c_urls;
  }

  public String getCh() {
    return ch;
  }

  public List<String> getCrs() {
    return crs;
  }

  public String getDesc() {
    return desc;
  }

  /**
   * dt is exposed as getDisplayType and setDisplayType, so no getDt or setDt accessor exists.
   */
  public int getDisplayType() {
    return dt;
  }

  public List<String> getDlrs() {
    return dlrs;
  }

  public List<String> getDrs() {
    return drs;
  }

  public List<String> getIrs() {
    return irs;
  }

  public String getPn() {
    return pn;
  }

  public String getSaid() {
    return said;
  }

  public List<String> getSist() {
    return sist;
  }

  public List<String> getSrs() {
    return srs;
  }

  public String getText() {
    return text;
  }

  public int getVc() {
    return vc;
  }

  public void setAct(int act) {
    this.act = act;
  }

  public void setAdid(String adid) {
    this.adid = adid;
  }

  public void setAd_urls(List<String> ad_urls) {
    this.ad_urls = ad_urls;
  }

  public void setAppName(String appName) {
    this.appName = appName;
  }

  public void setAppid(String appid) {
    this.appid = appid;
  }

  public void setAs(long as) {
    this.as = as;
  }

  public void setAt(int at) {
    this.at = at;
  }

  public void setC_urls(String c_urls) {
    this.c_urls = c_urls;
  }

  public void setCh(String ch) {
    this.ch = ch;
  }

  public void setCrs(List<String> crs) {
    this.crs = crs;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  public void setDisplayType(int dt) {
    this.dt = dt;
  }

  public void setDlrs(List<String> dlrs) {
    this.dlrs = dlrs;
  }

  public void setDrs(List<String> drs) {
    this.drs = drs;
  }

  public void setIrs(List<String> irs) {
    this.irs = irs;
  }

  public void setPn(String pn) {
    this.pn = pn;
  }

  public void setSaid(String said) {
    this.said = said;
  }

  public void setSist(List<String> sist) {
    this.sist = sist;
  }

  public void setSrs(List<String> srs) {
    this.srs = srs;
  }

  public void setText(String text) {
    this.text = text;
  }

  public void setVc(int vc) {
    this.vc = vc;
  }
}
