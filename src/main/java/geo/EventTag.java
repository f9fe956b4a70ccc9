/*
 * Models a named, typed event spanning startTime to endTime. It is built either empty or from a
 * JSON object, and written back with the keys id, name, type, startTime and endTime.
 */
package geo;

import org.json.JSONException;
import org.json.JSONObject;

public class EventTag implements JsonSerializable {
    public long endTime;
    public String id;
    public String name;
    public long startTime;
    public String type;

    public EventTag() {
    }

    /**
     * Missing keys do not throw: optString falls back to an empty string and optLong to 0, so a
     * sparse object still yields a fully populated tag.
     */
    public EventTag(JSONObject jSONObject) {
        this.name = "";
        this.startTime = 0L;
        this.endTime = 0L;
        this.id = "";
        this.name = jSONObject.optString("name");
        this.type = jSONObject.optString("type");
        this.startTime = jSONObject.optLong("startTime");
        this.endTime = jSONObject.optLong("endTime");
        jSONObject.optLong("timestamp");
        this.id = jSONObject.optString("id");
    }

    @Override // geo.JsonSerializable
    public final JSONObject makeJSONObject() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.putOpt("id", this.id);
            jSONObject.putOpt("name", this.name);
            jSONObject.putOpt("type", this.type);
            // Times are primitive longs, so they are always written, as 0 when never set.
            jSONObject.putOpt("startTime", this.startTime);
            jSONObject.putOpt("endTime", this.endTime);
        } catch (JSONException unused) {
        }
        return jSONObject;
    }
}
