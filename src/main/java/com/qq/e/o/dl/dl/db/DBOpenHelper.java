package com.qq.e.o.dl.dl.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The SDK's download records: one row per APK download (its DownloadManager id, url, app, package,
 * the ad's tracking data and the state).
 */
public class DBOpenHelper extends SQLiteOpenHelper {
    public static final String TABLE = "hx_downloads";

    public DBOpenHelper(Context context) {
        super(context, "hx_ad_download.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (download_id INTEGER PRIMARY KEY, url TEXT, app_name TEXT,"
                + " pkg TEXT, extra TEXT, state INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }
}
