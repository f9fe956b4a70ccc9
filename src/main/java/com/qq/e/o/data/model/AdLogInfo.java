/*
 * Local log record for one ad event. It holds the SDK type, position type and id, the action, an
 * error code, the order id, a timestamp, a request id, an ecpm double and a hasLegal flag. It can
 * be built empty and filled by setters, or built with the five-argument constructor, which sets
 * the identity fields and resets requestId, ecpm and hasLegal.
 */
package com.qq.e.o.data.model;

public class AdLogInfo {
  private int sdkType;
  private int adPosType;
  private String adPosId;
  private int action;
  private String errCode;
  private String orderId;
  private long timestamp;
  private String requestId;
  private double ecpm;
  private int hasLegal;

  /**
   * Leaves every field at its default, 0 for numbers and null for strings, including requestId.
   */
  public AdLogInfo() {
  }

  public int getAction() {
    return action;
  }

  public String getAdPosId() {
    return adPosId;
  }

  public int getAdPosType() {
    return adPosType;
  }

  public double getEcpm() {
    return ecpm;
  }

  public String getErrCode() {
    return errCode;
  }

  public int getHasLegal() {
    return hasLegal;
  }

  public String getOrderId() {
    return orderId;
  }

  public String getRequestId() {
    return requestId;
  }

  public int getSdkType() {
    return sdkType;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public void setAction(int action) {
    this.action = action;
  }

  public void setAdPosId(String adPosId) {
    this.adPosId = adPosId;
  }

  public void setAdPosType(int adPosType) {
    this.adPosType = adPosType;
  }

  public void setEcpm(double ecpm) {
    this.ecpm = ecpm;
  }

  public void setErrCode(String errCode) {
    this.errCode = errCode;
  }

  public void setHasLegal(int hasLegal) {
    this.hasLegal = hasLegal;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  public void setRequestId(String requestId) {
    this.requestId = requestId;
  }

  public void setSdkType(int sdkType) {
    this.sdkType = sdkType;
  }

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  @Override
  public String toString() {
    // ecpm prints as a double, so a value of 0 shows as 0.0.
    return "AdLogInfo{" +
            "sdkType=" + sdkType +
            ", adPosType=" + adPosType +
            ", adPosId='" + adPosId + '\'' +
            ", action=" + action +
            ", errCode='" + errCode + '\'' +
            ", orderId='" + orderId + '\'' +
            ", timestamp=" + timestamp +
            ", requestId='" + requestId + '\'' +
            ", ecpm=" + ecpm +
            ", hasLegal=" + hasLegal +
            '}';
  }

  /**
   * Sets requestId to an empty string instead of null, and sets ecpm and hasLegal to 0. action and
   * errCode keep 0 and null and need their setters. For example, new AdLogInfo(1, 2, "p", "o", t)
   * gives action 0, errCode null and requestId "".
   */
  public AdLogInfo(int sdkType, int adPosType, String adPosId, String orderId, long timestamp) {
    this.sdkType = sdkType;
    this.adPosType = adPosType;
    this.adPosId = adPosId;
    this.orderId = orderId;
    this.timestamp = timestamp;
    this.requestId = "";
    this.ecpm = 0;
    this.hasLegal = 0;
  }
}
