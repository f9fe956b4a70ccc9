package control;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.tallano.location.toolkit.model.GeoFence;
import com.tallano.location.toolkit.model.GeoFenceEvent;
import com.tallano.location.toolkit.model.GeoFenceEventType;
import com.tallano.location.toolkit.model.GeoFenceTag;
import com.tallano.location.toolkit.model.LngLat;

import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import location.LocationDbHelper;
import util.SdkUtils;

public final class GeoFenceStore {
    public String tag = null;
    public LngLat lastPosition;
    public LocationDbHelper dbHelper;
    public ConcurrentHashMap fenceCache;
    public int counter = 0;
    /** Fence detection: 0 online (server), 1 offline (stored fences), 2 both. */
    public int detectMode = 2;

    public static final GeoFenceStore instance = new GeoFenceStore();

    public Context appContext;

    /**
     * Maps a state pair to an event, using only the values 0 and 1. 0→1 gives OUT, 1→0 gives
     * ENTER, and 0→0 gives ENTER once for a new fence and STAY after that. Any other pair,
     * including 1→1, gives null.
     */
    public static GeoFenceEvent buildEvent(int currentState, int nextState, GeoFence fence) {
        GeoFenceEvent result = new GeoFenceEvent();
        result.fence = fence;
        result.tag=GeoFenceTag.OFFLINE;
        if (currentState == 0 && nextState == 1) {
            result.type = GeoFenceEventType.OUT;
        } else if (currentState == 0 && nextState == 0) {
            if (fence.isNew) {
                result.type = GeoFenceEventType.ENTER;
                // Clearing the flag here means only the first 0→0 after adding the fence reports
                // ENTER.
                fence.isNew = false;
            } else {
                result.type = GeoFenceEventType.STAY;
            }
        } else if (currentState == 1 && nextState == 0) {
            result.type = GeoFenceEventType.ENTER;
        } else {
            return null;
        }
        return result;
    }

    /**
     * Builds the cache only once. At most 100 rows are read, and rows that fail to deserialize or
     * have a null id are dropped. If the database is closed or the query throws, an empty map is
     * cached and the table is never read again.
     */
    public final Map loadFences() {

        if (fenceCache == null) {
            final ArrayList<GeoFence> results = new ArrayList<GeoFence>();
            Cursor cursor = null;
            try {
                SQLiteDatabase database = dbHelper.database;
                if (database != null && database.isOpen()) {
                    cursor = dbHelper.database.query("geofence", new String[]{"json"}, null, null, null, null, null,
                            "100");
                }
            } catch (Throwable ignore) {
                SdkUtils.logLong("TAG_SQL", Log.getStackTraceString(ignore));
            }
            if (cursor != null) {
                try {
                    if (cursor.getCount() > 0) {
                        while (cursor.moveToNext()) {
                            GeoFence result = (GeoFence) SdkUtils.deserialize(cursor.getBlob(0), GeoFence.class);
                            if (result != null) {
                                results.add(result);
                            }
                        }
                    }
                } catch (Throwable ignore) {
                    SdkUtils.writeCrashLog(ignore);
                } finally {
                    try {
                        cursor.close();
                    } catch (Throwable ignore) {
                    }
                }
            }
            ConcurrentHashMap temp = new ConcurrentHashMap();
            for (GeoFence result : results) {
                if (result.id != null) {
                    temp.put(result.id, result);
                }
            }
            // The map is published only after it is fully built, so readers never see a
            // half-filled cache.
            fenceCache = temp;
        }
        return fenceCache;
    }

    public final void init(Context context) {
        appContext = context;
        LocationDbHelper helper = new LocationDbHelper(context, "location.db", null, 4);
        helper.context = context;
        try {
            SQLiteDatabase database = helper.database;
            if (database == null || !database.isOpen()) {
                helper.database = helper.getWritableDatabase();
                // cap the database at 10 MB
                helper.database.setMaximumSize(10485760L);
                LocationDbHelper.createTables(helper.database);
            }
        } catch (Throwable e) {
            SdkUtils.logLong("TAG_SQL", Log.getStackTraceString(e));
        }
        dbHelper = helper;
        SdkUtils.getOrCreateDeviceId(context);
        context.getPackageName();

    }

    /**
     * Returns the new fence id. Returns "" when 9 or more fences are cached, or when serialization
     * or the insert fails. The id is overwritten with a fresh UUID even when the add fails.
     */
    public final String addFence(GeoFence args) {
        int max=9;
        if (loadFences().size() >= max) {
            return "";
        }
        args.id = UUID.randomUUID().toString();

        boolean result = false;
        byte [] bytes=SdkUtils.serialize(args);
        if (bytes!=null && bytes.length>0){
            SQLiteDatabase database = dbHelper.database;
            if (database != null && database.isOpen()) {
                ContentValues values = new ContentValues();
                values.put("id", args.id);
                values.put("json", bytes);
                if (dbHelper.database.insert("geofence", null, values) != -1) {
                    result = true;
                    SdkUtils.logLong("TAG_SQL","生成geofence成功");
                }else{ SdkUtils.logLong("TAG_SQL","生成geofence失败");}
            }
        }

        if (result) {
            // Marks the fence so its first 0→0 state in buildEvent is reported as ENTER, not STAY.
            args.isNew = true;
            // The cache is updated only after the row is inserted, so it never holds a fence the
            // table lacks.
            loadFences().put(args.id, args);
            return args.id;
        } else {
            return "";
        }
    }
}
