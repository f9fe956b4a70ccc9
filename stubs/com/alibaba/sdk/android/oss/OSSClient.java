// Stand-in for the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served): puts a local file
// as an object with an HTTP PUT, reporting progress and the outcome on a worker thread. The object host is
// the setting "oss.server.url" when set (the runs point it at the local stand-in), else the bucket's host
// under the endpoint.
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
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class OSSClient {
    private final String endpoint;
    private final OSSCredentialProvider credentialProvider;
    private final ClientConfiguration configuration;
    private final ExecutorService executor;
    private String region = "";

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider,
                     ClientConfiguration configuration) {
        this.endpoint = endpoint;
        this.credentialProvider = credentialProvider;
        this.configuration = configuration == null ? new ClientConfiguration() : configuration;
        this.executor = Executors.newFixedThreadPool(Math.max(1, this.configuration.getMaxConcurrentRequest()));
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRegion() {
        return region;
    }

    /** Where the object lives (and is read back from). */
    public String presignPublicObjectURL(String bucketName, String objectKey) {
        String base = System.getProperty("oss.server.url");
        if (base != null && !base.isEmpty()) {
            return base + "/oss/" + bucketName + "/" + objectKey;
        }
        URI uri = URI.create(endpoint);
        return uri.getScheme() + "://" + bucketName + "." + uri.getHost() + "/" + objectKey;
    }

    public OSSAsyncTask<PutObjectResult> asyncPutObject(
            PutObjectRequest request, OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback) {
        Future<PutObjectResult> future = executor.submit(() -> {
            try {
                PutObjectResult result = put(request);
                if (completedCallback != null) {
                    completedCallback.onSuccess(request, result);
                }
                return result;
            } catch (ServiceException e) {
                if (completedCallback != null) {
                    completedCallback.onFailure(request, null, e);
                }
                return null;
            } catch (Exception e) {
                if (completedCallback != null) {
                    completedCallback.onFailure(request, new ClientException(e.toString(), e), null);
                }
                return null;
            }
        });
        return new OSSAsyncTask<>(future);
    }

    private PutObjectResult put(PutObjectRequest request) throws Exception {
        File file = new File(request.getUploadFilePath());
        long total = file.length();
        HttpURLConnection connection = (HttpURLConnection)
                new URL(presignPublicObjectURL(request.getBucketName(), request.getObjectKey())).openConnection();
        connection.setConnectTimeout(configuration.getConnectionTimeout());
        connection.setReadTimeout(configuration.getSocketTimeout());
        connection.setRequestMethod("PUT");
        connection.setDoOutput(true);
        connection.setFixedLengthStreamingMode(total);
        connection.setRequestProperty("Content-Type", "application/octet-stream");
        if (credentialProvider != null && credentialProvider.getSecurityToken() != null) {
            connection.setRequestProperty("x-oss-security-token", credentialProvider.getSecurityToken());
        }
        OSSProgressCallback<PutObjectRequest> progress = request.getProgressCallback();
        try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
            byte[] buffer = new byte[64 * 1024];
            long sent = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                if (Thread.currentThread().isInterrupted()) {
                    throw new InterruptedException("upload canceled");
                }
                out.write(buffer, 0, read);
                sent += read;
                if (progress != null) {
                    progress.onProgress(request, sent, total);
                }
            }
        }
        int status = connection.getResponseCode();
        if (status / 100 != 2) {
            InputStream error = connection.getErrorStream();
            String body = "";
            if (error != null) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // InputStream.transferTo is missing below API 33, so the copy is a read loop.
                byte[] buffer = new byte[8192];
                for (int n; (n = error.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
                body = bytes.toString(StandardCharsets.UTF_8.name());
            }
            throw new ServiceException(status, body);
        }
        return new PutObjectResult(status, connection.getHeaderField("ETag"));
    }
}
