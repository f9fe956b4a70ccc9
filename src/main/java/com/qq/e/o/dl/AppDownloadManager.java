package com.qq.e.o.dl;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.dl.dl.db.AbstractDao;
import com.qq.e.o.dl.dl.db.DBOpenHelper;
import com.qq.e.o.h5.DL;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;

import java.io.File;
import java.util.List;

/**
 * Downloads an ad's APK through the system DownloadManager, keeps a record of it, reports the ad's
 * download tracking urls (start, done, install start) and opens the installer when it is done.
 */
public class AppDownloadManager {
    private static final int STATE_DOWNLOADING = 1;
    private static final int STATE_DONE = 2;

    private final Context context;
    private final DownloadDao dao;
    private boolean receiverRegistered;

    private final BroadcastReceiver completeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            onDownloadComplete(id);
        }
    };

    public AppDownloadManager(Context context) {
        this.context = context.getApplicationContext();
        this.dao = new DownloadDao(this.context);
    }

    /**
     * @param extraData the ad's download info (DL as JSON) whose tracking lists are reported
     */
    public void downloadApk(String url, String appName, String appPkg, int versionCode, String md5,
                            long fileSize, String extraData) {
        if (TextUtils.isEmpty(url)) {
            ILog.e("download url empty");
            return;
        }
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (dm == null) {
            return;
        }
        registerReceiver();
        String name = (TextUtils.isEmpty(appPkg) ? String.valueOf(url.hashCode()) : appPkg) + ".apk";
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(TextUtils.isEmpty(appName) ? name : appName)
                .setMimeType("application/vnd.android.package-archive")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, name);
        long id = dm.enqueue(request);
        dao.insert(id, url, appName, appPkg, extraData);
        DL dl = JsonUtil.parseObject(extraData, DL.class);
        if (dl != null) {
            report(dl.getStdtList());
        }
    }

    private void registerReceiver() {
        if (!receiverRegistered) {
            IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(completeReceiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(completeReceiver, filter);
            }
            receiverRegistered = true;
        }
    }

    private void onDownloadComplete(long id) {
        String extra = dao.extraOf(id);
        if (extra == null) {
            return;
        }
        dao.setState(id, STATE_DONE);
        DL dl = JsonUtil.parseObject(extra, DL.class);
        if (dl != null) {
            report(dl.getDwntList());
        }
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri apk = dm == null ? null : dm.getUriForDownloadedFile(id);
        if (apk == null) {
            return;
        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(apk, "application/vnd.android.package-archive");
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(install);
            if (dl != null) {
                report(dl.getSistList());
            }
        } catch (Exception e) {
            ILog.p(e);
        }
    }

    private static void report(List<String> urls) {
        if (urls != null && !urls.isEmpty()) {
            HttpUtil.reportList(urls);
        }
    }

    private static final class DownloadDao extends AbstractDao<Object> {
        DownloadDao(Context ctx) {
            super(ctx);
        }

        void insert(long id, String url, String appName, String pkg, String extra) {
            ContentValues values = new ContentValues();
            values.put("download_id", id);
            values.put("url", url);
            values.put("app_name", appName);
            values.put("pkg", pkg);
            values.put("extra", extra);
            values.put("state", STATE_DOWNLOADING);
            getWritableDatabase().insertWithOnConflict(DBOpenHelper.TABLE, null, values,
                    android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE);
        }

        String extraOf(long id) {
            try (Cursor c = getReadableDatabase().query(DBOpenHelper.TABLE, new String[]{"extra"},
                    "download_id=?", new String[]{String.valueOf(id)}, null, null, null)) {
                return c.moveToFirst() ? c.getString(0) : null;
            }
        }

        void setState(long id, int state) {
            ContentValues values = new ContentValues();
            values.put("state", state);
            getWritableDatabase().update(DBOpenHelper.TABLE, values, "download_id=?", new String[]{String.valueOf(id)});
        }
    }
}
