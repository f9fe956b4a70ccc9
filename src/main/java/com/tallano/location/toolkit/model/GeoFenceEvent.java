/*
 * Represents a geofence detection, meaning that a device entered, is inside, or left a fence, and
 * carries an online or offline tag. The JSON constructors turn the "detection" strings enter,
 * inside and exit into the ENTER, STAY and OUT values, and makeJSONObject writes them back the
 * same way. toBase64 and fromBase64 are a separate pair that carry the whole object as
 * Java-serialized bytes in Base64 text.
 */
package com.tallano.location.toolkit.model;

import android.text.TextUtils;
import android.util.Base64;

import java.io.Serializable;
import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

import common.JsonConvertible;

import utils.ObjectCodec;

public class GeoFenceEvent implements Serializable, JsonConvertible {

    public GeoFence fence;
    public GeoFenceEventType type;
    public GeoFenceTag tag;

    public GeoFenceEvent() {

    }

    /**
     * @param jsonString : json
     * @throws JSONException JSONException
     */
    public GeoFenceEvent(String jsonString) throws JSONException {
        // Throws JSONException when the string is not a JSON object.
        this(new JSONObject(jsonString));
    }

    /**
     * geofence event
     * @param geofence geofence
     */
    public GeoFenceEvent(JSONObject geofence) {
        // Only the fence id and name are read here. The tagged constructor also reads tenant,
        // application and validTime.
        JSONObject geofenceJson = geofence.optJSONObject("geofence");
        if (geofenceJson != null) {
            this.fence = new GeoFence();
            this.fence.id = geofenceJson.optString("id");
            this.fence.name = geofenceJson.optString("name");
        }

        // An unknown or missing detection leaves type null.
        switch (geofence.optString("detection")) {
            case "enter":
                this.type = GeoFenceEventType.ENTER;
                break;
            case "inside":
                this.type = GeoFenceEventType.STAY;
                break;
            case "exit":
                this.type = GeoFenceEventType.OUT;
                break;
            default:
        }

        // The tag comes from the JSON here. Any value other than "online" or "offline" leaves tag
        // null.
        String tagValue = geofence.optString("tag");

        if (!TextUtils.isEmpty(tagValue)) {
            switch (tagValue) {
                case "online" : this.tag = GeoFenceTag.ONLINE; break;
                case "offline" : this.tag = GeoFenceTag.OFFLINE; break;
                default:
            }
        }
    }

    /**
     * geofence event with a given tag
     * @param geofence geofence
     */
    public GeoFenceEvent(JSONObject geofence, GeoFenceTag tag) {
        // Same parsing as the untagged constructor, but reads three more fence fields. The JSON
        // "tag" is ignored in favour of the argument.
        JSONObject geofenceJson = geofence.optJSONObject("geofence");
        if (geofenceJson != null) {
            this.fence = new GeoFence();
            this.fence.id = geofenceJson.optString("id");
            this.fence.name = geofenceJson.optString("name");
            this.fence.tenant = geofenceJson.optString("tenant");
            this.fence.application = geofenceJson.optString("application");
            this.fence.validTime = geofenceJson.optString("validTime");
        }

        switch (geofence.optString("detection")) {
            case "enter":
                this.type = GeoFenceEventType.ENTER;
                break;
            case "inside":
                this.type = GeoFenceEventType.STAY;
                break;
            case "exit":
                this.type = GeoFenceEventType.OUT;
                break;
            default:
        }

        this.tag = tag;
    }

    /**
     * to Json object
     */
    @Override
    public JSONObject makeJSONObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Requires fence, type and tag to be set. Any exception while building, including one
            // from those switches, makes the method return null rather than a partial object.
            jsonObject.put("geofence", this.fence.makeJSONObject());
            switch (this.type) {
                case ENTER: jsonObject.put("detection", "enter"); break;
                case STAY: jsonObject.put("detection", "inside"); break;
                case OUT: jsonObject.put("detection", "exit"); break;
                default:
            }
            switch (this.tag) {
                case ONLINE: jsonObject.put("tag", "online"); break;
                case OFFLINE: jsonObject.put("tag", "offline"); break;
                default:
            }
            return jsonObject;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Android's Base64.DEFAULT wraps its output with line breaks. fromBase64 accepts that text
     * back.
     */
    public String toBase64() {
        byte[] bytes = ObjectCodec.serialize(this);
        byte[] b = Base64.encode(bytes, Base64.DEFAULT);

        String data = "";
        if (bytes != null) {
            data = new String(b, Charset.defaultCharset());
        }

        return data;
    }

    /**
     * Reverses toBase64: decodes the Base64 and deserializes the bytes as a GeoFenceEvent.
     */
    public static GeoFenceEvent fromBase64(String base64) {
        return (GeoFenceEvent) ObjectCodec.deserialize(
            Base64.decode(base64, Base64.DEFAULT), GeoFenceEvent.class);
    }
}
