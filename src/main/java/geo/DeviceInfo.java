/*
 * Describes the reporting device as JSON. The id starts non-null, so its key is written even if it
 * is never assigned.
 */
package geo;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfo implements JsonSerializable {
    public String id = "";
    public String macAddressMd5;
    public String product;
    public String tenant;

    public DeviceInfo() {
    }

    @Override // geo.JsonSerializable
    public final JSONObject makeJSONObject() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.putOpt("id", this.id);
            // imeiMd5 is a fixed value, not read from any field, so it is identical for every
            // device.
            jSONObject.putOpt("imeiMd5", "");
            jSONObject.putOpt("macAddressMd5", this.macAddressMd5);
            jSONObject.putOpt("product", this.product);
            jSONObject.putOpt("tenant", this.tenant);
        } catch (JSONException unused) {
        }
        return jSONObject;
    }
}
