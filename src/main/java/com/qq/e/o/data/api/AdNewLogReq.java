/*
 * Log upload request with business code 101010. It extends AdLog with an ecpm value that is held
 * as a string, not a number.
 */
package com.qq.e.o.data.api;

import com.qq.e.o.data.model.AdLog;

/**
 * 广告日志上报请求
 */
public class AdNewLogReq extends AdLog {

  public static final int CODE = 101010;

  private String ecpm;

  public String getEcpm() {
    return ecpm;
  }

  public void setEcpm(String ecpm) {
    this.ecpm = ecpm;
  }
}
