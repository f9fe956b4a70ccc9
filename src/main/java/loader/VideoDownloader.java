package loader;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads an ad video to the callback's target file on a background thread and answers on the
 * main thread: the file, or null with the failure's status.
 */
public class VideoDownloader {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final Activity activity;
    private final Handler main = new Handler(Looper.getMainLooper());

    public VideoDownloader(Activity activity) {
        this.activity = activity;
    }

    public void download(final AjaxCallback<File> callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final String url = callback.getUrl();
                final File target = callback.getTargetFile();
                File result = null;
                AjaxStatus status;
                File part = new File(target.getPath() + ".part");
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(15_000);
                    connection.setReadTimeout(30_000);
                    int code = connection.getResponseCode();
                    if (code / 100 == 2) {
                        try (InputStream in = connection.getInputStream();
                             OutputStream out = new FileOutputStream(part)) {
                            // InputStream.transferTo is missing below API 33, so the copy is a read loop.
                            byte[] buffer = new byte[8192];
                            for (int n; (n = in.read(buffer)) != -1; ) {
                                out.write(buffer, 0, n);
                            }
                        }
                        if (part.renameTo(target)) {
                            result = target;
                        }
                    }
                    status = new AjaxStatus(code, connection.getResponseMessage());
                } catch (Exception e) {
                    status = new AjaxStatus(-101, String.valueOf(e.getMessage()));
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                    part.delete();
                }
                final File file = result;
                final AjaxStatus done = status;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.callback(url, file, done);
                    }
                });
            }
        });
    }
}
