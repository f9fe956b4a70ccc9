package com.qq.e.o.data;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;

import service.StreamUtils;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * HTTP transport of the SDK and the HX services: a request bean goes out as a JSON POST body, and the
 * answer comes back as text on the main thread. Each server's base URL is a setting (a system
 * property) with the real host as its default.
 */
public class HttpUtil {

    public interface HttpUtilCallback {
        void onSuccess(int type, String result);

        void onFailed(int type, Throwable e);
    }

    /** Ad server: config, logs, crashes, H5 ads. */
    public static final String AD_SERVER = "hx.ad.server.url";
    /** HX app server: login, VIP, pay, AI tools. */
    public static final String HX_SERVER = "hx.server.url";

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static String baseUrl(String setting) {
        return System.getProperty(setting, "https://api.hx.example");
    }

    /** POSTs req as JSON to the server named by setting, at path; callback runs on the main thread. */
    public static void post(String setting, String path, Object req, int type, HttpUtilCallback callback) {
        String body = req == null ? "{}" : JSON.toJSONString(req);
        request(baseUrl(setting) + path, "POST", body, type, callback);
    }

    public static void request(String url, String method, String body, int type, HttpUtilCallback callback) {
        EXECUTOR.execute(() -> {
            try {
                String result = fetch(url, method, body);
                if (callback != null) {
                    MAIN.post(() -> callback.onSuccess(type, result));
                }
            } catch (Exception e) {
                if (callback != null) {
                    MAIN.post(() -> callback.onFailed(type, e));
                }
            }
        });
    }

    /** GETs each tracking URL in urls; answers are not read. */
    public static void reportList(java.util.List<String> urls) {
        if (urls == null) {
            return;
        }
        for (String url : urls) {
            request(url, "GET", null, 0, null);
        }
    }

    static String fetch(String url, String method, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(20_000);
            connection.setRequestMethod(method);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new java.io.IOException("HTTP " + code + " " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(StreamUtils.readBytes(in), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
