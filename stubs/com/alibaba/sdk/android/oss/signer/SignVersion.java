// Stand-in for the Aliyun OSS Android SDK (not served): request signature versions.
package com.alibaba.sdk.android.oss.signer;

public enum SignVersion {
    V1,
    V4
}
