/*
 * A named place with an id, type, code, an optional category and an optional parent place. It is
 * built either from explicit values, as Address does for buildings and business areas, or from
 * JSON using the same type and category rules as AddressContext, with nested parents parsed
 * recursively.
 */
package com.tallano.location.toolkit.model;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import common.JsonConvertible;

import utils.ObjectCodec;

public class Place implements Serializable, JsonConvertible {

    /**
     * Construct Place instance
     */
    public Place() {

    }

    /**
     * place type
     */
    public String type;

    /**
     * entity id
     */
    public String id;

    /**
     * place name
     */
    public String name;

    /**
     * place code
     */
    public String code;

    /**
     * category
     */
    public Category category;

    /**
     * parent
     */
    public Place parent;

    /**
     * to Json object
     */
    @Override
    public JSONObject makeJSONObject() {
        // parent is not written, so a parent chain read from JSON does not survive a round trip.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("id", this.id);
            jsonObject.putOpt("type", this.type);
            jsonObject.putOpt("name", this.name);
            jsonObject.putOpt("category", ObjectCodec.toJson(this.category));
            jsonObject.putOpt("code", this.code);
        } catch (JSONException e) {
        }
        return jsonObject;
    }

    public String toJsonString() {
        return makeJSONObject().toString();
    }

    /**
     * constructor
     *
     * @param id id
     * @param name name
     * @param type type
     * @param categoryId category id
     * @param categoryName category name
     */
    public Place(String id, String name, String type, int categoryId, String categoryName){
        this.id = id;
        // This constructor always creates a Category, even for id 0, unlike the JSON constructor,
        // which turns id 0 into null.
        this.category = new Category();
        this.category.id = categoryId;
        this.category.name = categoryName;
        this.type = type;
        this.name = name;
    }

    /**
     * constructor
     *
     * @param place json
     */
    public Place(JSONObject place) {
        if (place == null) {
            return;
        }

        this.type = place.optString("type");
        // "@type" is used only when "type" is missing or empty.
        if (TextUtils.isEmpty(this.type)) {
            this.type = place.optString("@type");
        }

        this.category = new Category(place.optJSONObject("category"));
        // Falls back to the first element of "categories" when "category" yields id 0.
        if (this.category.id == 0) {
            JSONArray jsonArray = place.optJSONArray("categories");
            if (jsonArray != null && jsonArray.length() > 0) {
                this.category = new Category((JSONObject) jsonArray.opt(0));
            }
        }

        // After both lookups, id 0 means no category, so the field becomes null.
        if (this.category.id == 0) {
            this.category = null;
        }

        this.name = place.optString("name");
        this.code = place.optString("code");
        this.id = place.optString("id");
        // Each nested "parent" object becomes another Place, so a chain of any depth is read. A
        // missing parent gives null.
        this.parent = place.optJSONObject("parent") != null ? new Place(place.optJSONObject("parent")) : null;
    }
}
