/*
 * Ad log upload request. Every field comes from AdLog, and the class adds only the business type
 * CODE.
 */
package com.qq.e.o.data.api;

import com.qq.e.o.data.model.AdLog;

/**
 * 广告日志上报请求
 */
public class AdLogReq extends AdLog {

  public static final int CODE = 101002;

}
