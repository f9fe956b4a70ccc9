/*
 * Assembles the top-level report under a session id: device info, app metadata, one scan snapshot
 * and a sensor data list, each nested through ReportUtils.
 */
package geo;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import util.ReportUtils;

public final class SessionRecord implements JsonSerializable {
    public DeviceInfo asset;
    public String id;
    public AppMeta product;
    public ScanSnapshot location = null;
    /**
     * location and sensorDatas stay null until the caller fills them.
     */
    public ArrayList sensorDatas = null;

    public SessionRecord() {
    }

    @Override // geo.JsonSerializable
    public final JSONObject makeJSONObject() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.putOpt("asset", ReportUtils.toJson(this.asset));
            jSONObject.putOpt("id", this.id);
            // The timestamp is taken on each call, so serializing the same record twice gives two
            // different timestamps.
            jSONObject.putOpt("timestamp", System.currentTimeMillis());
            jSONObject.putOpt("product", ReportUtils.toJson(this.product));
            jSONObject.putOpt("location", ReportUtils.toJson(this.location));
            // events is passed as null, and putOpt leaves out null values, so no "events" key is
            // written.
            jSONObject.putOpt("events", null);
            jSONObject.putOpt("sensorDatas", ReportUtils.toJsonArray(this.sensorDatas));
        } catch (JSONException unused) {
        }
        return jSONObject;
    }
}
