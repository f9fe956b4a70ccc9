/*
 * Holds one satellite fix: a position with accuracy, speed, heading, mock flag and time. A fix can
 * copy itself or turn itself into the JSON object used in a report.
 */
package geo;

import com.tallano.location.toolkit.model.LngLat;

import org.json.JSONException;
import org.json.JSONObject;

import util.ReportUtils;

public final class LocationFix implements JsonSerializable, Cloneable {
    public float accuracy = 0.0f;
    public float velocity = 0.0f;
    /**
     * Heading starts at -1, and that value is written unchanged when no bearing was set.
     */
    public int heading = -1;
    public boolean mock = false;
    public LngLat position = new LngLat();
    public long timestamp = 0;

    @Override // java.lang.Object
    public final Object clone() {
        LocationFix locationFix = new LocationFix();
        // The copy takes position from position.clone() instead of sharing the same reference; the
        // other fields are primitives copied by value.
        locationFix.position = this.position.clone();
        locationFix.accuracy = this.accuracy;
        locationFix.velocity = this.velocity;
        locationFix.heading = this.heading;
        locationFix.mock = this.mock;
        locationFix.timestamp = this.timestamp;
        return locationFix;
    }

    @Override // geo.JsonSerializable
    public final JSONObject makeJSONObject() {
        // valid is always true and verticalAccuracy is always 0. heading, mock and the other
        // primitive fields are always written, because putOpt only skips null values.
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.putOpt("timestamp", this.timestamp);
            jSONObject.putOpt("valid", Boolean.TRUE);
            // The position goes through ReportUtils.toJson, and a null result would leave the
            // point key out.
            jSONObject.putOpt("point", ReportUtils.toJson(this.position));
            jSONObject.putOpt("mock", this.mock);
            jSONObject.putOpt("velocity", this.velocity);
            jSONObject.putOpt("accuracy", this.accuracy);
            jSONObject.putOpt("heading", this.heading);
            jSONObject.putOpt("verticalAccuracy", 0.0f);
        } catch (JSONException unused) {
        }
        return jSONObject;
    }
}
