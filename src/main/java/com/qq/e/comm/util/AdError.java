/*
 * Plain holder that pairs an integer error code with its message; both fields are public and can
 * also be read through the getters.
 */
package com.qq.e.comm.util;

public class AdError {
  public int errorCode;
  public String errorMsg;

  public AdError() {}

  public AdError(int errorCode, String errorMsg) {
    this.errorCode = errorCode;
    this.errorMsg = errorMsg;
  }

  public int getErrorCode() {
    return errorCode;
  }

  public String getErrorMsg() {
    return errorMsg;
  }
}
