// Stand-in for the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not on Maven Central):
// a failure on the client side (no connection, unreadable file, cancelled).
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
  public ClientException(String message) { super(message); }
  public ClientException(String message, Throwable cause) { super(message, cause); }
}
