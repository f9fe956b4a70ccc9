/*
 * Holds one typed component of an address (type, id, name, code and an optional category). Address
 * builds these both when it writes its "context" array and when it reads each JSON entry. The JSON
 * constructor accepts either "type" or "@type" and either a single category or a list of
 * categories, and it normalises an id-0 category to null.
 */
package com.tallano.location.toolkit.model;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import common.JsonConvertible;

import utils.ObjectCodec;

public class AddressContext implements Serializable, JsonConvertible {

    /**
     * address type
     */
    public String type;

    /**
     * entity id
     */
    public String id;

    /**
     * address name
     */
    public String name;

    /**
     * address code
     */
    public String code;

    /**
     * entity category
     */
    public Category category;

    /**
     * constructor
     * @param type address type
     * @param name address name
     */
    public AddressContext(String type, String name) {
        // Used by Address.makePlaces. id, code and category stay null.
        this.type = type;
        this.name = name;
    }

    /**
     * to Json object
     */
    @Override
    public JSONObject makeJSONObject() {
        JSONObject object = new JSONObject();
        try {
            object.putOpt("type", this.type);
            object.putOpt("id", this.id);
            object.putOpt("name", this.name);
            // putOpt leaves out any key whose value is null, so unset fields are simply missing
            // from the output.
            object.putOpt("category", ObjectCodec.toJson(this.category));
            object.putOpt("code", this.code);
        } catch (JSONException e) {
        }
        return object;
    }

    /**
     * constructor
     * @param address address json object
     */
    public AddressContext(JSONObject address) {
        if (address == null) {
            return;
        }

        this.type = address.optString("type");
        // "@type" is consulted only when "type" is absent or empty.
        if (TextUtils.isEmpty(this.type)) {
            this.type = address.optString("@type");
        }

        this.category = new Category(address.optJSONObject("category"));
        // The first element of "categories" is used only when "category" gives id 0 (missing or
        // zero).
        if (this.category.id == 0) {
            JSONArray jsonArray = address.optJSONArray("categories");
            if (jsonArray != null && jsonArray.length() > 0) {
                this.category = new Category((JSONObject) jsonArray.opt(0));
            }
        }

        // Category id 0 means "no category", so the field is set to null rather than kept as an
        // empty Category.
        if (this.category.id == 0) {
            this.category = null;
        }

        this.name = address.optString("name");
        this.code = address.optString("code");
        this.id = address.optString("id");
    }
}
