/*
 * Records one Wi-Fi observation keyed by MAC address. Equality and hashing use only that address,
 * so repeated sightings of the same network collapse in sets and maps.
 */
package geo;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class WifiScan extends BaseEntry implements JsonSerializable {
    public String macAddress;
    public String name;
    public long timeStamp;

    @Override
    public final boolean equals(Object obj) {
        // Two scans are equal only when this one has a non-empty MAC and the other's MAC matches
        // it; name, strength and time are ignored. A scan with no MAC equals nothing, itself
        // included.
        return (obj instanceof WifiScan) && !TextUtils.isEmpty(this.macAddress) && this.macAddress.equals(((WifiScan) obj).macAddress);
    }

    @Override
    public final int hashCode() {
        // A null MAC hashes to 0. Equal scans share a MAC, so their hashes agree.
        return this.macAddress == null ? 0 : this.macAddress.hashCode();
    }

    @Override // geo.JsonSerializable
    public final JSONObject makeJSONObject() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.putOpt("macAddress", this.macAddress);
            jSONObject.putOpt("name", this.name);
            jSONObject.putOpt("signalStrength", this.signalStrength);
            jSONObject.putOpt("timeStamp", this.timeStamp);
        } catch (JSONException unused) {
        }
        return jSONObject;
    }
}
