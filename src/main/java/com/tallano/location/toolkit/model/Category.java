/*
 * Holds a category id and name. An id of 0 is read elsewhere as "no category".
 */
package com.tallano.location.toolkit.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import common.JsonConvertible;

public class Category implements Serializable, JsonConvertible {

    /**
     * Category id
     */
    public int id = 0;

    /**
     * Category name
     */
    public String name;

    /**
     * Constructor
     */
    public Category() {

    }

    /**
     * to Json object
     */
    @Override
    public JSONObject makeJSONObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("id", this.id);
            jsonObject.putOpt("name", this.name);
        } catch (JSONException e) {
        }
        return jsonObject;
    }

    /**
     * constructor
     * @param category category
     */
    public Category(JSONObject category) {
        if (category != null) {
            // A missing or non-numeric "id" falls back to 0, which makes callers discard the
            // category.
            this.id = category.optInt("id", 0);
            this.name = category.optString("name");
        }
    }
}
