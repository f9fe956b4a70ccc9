/*
 * SQLiteOpenHelper for two tables: locations, keyed by an integer timestamp, and geofence, keyed
 * by a text id. onCreate builds both tables. Any version change, up or down, stores the given
 * database in the database field and calls resetDb. resetDb drops only locations and rebuilds it,
 * so geofence rows stay. getWritableDatabase reads the public context field, which the constructor
 * does not set, to point SQLite temp storage at a directory under the app files path.
 */
package location;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

import z2.CoreUtils;

public final class LocationDbHelper extends SQLiteOpenHelper {
    public Context context;
    public SQLiteDatabase database;

    public LocationDbHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version) {
        super(context, name, cursorFactory, version);
    }

    /**
     * Each statement has its own try, so a failure on locations still lets geofence be created. A
     * null or closed database makes both steps do nothing, and "if not exists" lets this run
     * safely on every reset.
     */
    public static void createTables(SQLiteDatabase database) {
        try {
            if (database != null) {
                if (database.isOpen()) {
                    database.execSQL("create table if not exists locations (timestamp INTEGER PRIMARY KEY,location BLOB,sensor BLOB,TYPE TEXT,timeoutcount INTEGER)");
                }
            }
        } catch (Throwable e) {
            CoreUtils.writeCrashLog(e);
        }
        try {
            if (database != null && database.isOpen()) {
                database.execSQL("create table if not exists geofence (id TEXT PRIMARY KEY,json TEXT)");
            }
        } catch (Throwable e) {
            CoreUtils.writeCrashLog(e);
        }
    }

    public final void resetDb() {
        CoreUtils.logLong("TAG_SQL", "resetDb");
        if (database != null) {
            try {
                if (database.isOpen()) {
                    // There is no IF EXISTS, so a missing locations table throws here. The error
                    // is logged and createTables below still recreates the table.
                    database.execSQL("DROP TABLE locations");
                }
            } catch (Throwable e) {
                CoreUtils.writeCrashLog(e);
            }
        }
        createTables(database);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void close() {
        // The helper's own handle closes first; the field may hold the handle passed to onUpgrade
        // or onDowngrade, which is closed too if still open.
        super.close();
        if (database != null) {
            if (database.isOpen()) {
                database.close();
            }
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final SQLiteDatabase getWritableDatabase() {
        Context context = this.context;
        try {
            String packageName = context.getPackageName();
            String path = context.getFilesDir().getPath();
            // The package name is appended directly to the files path with no separator, and mkdir
            // creates only the last level, so exists() fails when parent directories are missing.
            String str = path + packageName + "/databases/main";
            File file = new File(str);
            file.mkdir();
            if (file.exists()) {
                super.getWritableDatabase().execSQL("PRAGMA temp_store_directory='" + str + "'");
            }
        } catch (Throwable e) {
            CoreUtils.writeCrashLog(e);
        }
        return super.getWritableDatabase();
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase database) {
        createTables(database);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        CoreUtils.logLong("TAG_SQL", "sqlite onDowngrade oldVersion:" + oldVersion + " newVersion:" + newVersion);
        this.database = database;
        resetDb();
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        CoreUtils.logLong("TAG_SQL", "sqlite onUpgrade oldVersion:" + oldVersion + " newVersion:" + newVersion);
        this.database = database;
        resetDb();
    }
}
