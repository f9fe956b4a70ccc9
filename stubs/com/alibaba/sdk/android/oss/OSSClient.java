// Stand-in for the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not on Maven Central):
// the client. Uploads go by HTTP PUT to the local stub server (system property "oss.server.url",
// path /oss/<bucket>/<objectKey>) on a worker pool of maxConcurrentRequest threads, with progress
// reports while the file is sent, up to maxErrorRetry retries after an I/O failure, and the
// completion callback on the worker thread.
package com.alibaba.sdk.android.oss;

import android.content.Context;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OSSClient {
  private final Context context;
  private final String endpoint;
  private final OSSCredentialProvider credentialProvider;
  private final ClientConfiguration conf;
  private final ExecutorService executor;
  private String region;

  public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider,
      ClientConfiguration conf) {
    this.context = context;
    this.endpoint = endpoint;
    this.credentialProvider = credentialProvider;
    this.conf = conf == null ? new ClientConfiguration() : conf;
    this.executor = Executors.newFixedThreadPool(Math.max(1, this.conf.getMaxConcurrentRequest()));
  }

  public void setRegion(String region) {
    this.region = region;
  }

  public String getRegion() {
    return region;
  }

  /** The address an uploaded object is read back from. */
  public String presignPublicObjectURL(String bucketName, String objectKey) {
    return baseUrl() + "/oss/" + bucketName + "/" + objectKey;
  }

  public OSSAsyncTask<PutObjectResult> asyncPutObject(PutObjectRequest request,
      OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback) {
    return new OSSAsyncTask<>(executor.submit(() -> {
      try {
        PutObjectResult result = putWithRetry(request);
        if (completedCallback != null) {
          completedCallback.onSuccess(request, result);
        }
        return result;
      } catch (ClientException e) {
        if (completedCallback != null) {
          completedCallback.onFailure(request, e, null);
        }
        return null;
      } catch (ServiceException e) {
        if (completedCallback != null) {
          completedCallback.onFailure(request, null, e);
        }
        return null;
      }
    }));
  }

  private String baseUrl() {
    String base = System.getProperty("oss.server.url");
    return base == null ? endpoint : base;
  }

  private PutObjectResult putWithRetry(PutObjectRequest request) throws ClientException, ServiceException {
    File file = new File(request.getUploadFilePath() == null ? "" : request.getUploadFilePath());
    if (!file.isFile()) {
      throw new ClientException("file not found: " + request.getUploadFilePath());
    }
    IOException last = null;
    for (int attempt = 0; attempt <= Math.max(0, conf.getMaxErrorRetry()); attempt++) {
      if (Thread.currentThread().isInterrupted()) {
        throw new ClientException("upload cancelled");
      }
      try {
        return put(request, file);
      } catch (IOException e) {
        last = e;
      }
    }
    throw new ClientException("upload failed: " + last.getMessage(), last);
  }

  private PutObjectResult put(PutObjectRequest request, File file) throws IOException, ServiceException {
    URL url = new URL(presignPublicObjectURL(request.getBucketName(), request.getObjectKey()));
    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
    try {
      long total = file.length();
      connection.setRequestMethod("PUT");
      connection.setDoOutput(true);
      connection.setConnectTimeout(conf.getConnectionTimeout());
      connection.setReadTimeout(conf.getSocketTimeout());
      connection.setFixedLengthStreamingMode(total);
      connection.setRequestProperty("Content-Type", contentType(file.getName()));
      if (credentialProvider != null) {
        connection.setRequestProperty("x-oss-access-key-id", String.valueOf(credentialProvider.getAccessKeyId()));
        connection.setRequestProperty("x-oss-security-token", String.valueOf(credentialProvider.getSecurityToken()));
      }
      OSSProgressCallback<PutObjectRequest> progress = request.getProgressCallback();
      long sent = 0;
      try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
          out.write(buffer, 0, n);
          sent += n;
          if (progress != null) {
            progress.onProgress(request, sent, total);
          }
        }
      }
      int status = connection.getResponseCode();
      if (status / 100 != 2) {
        InputStream err = connection.getErrorStream();
        throw new ServiceException(status, err == null ? "" : read(err));
      }
      return new PutObjectResult(status, connection.getHeaderField("ETag"));
    } finally {
      connection.disconnect();
    }
  }

  private static String contentType(String name) {
    String lower = name.toLowerCase();
    if (lower.endsWith(".png")) return "image/png";
    if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
    if (lower.endsWith(".mp4")) return "video/mp4";
    return "application/octet-stream";
  }

  private static String read(InputStream in) throws IOException {
    try (InputStream stream = in) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      stream.transferTo(out);
      return out.toString(StandardCharsets.UTF_8.name());
    }
  }
}
