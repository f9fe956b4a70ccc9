/*
 * A GeoFence geometry holding a single LngLat, written as
 * {"type":"Point","coordinates":[lng,lat]}.
 */
package com.tallano.location.toolkit.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Point implements Geometry<LngLat> {

    public static final String TYPE = "Point";

    private LngLat coordinates;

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
            // coordinates must be set before this call. Altitude is not included in the array.
            jsonObject.put("coordinates", this.coordinates.toJsonArray());
            return jsonObject;
        } catch (JSONException e) {
            return null;
        }
    }

    public Point() {

    }

    public Point(LngLat coordinates) {
        this.coordinates = coordinates;
    }

    @Override
    public LngLat getCoordinates() {
        return coordinates;
    }

    @Override
    public void setCoordinates(LngLat coordinates) {
        this.coordinates = coordinates;
    }
}
