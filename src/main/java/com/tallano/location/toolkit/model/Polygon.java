/*
 * A GeoFence geometry holding a list of rings, where each ring is a list of points. It is written
 * as nested arrays of [longitude, latitude] pairs.
 */
package com.tallano.location.toolkit.model;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Polygon implements Geometry<List<List<LngLat>>> {

    public static final String TYPE = "Polygon";

    private List<List<LngLat>> coordinates;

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
            if (this.coordinates != null
                    && this.coordinates.size() > 0) {
                JSONArray coordinatesArray = new JSONArray();
                // Each ring becomes one inner array in list order, and an empty ring still
                // produces an empty array. For example, one triangle closed back to its start
                // gives [[[a],[b],[c],[a]]].
                for (List<LngLat> polygons : this.coordinates) {
                    JSONArray array = new JSONArray();
                    for (LngLat lngLat : polygons) {
                        array.put(lngLat.toJsonArray());
                    }
                    coordinatesArray.put(array);
                }
                // The key is omitted entirely when there are no rings.
                jsonObject.put("coordinates", coordinatesArray);
            }
            return jsonObject;
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public List<List<LngLat>> getCoordinates() {
        return coordinates;
    }

    @Override
    public void setCoordinates(List<List<LngLat>> coordinates) {
        this.coordinates = coordinates;
    }
}
