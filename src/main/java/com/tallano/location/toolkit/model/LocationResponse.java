package com.tallano.location.toolkit.model;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import common.JsonConvertible;

import utils.ObjectCodec;

/**
 * Result of one location query: address, position, matched places, nearby places and a timestamp.
 */
public class LocationResponse implements Serializable, JsonConvertible {

    /**
     * address
     */
    public Address address;

    /**
     * Geographic location of users
     */
    public Position position;

    /**
     * The place where the user is located
     */
    public Place place;

    /**
     * The main place where the user is located
     */
    public Place main;

    /**
     * The sub place where the user is located
     */
    public Place sub;

    /**
     * Nearby places
     */
    public List<NearbyPlace> nearbyPlaces;

    /**
     * Timestamp
     */
    public long timestamp = 0;


    /**
     * to Json object
     */
    @Override
    public JSONObject makeJSONObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Every part goes through ObjectCodec, and putOpt omits a key whose value is null.
            // timestamp is always written, even when 0.
            jsonObject.putOpt("address", ObjectCodec.toJson(this.address));
            jsonObject.putOpt("position", ObjectCodec.toJson(position));
            jsonObject.putOpt("main", ObjectCodec.toJson(main));
            jsonObject.putOpt("sub", ObjectCodec.toJson(sub));
            jsonObject.putOpt("place", ObjectCodec.toJson(place));
            jsonObject.putOpt("nearbyPlaces", ObjectCodec.listToJson(nearbyPlaces));
            jsonObject.putOpt("timestamp", timestamp);
        } catch (JSONException e) {
        }
        return jsonObject;
    }
}
