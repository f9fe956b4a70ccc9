/*
 * Installs itself as the process-wide default handler for uncaught exceptions, saves qualifying
 * stack traces to files in the external cache directory, and uploads those files on a later start.
 * init must run first: it stores the application context that every static helper reads, keeps the
 * previously installed handler for chaining, and starts a background upload of leftover logs. On a
 * crash, uncaughtException renders the trace and saves it only when it mentions one of two package
 * prefixes. It then passes the throwable on to the previous handler, if there was one. Uploading
 * sends each "system.hx" file's text in one shared request built from device and package details,
 * and deletes a file only in the success callback.
 */
package com.qq.e.o.utils.crash;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;

import com.qq.e.o.data.HXADHttpUtil;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.data.api.AdCrashReq;
import com.qq.e.o.data.api.AdCrashResp;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Set only by the first init call; buildCrashRequest, uploadCrashLogs and saveCrashLog all
     * dereference it, so init must run before any of them.
     */
    private static Context appContext;
    private static CrashHandler instance;
    /**
     * init sets this to false after the first install, so later init calls do not install the
     * handler again or start another upload.
     */
    private static boolean firstInit = true;

    /**
     * The default handler that init replaced, or null if none was set; uncaughtException forwards
     * every throwable to it.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    private CrashHandler() {
    }

    /**
     * 上传遗留的崩溃日志
     */
    public static void sendPendingCrashLogs() {
        // Runs the whole upload, including file reads, on the calling thread; SendCrashLog is what
        // moves it off the caller's thread.
        uploadCrashLogs();
    }

    /**
     * Fills the fields shared by every upload: build properties, the network type, the package
     * name and version code, a fixed string, and two values read through Utils.getString.
     */
    private static AdCrashReq buildCrashRequest() {
        AdCrashReq xdtRequest = new AdCrashReq();
        // If reading the build properties throws, all three fields fall back to empty strings so
        // the request can still be sent.
        try {
            xdtRequest.setHm(Build.PRODUCT);
            xdtRequest.setHt(Build.MODEL);
            xdtRequest.setOv("android_" + Build.VERSION.RELEASE);
        } catch (Exception ex) {
            xdtRequest.setHm("");
            xdtRequest.setHt("");
            xdtRequest.setOv("");
        }

        xdtRequest.setCh(Utils.getString(appContext, "YV92X2No"));
        xdtRequest.setEi(TInfoUtil.getPhoneImei(appContext));
        xdtRequest.setSi(TInfoUtil.getPhoneImsi(appContext));
        xdtRequest.setNt(TInfoUtil.getNetworkType(appContext));
        xdtRequest.setPkg(appContext.getPackageName());
        xdtRequest.setApv(TInfoUtil.getPackageVersionCode(appContext) + "");
        xdtRequest.setSvm("10.6.4.3");
        xdtRequest.setCid(Utils.getString(appContext, "YV92X2Nw"));
        return xdtRequest;
    }


    /**
     * Returns without sending when external storage is not mounted, when the cache directory lists
     * no files, or when no plain file's name starts with "system.hx", the prefix uncaughtException
     * gives every saved log.
     */
    private static void uploadCrashLogs() {
        ILog.i("send crash log ------");
        String checkState = Environment.getExternalStorageState();
        if (!checkState.equals(Environment.MEDIA_MOUNTED)) return;
        File baseDir = appContext.getExternalCacheDir();
        Vector<String> logList = new Vector<String>();
        File[] files = baseDir.listFiles();
        if (files == null || files.length <= 0) return;
        for (File file : files) {
            if (!file.isDirectory()) {
                String fileName = file.getName();
                if (fileName.startsWith("system.hx")) logList.add(fileName);
            }
        }
        if (logList.size() <= 0) return;
        // Built once and reused: each file's text replaces the description before that file is
        // sent.
        final AdCrashReq crashRequest = buildCrashRequest();
        for (String name : logList) {
            // Rebuilds the full path from the directory's string form, a "/" and the collected
            // name.
            final String crashFilePath = baseDir + "/" + name;
            // Any exception while reading or sending one file is swallowed, so the remaining files
            // are still tried.
            try {
                final StringBuilder sb = new StringBuilder();
                final File crashFile = new File(crashFilePath);
                final InputStream crashFileIS = new FileInputStream(crashFile);
                InputStreamReader crashFileISR = new InputStreamReader(crashFileIS);
                BufferedReader crashFileBR = new BufferedReader(crashFileISR);
                String line = null;
                // readLine drops line terminators, so "\n" is added back after every line; a file
                // holding "a\r\nb" is sent as "a\nb\n".
                while ((line = crashFileBR.readLine()) != null) {
                    sb.append(line);
                    sb.append("\n");
                }
                crashFileIS.close();
                crashRequest.setDesp(sb.toString());
                HXADHttpUtil.sendAdCrashReq(crashRequest, new HttpUtil.HttpUtilCallback() {
                    @Override
                    public void onSuccess(int reqCode, String responseStr) {
                        AdCrashResp xdtResponse = JsonUtil.parseObject(responseStr, AdCrashResp.class);
                        ILog.i("send ad crash reqcode : " + reqCode);
                        ILog.i("send ad crash request : " + xdtResponse.toString());
                        // Deleting only on success leaves the file in place after a failure, so
                        // the next upload sends it again.
                        if (crashFile.exists()) crashFile.delete();
                    }

                    @Override
                    public void onFailed(int errCode, Throwable e) {
                        ILog.i("send ad crash failed : " + errCode);
                    }
                });
            } catch (Exception ignored) { }
        }
    }

    /**
     * Creates the single instance on first call; later calls return the same object.
     */
    public static CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    public void init(Context context) {
        ILog.e("HXSdk CrashHandler");
        if (firstInit) {
            appContext = context;
            Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            // A repeated install (firstInit reset) must not chain this handler to itself.
            if (previous != this) defaultHandler = previous;
            Thread.setDefaultUncaughtExceptionHandler(this);
            firstInit = false;
            // The upload reads files and makes a network request, so it runs in the AsyncTask's
            // background step rather than on the caller's thread.
            new SendCrashLog().execute();//如有遗留日志就去上传
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // The trace is printed into a string so that it can be both filtered and written to a
        // file.
        String errorStr;
        try {
            final StringWriter writer = new StringWriter();
            final PrintWriter printWriter = new PrintWriter(writer);
            throwable.printStackTrace(printWriter);
            errorStr = writer.toString();
            printWriter.close();
            ILog.i("Crash stack trace : " + errorStr);
            // 是本而SDK的引起或者包含了Unity的则回传自盖的日志
            if (!errorStr.contains("com.qq.e.o") && !errorStr.contains("com.unity3d.player")) return;
            // The file name is "system.hx" followed by the current time in milliseconds; two
            // crashes in the same millisecond share one file, because saveCrashLog appends.
            saveCrashLog("system.hx" + System.currentTimeMillis(), errorStr);
        } catch (Exception e) {
            ILog.e("Crash exception : ", e);
        } finally {
            // The finally block also runs after the early return above, so every crash reaches the
            // previous handler whether or not a log was saved.
            if (defaultHandler != null) defaultHandler.uncaughtException(thread, throwable);
        }
    }

    /**
     * Writes one entry made of the time formatted as "MM-dd HH:mm:ss", a space, the trace and a
     * newline. It does nothing when external storage is not mounted, and write errors are ignored.
     */
    private static void saveCrashLog(String fileName, String error) {
        String checkState = Environment.getExternalStorageState();
        if (!checkState.equals(Environment.MEDIA_MOUNTED)) return;
        String path = appContext.getExternalCacheDir() + File.separator + fileName;
        File file = new File(path);
        Date now = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.CHINA);
        FileOutputStream trace = null;
        try {
            // Opened in append mode, so an existing file with the same name keeps its earlier
            // entries.
            trace = new FileOutputStream(file, true);
            trace.write((simpleDateFormat.format(now) + " " + error + "\n").getBytes());
        } catch (Exception ignored) {
        } finally {
            if (trace != null) {
                try {
                    trace.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * The background step ignores its parameters, uploads pending logs and always returns true;
     * onPostExecute does nothing with the result.
     */
    public static class SendCrashLog extends AsyncTask<String, String, Boolean> {
        @Override
        public Boolean doInBackground(String... params) {
            sendPendingCrashLogs();
            return true;
        }

        @Override
        public void onPostExecute(Boolean isSuccess) {
        }
    }
}
