/*
 * Base class for server responses, holding the result code and message that subclasses expose
 * through getResult and getMessage.
 */
package com.qq.e.o.data.api;

/**
 * 响应的基础信息：结果码和结果提示信息
 */
public class BaseResp {

  /**
   * Result code, which reads 0 until setResult is called.
   */
  private int res;

  private String mes;

  public String getMessage() {
    return mes;
  }

  public int getResult() {
    return res;
  }

  public void setMessage(String mes) {
    this.mes = mes;
  }

  public void setResult(int res) {
    this.res = res;
  }
}
