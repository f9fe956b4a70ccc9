/*
 * Request body with business code 105001 that carries an id (aid), a requested width and height,
 * and terminal info. It imports TInfo from the impl utils package, not the model TInfo that the
 * other requests use.
 */
package com.qq.e.o.data.api;

import com.qq.e.o.simpl.impl.utils.TInfo;

public class AdZTReq {
  public static final int CODE = 105001;

  private String aid;
  /**
   * The width and height start at 720 by 1080 and stay so unless a setter changes them. No range
   * check is applied.
   */
  private int adsw = 720;
  private int adsh = 1080;
  private TInfo ti;

  public int getAdsh() {
    return adsh;
  }

  public int getAdsw() {
    return adsw;
  }

  public String getAid() {
    return aid;
  }

  public TInfo getTi() {
    return ti;
  }

  public void setAdsh(int adsh) {
    this.adsh = adsh;
  }

  public void setAdsw(int adsw) {
    this.adsw = adsw;
  }

  public void setAid(String aid) {
    this.aid = aid;
  }

  public void setTi(TInfo ti) {
    this.ti = ti;
  }
}
