/*
 * Loads images from a URL on a background AsyncTask and hands the decoded Bitmap to a callback on
 * the main thread. Each URL is mapped to a file name under the app cache directory. Task either
 * decodes that cached file or downloads the image, writes it as PNG, and keeps the Bitmap in a
 * field for onPostExecute. The public helpers differ only in which callback they attach: set a
 * background, set the image, or forward the bitmap to the caller.
 */
package com.qq.e.o.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import ad.bridge.TextMath;
import com.qq.e.o.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class HXADTool {
    public static final String TAG = "HXADTool";

    public static class Task extends AsyncTask<String, Integer, Void> {
        private final InterfaceIMG callback;
        private final boolean useCache;
        /**
         * Built by TextMath.concatTwo from cacheDir and the caller's image name, and used both for
         * reading and writing the cached copy.
         */
        private final String cachePath;
        private final String cacheDir;
        private Bitmap bitmap;

        public interface InterfaceIMG {
            void result(Bitmap bitmap);
        }

        public Task(Context context, String imgName, Boolean cache, InterfaceIMG callback) {
            this.callback = callback;
            this.useCache = cache;
            cacheDir = context.getCacheDir() + "/hxad_game/";
            cachePath = TextMath.concatTwo(cacheDir, imgName);
        }

        @Override
        public Void doInBackground(String... params) {
            File file = new File(cachePath);
            // With useCache false the image is always downloaded, but the result is still written
            // to the cache file, overwriting any earlier copy.
            if (!file.exists() || !useCache) {
                try {
                    URL url = new URL(params[0]);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    // Only the connect timeout is set, at 6000 ms. No read timeout is set, so a
                    // stalled transfer can hold the task.
                    conn.setConnectTimeout(6000);
                    conn.setDoInput(true);
                    conn.setUseCaches(false);
                    InputStream inputStream = conn.getInputStream();
                    bitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                    // A response that does not decode as an image leaves bitmap null, so nothing
                    // is cached and the callback later receives null.
                    if (bitmap == null) {
                        return null;
                    }
                    //写入缓存
                    File files = new File(cacheDir);
                    if (!files.exists()) {
                        // mkdir creates only the last level, which is enough because the parent
                        // returned by getCacheDir exists.
                        files.mkdir();
                    }
                    try (OutputStream outputStream = new FileOutputStream(cachePath)) {
                        // PNG is lossless, so the quality of 100 has no effect. A failed write is
                        // only logged, and the decoded bitmap is still delivered.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        outputStream.flush();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                bitmap = getLocalBitmap(cachePath);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            // Runs on the main thread and always calls the callback, even when the bitmap is null
            // after a download or decode failure.
            callback.result(bitmap);
        }
    }

    public static void URLImageBackgroundAsync(Context context, ImageView imageView, String url, Boolean cache) {
        if (url == null || url.isEmpty()) {
            return;
        }
        // The cache file is named by the whole url's MD5, so each url has a file of its own.
        String imgName = Utils.encode(url);
        Task.InterfaceIMG callback = new Task.InterfaceIMG() {
            @Override
            public void result(Bitmap bitmap) {
                BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                imageView.setBackground(drawable);
            }
        };
        Task task = new Task(context, imgName, cache, callback);
        task.execute(url);
    }

    public static void URLImageBitmapAsync(Context context, ImageView imageView, String url, Boolean cache) {
        if (url == null || url.isEmpty()) {
            return;
        }
        String imgName = Utils.encode(url);
        Task.InterfaceIMG callback = new Task.InterfaceIMG() {
            @Override
            public void result(Bitmap bitmap) {
                imageView.setImageBitmap(bitmap);
            }
        };
        Task task = new Task(context, imgName, cache, callback);
        task.execute(url);
    }

    /**
     * Returns the bytes allocated for the bitmap's pixels, which can be more than the pixel data
     * needs when the bitmap reuses a larger buffer.
     */
    public static int getBitmapSize(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }

    /**
     * Returns null when the file is missing or when BitmapFactory cannot decode it. The stream is
     * closed in every path.
     */
    public static Bitmap getLocalBitmap(String path) {
        try {
            FileInputStream fis = new FileInputStream(path);
            try {
                return BitmapFactory.decodeStream(fis);  ///把流转化为Bitmap图片
            } finally {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void getURLImageBitmapAsync(Context context, String url, Task.InterfaceIMG callback) {
        // Unlike the other helpers, a null url invokes the callback at once on the calling thread.
        // An empty url is passed on, the URL constructor throws, and the callback still gets null.
        if (url == null) {
            callback.result(null);
            return;
        }
        String imgName = Utils.encode(url);
        Task.InterfaceIMG tempCallBack = new Task.InterfaceIMG() {
            @Override
            public void result(Bitmap bitmap) {
                callback.result(bitmap);
            }
        };
        // Caching is switched off here, so each call downloads again, although the downloaded copy
        // is still written to disk.
        Task task = new Task(context, imgName, false, tempCallBack);
        task.execute(url);
    }
}
