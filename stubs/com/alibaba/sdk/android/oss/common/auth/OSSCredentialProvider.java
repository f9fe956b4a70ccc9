// Stand-in for the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not on Maven Central):
// where the client takes its credentials from.
package com.alibaba.sdk.android.oss.common.auth;

public interface OSSCredentialProvider {
  String getAccessKeyId();
  String getSecretKeyId();
  String getSecurityToken();
}
