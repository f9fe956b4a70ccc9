package com.qq.e.o.ads.v2.download;

import android.os.AsyncTask;

import com.qq.e.o.utils.ILog;

import service.StreamUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * GETs the url given to execute() and hands the body (null on failure) to onPostExecute on the
 * main thread.
 */
public abstract class NetworkRequestAsyncTask extends AsyncTask<String, Void, String> {

    @Override
    protected String doInBackground(String... urls) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            if (connection.getResponseCode() / 100 != 2) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(StreamUtils.readBytes(in), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            ILog.p(e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    public abstract void onPostExecute(String result);
}
