/*
 * Ad request body with business code 101003. Like the config requests, it carries the cached
 * config version and terminal info, and it adds the overall ad id (oid) that AdResp also returns.
 */
package com.qq.e.o.data.api;

import com.qq.e.o.data.model.TInfo;

/**
 * 广告请求
 */
public class AdReq {

  /**
   * 标识业务类型
   */
  public static final int CODE = 101003;

  /**
   * 总广告id
   */
  private String oid;

  /**
   * 本地广告配置缓存的版本标识
   */
  private String scv;

  /**
   * 终端上传的信息
   */
  private TInfo ti;

  public String getOid() {
    return oid;
  }

  public String getScv() {
    return scv;
  }

  public TInfo getTerminalInfo() {
    return ti;
  }

  public void setOid(String oid) {
    this.oid = oid;
  }

  public void setScv(String scv) {
    this.scv = scv;
  }

  public void setTerminalInfo(TInfo ti) {
    this.ti = ti;
  }

}
