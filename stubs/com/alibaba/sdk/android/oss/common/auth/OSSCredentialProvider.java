// Stand-in for the Aliyun OSS Android SDK (not served): source of the upload credentials.
package com.alibaba.sdk.android.oss.common.auth;

public interface OSSCredentialProvider {
    String getSecurityToken();

    String getAccessKeyId();
}
