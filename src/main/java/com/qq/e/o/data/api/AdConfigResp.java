/*
 * Response to an ad configuration request. It adds to the result code and message from BaseResp an
 * AdConfig, three separate lists of Aics position mappings and four integer settings: two fetch
 * intervals, a retry choice and a short-circuit rate. Every member is a plain accessor that stores
 * or returns the value unchanged, with no validation. The lists stay null and the ints stay 0
 * until their setters run.
 */
package com.qq.e.o.data.api;

import com.qq.e.o.data.model.AdConfig;
import com.qq.e.o.data.model.Aics;

import java.util.List;

public class AdConfigResp extends BaseResp {
  /**
   * 广告配置信息
   */
  private AdConfig cfg;
  /**
   * 广告支持的类型对应关系列表
   */
  private List<Aics> aics;

  /**
   * Second list of Aics entries, with the same element type as aics. It is held apart from aics
   * and never merged with it here.
   */
  private List<Aics> nads;

  /**
   * Third list of Aics entries, kept separate from both aics and nads.
   */
  private List<Aics> gads;
  /**
   * get_interaction_interval(缓冲区获取间隔)
   */
  private int giif;

  /**
   * get_interaction_fail_retry(缓冲区获取失败是否需要重试)
   */
  private int gifr;

  /**
   * 开屏get_interaction_interval_splash(缓冲区获取间隔)
   */
  private int giisp;

  /**
   * short_circuit_rate(短路率)
   */
  private int scr;

  public AdConfig getAdConfig() {
    return cfg;
  }

  public List<Aics> getAics() {
    return aics;
  }

  public List<Aics> getGads() {
    return gads;
  }

  public int getGifr() {
    return gifr;
  }

  public int getGiif() {
    return giif;
  }

  public int getGiisp() {
    return giisp;
  }

  public List<Aics> getNads() {
    return nads;
  }

  public int getScr() {
    return scr;
  }

  public void setAdConfig(AdConfig cfg) {
    this.cfg = cfg;
  }

  public void setAics(List<Aics> aics) {
    this.aics = aics;
  }

  public void setGads(List<Aics> gads) {
    this.gads = gads;
  }

  public void setGifr(int gifr) {
    this.gifr = gifr;
  }

  public void setGiif(int giif) {
    this.giif = giif;
  }

  public void setGiisp(int giisp) {
    this.giisp = giisp;
  }

  public void setNads(List<Aics> nads) {
    this.nads = nads;
  }

  public void setScr(int scr) {
    this.scr = scr;
  }

  @Override
  public String toString() {
    // Reads the inherited result and message through their getters and labels them err_code and
    // err_msg rather than by field name. cfg is printed last even though it is declared first.
    return "AdConfigResp{" +
            "err_code=" + getResult() +
            ", err_msg=" + getMessage() +
            ", aics=" + aics +
            ", nads=" + nads +
            ", gads=" + gads +
            ", giif=" + giif +
            ", gifr=" + gifr +
            ", giisp=" + giisp +
            ", scr=" + scr +
            ", cfg=" + cfg +
            '}';
  }
}
