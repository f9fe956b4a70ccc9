/*
 * Ad configuration settings returned inside AdConfigResp. They hold a control type, a cache expiry
 * in seconds, a session settings JSON string kept unparsed, and a preload choice keyed by position
 * type.
 */
package com.qq.e.o.data.model;

/**
 * 广告配置
 */
public class AdConfig {

  /**
   * active_control_type(主动控制类型) 默认是0
   */
  private int act;
  /**
   * expire_cache_time秒(过期缓存秒时间)
   */
  private int ect;
  /**
   * session_setting_json
   */
  private String sr;
  /**
   * 根据 ad_position_type 选择是否进行预加载
   */
  private int adp;

  public int getAct() {
    return act;
  }

  public int getAdp() {
    return adp;
  }

  public int getEct() {
    return ect;
  }

  public String getSr() {
    return sr;
  }

  public void setAct(int act) {
    this.act = act;
  }

  public void setAdp(int adp) {
    this.adp = adp;
  }

  public void setEct(int ect) {
    this.ect = ect;
  }

  public void setSr(String sr) {
    this.sr = sr;
  }

  @Override
  public String toString() {
    // sr is quoted and printed raw, so a stored JSON value appears in full in the output.
    return "AdConfig{" +
            "act=" + act +
            ", ect=" + ect +
            ", sr='" + sr + '\'' +
            ", adp=" + adp +
            '}';
  }
}
