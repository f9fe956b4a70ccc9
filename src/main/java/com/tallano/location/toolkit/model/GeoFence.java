package com.tallano.location.toolkit.model;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import common.JsonConvertible;

/**
 * Fence definition. Its JSON carries identity, owner, radius, validity and geometries.
 */
public class GeoFence implements Serializable, JsonConvertible {

    /**
     * State is defined either IN or OUT geofence
     */
    public static final int STATE_IN = 0;
    public static final int STATE_OUT = 1;

    /**
     * Id of geofence
     */
    public String id;

    /**
     * Tenant which geofence belongs to
     */
    public String tenant;

    /**
     * Application which geofence belongs to
     */
    public String application;

    /**
     * Name of geofence
     */
    public String name;

    /**
     * Description of geofence
     */
    public String description;

    /**
     * Active time of geofence
     */
    public String[] activeTime;

    /**
     * Time validation of geofence
     */
    public String validTime;

    /**
     * Point radius of geofence
     */
    public int pointRadius;

    /**
     * Create time of geofence
     */
    public long createTime;

    /**
     * Geometry of geofence
     */
    public List<Geometry> geometries;

    /**
     * Whether is a new fence
     */
    public boolean isNew = false;

    /**
     * to Json object
     */
    @Override
    public JSONObject makeJSONObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            // put removes the key when the value is null, so null fields are absent. activeTime,
            // createTime and isNew are never written.
            jsonObject.put("id", this.id);
            jsonObject.put("tenant", this.tenant);
            jsonObject.put("application", this.application);
            jsonObject.put("name", this.name);
            jsonObject.put("description", this.description);
            jsonObject.put("pointRadius", this.pointRadius);
            jsonObject.put("validTime", this.validTime);
            // "geometries" is omitted when the list is null or empty.
            if (this.geometries != null && this.geometries.size() > 0) {
                JSONArray array = new JSONArray();
                for (Geometry geometry : this.geometries) {
                    array.put(geometry.makeJSONObject());
                }
                jsonObject.put("geometries", array);
            }
            return jsonObject;
        } catch (JSONException e) {
            // Any JSONException discards the whole object, so callers get null rather than a
            // partial result.
            return null;
        }
    }
}
