/*
 * Deep link description holding a target package name and link, string lists for the success and
 * failure actions, and a fallback url with an int fallback type. Plain accessors store and return
 * references unchanged. fallbackType reads 0 until set, and the other fields read null.
 */
package com.qq.e.o.data.model;

import java.util.List;

public class DeepLink {

  private String packageName;
  private String deepLink;
  private List<String> actionSuccess;
  private List<String> actionFailed;
  private String fallbackUrl;
  /**
   * No constants are defined for this value, so any int is accepted.
   */
  private int fallbackType;

  public List<String> getActionFailed() {
    return actionFailed;
  }

  public List<String> getActionSuccess() {
    return actionSuccess;
  }

  public String getDeepLink() {
    return deepLink;
  }

  public int getFallbackType() {
    return fallbackType;
  }

  public String getFallbackUrl() {
    return fallbackUrl;
  }

  public String getPackageName() {
    return packageName;
  }

  public void setActionFailed(List<String> actionFailed) {
    this.actionFailed = actionFailed;
  }

  public void setActionSuccess(List<String> actionSuccess) {
    this.actionSuccess = actionSuccess;
  }

  public void setDeepLink(String deepLink) {
    this.deepLink = deepLink;
  }

  public void setFallbackType(int fallbackType) {
    this.fallbackType = fallbackType;
  }

  public void setFallbackUrl(String fallbackUrl) {
    this.fallbackUrl = fallbackUrl;
  }

  public void setPackageName(String packageName) {
    this.packageName = packageName;
  }
}
