package geo;

import org.json.JSONObject;

public final class WifiEntry extends BaseEntry implements JsonSerializable {
    public String macAddress = "";
    public String ssid = "";
    public int frequency = 0;
    public boolean matched = false;

    public WifiEntry() {
    }

    @Override // geo.JsonSerializable
    public final JSONObject makeJSONObject() {
        // channel is always 0 and matched is never written. Catching Exception means any failure
        // still returns the object built so far.
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.putOpt("signalStrength", this.signalStrength);
            jSONObject.putOpt("macAddress", this.macAddress);
            jSONObject.putOpt("ssid", this.ssid);
            jSONObject.putOpt("frequency", this.frequency);
            jSONObject.putOpt("channel", 0);
        } catch (Exception unused) {
        }
        return jSONObject;
    }
}
