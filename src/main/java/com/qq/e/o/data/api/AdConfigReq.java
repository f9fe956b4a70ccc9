/*
 * Request body for fetching ad configuration. The constant CODE marks the business type, and each
 * request carries the cached config version (scv) and the terminal info.
 */
package com.qq.e.o.data.api;

import com.qq.e.o.data.model.TInfo;

/**
 * 广告配置请求
 */
public class AdConfigReq {

  /**
   * 标识业务类型
   */
  public static final int CODE = 101001;

  /**
   * 本地广告配置缓存的版本标识
   */
  private String scv;

  /**
   * 终端上传的信息
   */
  private TInfo ti;

  public String getScv() {
    return scv;
  }

  public TInfo getTerminalInfo() {
    return ti;
  }

  public void setScv(String scv) {
    this.scv = scv;
  }

  public void setTerminalInfo(TInfo ti) {
    this.ti = ti;
  }
}
