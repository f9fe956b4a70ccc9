/*
 * Describes a place near the user by name, type, distance and categories. Its JSON form flattens
 * the first category into two keys.
 */
package com.tallano.location.toolkit.model;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import common.JsonConvertible;

public class NearbyPlace implements Serializable, JsonConvertible {

    /**
     * Name of nearby place
     */
    public String name;

    /**
     * Type of nearby place
     */
    public String type;

    /**
     * Distance from user position to nearby place
     */
    public double distance = 0.0;

    /**
     * Categories
     */
    public List<Category> categories;

    /**
     * constructor
     */
    public NearbyPlace() {

    }

    /**
     * to Json object
     */
    @Override
    public JSONObject makeJSONObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("name", this.name);
            jsonObject.putOpt("type", this.type);
            // Only the first category is written, as categoryName and categoryId. Later categories
            // and distance are never serialized.
            if (categories != null && categories.size() > 0 && categories.get(0) != null) {
                jsonObject.putOpt("categoryName", this.categories.get(0).name);
                jsonObject.putOpt("categoryId", this.categories.get(0).id);
            }
        } catch (JSONException e) {
        }
        return jsonObject;
    }

    /**
     * The string form of the same JSON that makeJSONObject returns.
     */
    public String toJsonString() {
        return makeJSONObject().toString();
    }
}
