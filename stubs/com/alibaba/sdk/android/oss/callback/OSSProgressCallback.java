// Stand-in for the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not on Maven Central):
// upload progress in bytes.
package com.alibaba.sdk.android.oss.callback;

public interface OSSProgressCallback<T> {
  void onProgress(T request, long currentSize, long totalSize);
}
