/*
 * Mapping for one ad position as delivered in AdConfigResp. It holds the position id, position
 * type, interaction type and a two-level list of AdInfo entries.
 */
package com.qq.e.o.data.model;

import java.util.List;

/**
 * 广告支持的类型对应关系列表
 */
public class Aics {

  /**
   * acl_list_inner(acl_list_id对象的二维数组)
   */
  private List<List<AdInfo>> acls;
  /**
   * ad_position_id(广告位id)
   */
  private String apid;
  /**
   * ad_position_type(广告类型)
   */
  private int apt;
  /**
   * interaction_type(互动类型)
   */
  private int iat;

  /**
   * The list of lists keeps the order it was given at both levels. Neither level is copied or
   * checked for null.
   */
  public List<List<AdInfo>> getAcls() {
    return acls;
  }

  public String getApid() {
    return apid;
  }

  public int getApt() {
    return apt;
  }

  public int getIat() {
    return iat;
  }

  public void setAcls(List<List<AdInfo>> acls) {
    this.acls = acls;
  }

  public void setApid(String apid) {
    this.apid = apid;
  }

  public void setApt(int apt) {
    this.apt = apt;
  }

  public void setIat(int iat) {
    this.iat = iat;
  }

  @Override
  public String toString() {
    // Prints acls last, although it is declared first.
    return "Aics{" +
            "apid='" + apid + '\'' +
            ", apt=" + apt +
            ", iat=" + iat +
            ", acls=" + acls +
            '}';
  }
}
