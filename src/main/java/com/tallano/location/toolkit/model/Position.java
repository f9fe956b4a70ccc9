/*
 * Holds one location fix: a point plus time, source, accuracy, velocity and heading figures. The
 * JSON constructor reads the full set of fields, but makeJSONObject writes back only source,
 * timestamp and point, so the other figures are lost on a round trip.
 */
package com.tallano.location.toolkit.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import common.JsonConvertible;

import utils.ObjectCodec;

public class Position implements Serializable, JsonConvertible {

    /**
     * timestamp
     */
    public long timestamp = 0;

    /**
     * position source
     */
    public String source = "";

    /**
     * geographic location
     */
    public LngLat point = null;

    /**
     * confidence ratio
     */
    public double confidence = 0;

    /**
     * accuracy
     */
    public double accuracy = 0;

    /**
     * vertical accuracy
     */
    public double verticalAccuracy = 0;

    /**
     * velocity
     */
    public double velocity = 0;

    /**
     * velocity accuracy
     */
    public double velocityAccuracy = 0;

    /**
     * heading
     */
    public double heading = -1;

    /**
     * heading accuracy
     */
    public double headingAccuracy = 0;

    /**
     * spatialReference
     */
    public String spatialReference;

    /**
     * hasGnss
     */
    public boolean hasGnss;

    /**
     * to Json object
     */
    @Override
    public JSONObject makeJSONObject() {
        // putOpt skips a null value, so a Position without a point produces no "point" key.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("source", this.source);
            jsonObject.putOpt("timestamp", this.timestamp);
            jsonObject.putOpt("point", ObjectCodec.toJson(this.point));
        } catch (JSONException e) {
        }
        return jsonObject;
    }

    /**
     * constructor
     */
    public Position() {

    }

    /**
     * constructor
     *
     * @param position position
     */
    public Position(JSONObject position) {
        // With no "point" object, every field keeps its default, including the timestamp.
        JSONObject pointObj = (JSONObject) position.opt("point");
        if (pointObj != null) {
            Object longValue = pointObj.opt("longitude");
            Object latValue = pointObj.opt("latitude");
            Object altitudeValue = pointObj.opt("altitude");
            // Both longitude and latitude must be present before anything else is read.
            if (longValue != null && latValue != null) {
                try {
                    this.point = new LngLat();
                    try {
                        // Numbers and numeric strings are both accepted through String.valueOf. If
                        // either fails to parse, the point is dropped and every field keeps its
                        // default.
                        this.point.longitude = Double.valueOf(String.valueOf(longValue));
                        this.point.latitude = Double.valueOf(String.valueOf(latValue));
                    } catch (Exception e) {
                        this.point = null;
                        return;
                    }
                    // A missing altitude becomes 0. An altitude that cannot be parsed lands in the
                    // outer catch, which leaves the point with longitude and latitude set but
                    // every field below at its default.
                    if (altitudeValue != null) {
                        this.point.altitude = Double.valueOf(String.valueOf(altitudeValue));
                    } else {
                        this.point.altitude = (double) 0;
                    }

                    // A missing timestamp reads as 0.
                    this.timestamp = position.optLong("timestamp");
                    try {
                        this.source = position.optString("source");
                    } catch (Exception e) {
                    }
                    this.spatialReference = position.optString("spatialReference");
                    // optDouble with no fallback gives NaN for a missing or non-numeric key. This
                    // applies to confidence, accuracy, verticalAccuracy, velocityAccuracy and
                    // headingAccuracy, which replaces their 0 defaults.
                    this.confidence = position.optDouble("confidence");
                    try {
                        this.accuracy = position.optDouble("accuracy");
                    } catch (Exception e) {
                        // ignore
                    }
                    try {
                        this.verticalAccuracy = position.optDouble("verticalAccuracy");
                    } catch (Exception e) {
                        // ignore
                    }
                    // velocity falls back to 0, matching its field default.
                    this.velocity = position.optDouble("velocity", 0);
                    try {
                        this.velocityAccuracy = position.optDouble("velocityAccuracy");
                    } catch (Exception e) {
                        // ignore
                    }
                    // A missing heading keeps -1, the same value the field starts with.
                    this.heading = position.optDouble("heading", -1);
                    this.headingAccuracy = position.optDouble("headingAccuracy");
                    // A missing or non-boolean value reads as false.
                    this.hasGnss = position.optBoolean("hasGnss");
                } catch (Exception e) {
                    // ignore
                }
            }
        }
    }
}
