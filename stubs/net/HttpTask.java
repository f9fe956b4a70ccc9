// Stand-in for the location SDK's upload task (net.HttpTask): posts a JSON body to a url off the main thread and hands the answer to its callback.
package net;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class HttpTask extends AsyncTask<Void, Void, String> {
    public static final Executor EXECUTOR = Executors.newCachedThreadPool();

    /** Told the answer's status and body; code -1 and a null body when the request failed. */
    public interface Callback {
        void onResponse(int code, String body);
    }

    private final int timeout;
    private final String requestKey;
    private final String url;
    private final String body;
    /** Told the answer when it is a Callback; any other object passed here gets nothing back. */
    private final Object callback;
    private int code = -1;

    public HttpTask(int timeout, String requestKey, String url, String body, Object callback) {
        this.timeout = timeout;
        this.requestKey = requestKey;
        this.url = url;
        this.body = body;
        this.callback = callback;
    }

    @Override
    protected String doInBackground(Void... voids) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            if (requestKey != null && !requestKey.isEmpty()) {
                connection.setRequestProperty("Request-Key", requestKey);
            }
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            code = connection.getResponseCode();
            try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                if (in == null) {
                    return null;
                }
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    bytes.write(buffer, 0, n);
                }
                return bytes.toString("UTF-8");
            }
        } catch (Exception e) {
            code = -1;
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(String result) {
        if (callback instanceof Callback) {
            ((Callback) callback).onResponse(code, result);
        }
    }
}
