/*
 * Keeps only a POI's type; the JSON constructor reads id, name, category and distance too but
 * discards them, and the two-string constructor ignores its id.
 */
package service;

import org.json.JSONObject;

/**
 * 概略poi
 */
public final class PoiSummary {
    public String type;

    public PoiSummary(String id, String type) {
        this.type = type;
    }

    public PoiSummary(JSONObject jSONObject) {
        // Starts empty so type stays non-null if parsing fails.
        this.type = "";
        try {
            String id = jSONObject.optString("id");
            String name = jSONObject.optString("name");
            String categoryName = jSONObject.optString("categoryName");
            this.type = jSONObject.optString("type");
            int categoryId = jSONObject.optInt("categoryId", 0);
            double distance = jSONObject.optDouble("distance", 0.0d);
        } catch (Throwable ignored) {
        }
    }

    public String getType() {
        return this.type;
    }
}
