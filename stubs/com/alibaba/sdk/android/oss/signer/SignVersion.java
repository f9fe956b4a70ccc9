// Stand-in for the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not on Maven Central):
// request signature versions.
package com.alibaba.sdk.android.oss.signer;

public enum SignVersion { V1, V4 }
