/*
 * Holds a POI id and name parsed from JSON; a missing key ends parsing silently, leaving that
 * field and any later one null.
 */
package service;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 单个poi内容
 */
public final class PoiBrief {
    public String id;
    public String name;

    public PoiBrief() {
    }

    public PoiBrief(JSONObject jSONObject) {
        try {
            this.id = jSONObject.getString("id");
            this.name = jSONObject.getString("name");
        } catch (JSONException ignored) {
        }
    }

    @Override
    public final String toString() {
        return "id=" + this.id + "; name=" + this.name;
    }
}
