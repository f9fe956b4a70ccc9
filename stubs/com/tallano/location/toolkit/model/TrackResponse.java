// Stand-in for the Wayz location SDK's track answer (com.tallano.location.toolkit.model.TrackResponse):
// one fix with its address, read from the JSON the stand-in service caches.
package com.tallano.location.toolkit.model;

import org.json.JSONObject;

import java.io.Serializable;

public class TrackResponse implements Serializable {
    public double latitude;
    public double longitude;
    public double altitude;
    public float accuracy;
    public long time;
    public String address;
    public String province;
    public String city;
    public String district;
    public String cityCode;
    public String locationId;
    /** Where the fix came from: "gps", "network", "cache", ... */
    public String source;
    /** The SDK's full answer (address, position, places) when the track came with one. */
    public LocationResponse location;

    /** A null json leaves every field at its default; the caller fills them. */
    public TrackResponse(JSONObject json, String locationId) {
        this.locationId = locationId;
        if (json == null) {
            return;
        }
        this.latitude = json.optDouble("latitude");
        this.longitude = json.optDouble("longitude");
        this.altitude = json.optDouble("altitude", 0);
        this.accuracy = (float) json.optDouble("accuracy", 0);
        this.time = json.optLong("time");
        this.address = json.has("address") ? json.optString("address") : null;
        this.province = json.has("province") ? json.optString("province") : null;
        this.city = json.has("city") ? json.optString("city") : null;
        this.district = json.has("district") ? json.optString("district") : null;
        this.cityCode = json.has("cityCode") ? json.optString("cityCode") : null;
        this.source = json.optString("source");
        this.locationId = locationId;
    }

    /** The fix as the JSON the stand-in service caches (read back by the constructor above). */
    public String toJsonString() {
        JSONObject json = new JSONObject();
        try {
            json.put("latitude", latitude);
            json.put("longitude", longitude);
            json.put("altitude", altitude);
            json.put("accuracy", accuracy);
            json.put("time", time);
            json.putOpt("address", address);
            json.putOpt("province", province);
            json.putOpt("city", city);
            json.putOpt("district", district);
            json.putOpt("cityCode", cityCode);
            json.putOpt("source", source);
        } catch (Exception ignored) {
        }
        return json.toString();
    }
}
