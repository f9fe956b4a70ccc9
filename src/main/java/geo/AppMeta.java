/*
 * Builds the JSON form of an app's name, version and comment lines. A "comment" array is always
 * included, even when no comment lines are set.
 */
package geo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppMeta implements JsonSerializable {
    public String[] comment;
    public String name;
    public String version;

    @Override // geo.JsonSerializable
    public final JSONObject makeJSONObject() {
        JSONObject jSONObject = new JSONObject();
        // A JSONException stops further keys from being added, but the partly filled object is
        // still returned.
        try {
            jSONObject.putOpt("name", this.name);
            jSONObject.putOpt("version", this.version);
            // The array is created before the null check, so a null or empty comment array
            // produces [] instead of a missing key.
            JSONArray jSONArray = new JSONArray();
            String[] strArr = this.comment;
            if (strArr != null && strArr.length > 0) {
                for (String str : strArr) {
                    jSONArray.put(str);
                }
            }
            jSONObject.putOpt("comment", jSONArray);
        } catch (JSONException unused) {
        }
        return jSONObject;
    }
}
