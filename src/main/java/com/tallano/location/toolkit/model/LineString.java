/*
 * A GeoFence geometry made of an ordered list of points, written as a JSON object with "type"
 * "LineString" and the points as [longitude, latitude] pairs.
 */
package com.tallano.location.toolkit.model;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LineString implements Geometry<List<LngLat>> {

    public static final String TYPE = "LineString";

    private List<LngLat> coordinates;

    @Override
    public String getType() {
        return TYPE;
    }

    /**
     * to Json object
     */
    @Override
    public JSONObject makeJSONObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", getType());
            // Coordinates are left out when the list is null or empty. Two points give
            // {"type":"LineString","coordinates":[[lng,lat],[lng,lat]]}. Altitude is never
            // written.
            if (this.coordinates != null
                    && this.coordinates.size() > 0) {
                JSONArray array = new JSONArray();
                for (LngLat lngLat : this.coordinates) {
                    array.put(lngLat.toJsonArray());
                }
                jsonObject.put("coordinates", array);
            }
            return jsonObject;
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public List<LngLat> getCoordinates() {
        return coordinates;
    }

    @Override
    public void setCoordinates(List<LngLat> coordinates) {
        this.coordinates = coordinates;
    }
}
