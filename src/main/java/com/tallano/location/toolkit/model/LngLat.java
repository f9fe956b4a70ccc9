/*
 * Holds a longitude, latitude and altitude as doubles. It offers two JSON forms: a keyed object
 * that includes altitude, and a bare two-element array used by the geometry classes.
 */
package com.tallano.location.toolkit.model;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import common.JsonConvertible;

public class LngLat implements Serializable, JsonConvertible {

    /**
     * longitude value
     */
    public double longitude = 0;

    /**
     * latitude value
     */
    public double latitude = 0;

    /**
     * altitude value
     */
    public double altitude = 0;

    /**
     * Whether the LngLat is valid
     *
     * @return true if the longitude and latitude are not 0
     */
    public boolean isValid() {
        // Exactly zero in either coordinate counts as invalid. For example, (0, 51.5) on the prime
        // meridian is invalid, even though it is a real place.
        return longitude != 0 && latitude != 0;
    }

    /**
     * to Json object
     */
    @Override
    public JSONObject makeJSONObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("longitude", this.longitude);
            jsonObject.putOpt("latitude", this.latitude);
            jsonObject.putOpt("altitude", this.altitude);
        } catch (JSONException e) {
        }
        return jsonObject;
    }

    /**
     * Order is longitude first, then latitude, and altitude is dropped. For example, (13.4, 52.5,
     * 34) becomes [13.4,52.5].
     */
    public JSONArray toJsonArray() {
        JSONArray array = new JSONArray();
        try {
            array.put(this.longitude);
            array.put(this.latitude);
            return array;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Copies all three coordinates into a new instance.
     */
    @Override
    public LngLat clone() {
        LngLat p = new LngLat();
        p.longitude = this.longitude;
        p.latitude = this.latitude;
        p.altitude = this.altitude;
        return p;
    }

    /**
     * constructor
     */
    public LngLat() {
    }

    /**
     * constructor
     *
     * @param longitude longitude value
     * @param latitude  latitude value
     */
    public LngLat(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
