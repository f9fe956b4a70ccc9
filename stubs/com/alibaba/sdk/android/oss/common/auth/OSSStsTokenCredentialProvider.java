// Stand-in for the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not on Maven Central):
// fixed STS credentials (access key id, secret, security token).
package com.alibaba.sdk.android.oss.common.auth;

public class OSSStsTokenCredentialProvider implements OSSCredentialProvider {
  private final String accessKeyId;
  private final String secretKeyId;
  private final String securityToken;

  public OSSStsTokenCredentialProvider(String accessKeyId, String secretKeyId, String securityToken) {
    this.accessKeyId = accessKeyId;
    this.secretKeyId = secretKeyId;
    this.securityToken = securityToken;
  }

  @Override public String getAccessKeyId() { return accessKeyId; }
  @Override public String getSecretKeyId() { return secretKeyId; }
  @Override public String getSecurityToken() { return securityToken; }
}
