/*
 * One material entry naming the SDK platform type, the channel's ad key, an ad id and a position
 * id. Aics groups these in a nested list, and AdResp returns a flat list of them.
 */
package com.qq.e.o.data.model;

/**
 * 物料信息
 */
public class AdInfo {
  /**
   * sdk_type(sdk平台类型)
   */
  private int sdt;
  /**
   * sdk渠道方广告key
   */
  private String ak;
  /**
   * 广告id
   */
  private String ai;
  /**
   * ad_position_id(广告id扩展对象)
   */
  private String adpi;

  public String getAdpi() {
    return adpi;
  }

  public String getAi() {
    return ai;
  }

  public String getAk() {
    return ak;
  }

  public int getSdt() {
    return sdt;
  }

  public void setAdpi(String adpi) {
    this.adpi = adpi;
  }

  public void setAi(String ai) {
    this.ai = ai;
  }

  public void setAk(String ak) {
    this.ak = ak;
  }

  public void setSdt(int sdt) {
    this.sdt = sdt;
  }

  @Override
  public String toString() {
    // The three strings are quoted so a null shows as 'null', while sdt prints as a bare number.
    return "AdInfo{" +
            "sdt=" + sdt +
            ", ak='" + ak + '\'' +
            ", ai='" + ai + '\'' +
            ", adpi='" + adpi + '\'' +
            '}';
  }
}
