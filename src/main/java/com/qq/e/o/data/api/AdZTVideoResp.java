/*
 * Response holding a list of ZTRewardVideoAdInfo entries with its own code and message fields. It
 * does not extend BaseResp.
 */
package com.qq.e.o.data.api;

import com.qq.e.o.data.model.ZTRewardVideoAdInfo;

import java.util.ArrayList;
import java.util.List;

public class AdZTVideoResp {
  /**
   * Starts as an empty ArrayList, so getAds returns null only if setAds has been given null.
   */
  private List<ZTRewardVideoAdInfo> ads = new ArrayList<>();
  private String message;
  private int code;

  public List<ZTRewardVideoAdInfo> getAds() {
    return ads;
  }

  public int getCode() {
    return code;
  }

  public String getMessage() {
    return message;
  }

  public void setAds(List<ZTRewardVideoAdInfo> ads) {
    this.ads = ads;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public void setMessage(String message) {
    this.message = message;
  }
}
