/*
 * Ad response that adds to BaseResp's result and message the exposure marker type, the overall ad
 * id and a flat list of AdInfo entries.
 */
package com.qq.e.o.data.api;

import com.qq.e.o.data.model.AdInfo;

import java.util.List;

/**
 * 广告响应
 */
public class AdResp extends BaseResp {

  /**
   * apply_impressed_marker_type(曝光标志类型)
   */
  int adpt;

  /**
   * 总广告id
   */
  String oid;

  /**
   * 广告
   */
  List<AdInfo> ads;

  public int getAdpt() {
    return adpt;
  }

  public List<AdInfo> getAds() {
    return ads;
  }

  public String getOid() {
    return oid;
  }

  public void setAdpt(int adpt) {
    this.adpt = adpt;
  }

  public void setAds(List<AdInfo> ads) {
    this.ads = ads;
  }

  public void setOid(String oid) {
    this.oid = oid;
  }

  @Override
  public String toString() {
    // Prints only this class's three fields. Unlike AdConfigResp, it leaves out the inherited
    // result and message.
    return "AdResp{" +
            "adpt=" + adpt +
            ", oid='" + oid + '\'' +
            ", ads=" + ads +
            '}';
  }
}
