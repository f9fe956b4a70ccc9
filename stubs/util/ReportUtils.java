// Stand-in for the location SDK's report helpers (util.ReportUtils): models to JSON, the Wi-Fi signal order, logging.
package util;

import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import common.JsonConvertible;
import geo.JsonSerializable;
import utils.ObjectCodec;
import wifi.WifiRecord;

public final class ReportUtils {
    /** Strongest Wi-Fi first. */
    public static final Comparator<WifiRecord> signalComparator = (a, b) -> Integer.compare(b.level, a.level);

    public static void logLong(String tag, String msg) {
        geo.LocationUtils.logLong(tag, msg);
    }

    /** The model's JSON, or null for a null model. */
    public static JSONObject toJson(JsonSerializable value) {
        return value == null ? null : value.makeJSONObject();
    }

    public static JSONObject toJson(JsonConvertible value) {
        return ObjectCodec.toJson(value);
    }

    /** A JSON array of the report models, or null for a null list. */
    public static JSONArray toJsonArray(List<?> values) {
        if (values == null) {
            return null;
        }
        JSONArray array = new JSONArray();
        for (Object value : values) {
            array.put(value instanceof JsonSerializable ? ((JsonSerializable) value).makeJSONObject()
                    : ObjectCodec.toJson((JsonConvertible) value));
        }
        return array;
    }
}
