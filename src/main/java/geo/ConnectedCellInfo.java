/*
 * Serializes one cell observation, with radio fields inherited from CellInfo plus a flag marking
 * the serving cell.
 */
package geo;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConnectedCellInfo extends CellInfo implements JsonSerializable {
    public boolean connected;

    public ConnectedCellInfo() {
    }

    @Override // geo.JsonSerializable
    public final JSONObject makeJSONObject() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.putOpt("cellId", this.cellId);
            // The "connected" key is written only when true, so a non-serving cell's JSON has no
            // such key at all.
            if (this.connected) {
                jSONObject.putOpt("connected", Boolean.TRUE);
            }
            // putOpt skips any key whose value is null, so unset object fields simply disappear
            // from the output.
            jSONObject.putOpt("signalStrength", this.signalStrength);
            jSONObject.putOpt("radioType", this.radioType);
            jSONObject.putOpt("mobileCountryCode", this.mobileCountryCode);
            jSONObject.putOpt("mobileNetworkCode", this.mobileNetworkCode);
            jSONObject.putOpt("locationAreaCode", this.locationAreaCode);
        } catch (JSONException unused) {
        }
        return jSONObject;
    }
}
