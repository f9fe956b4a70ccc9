/*
 * Holds a structured postal address and converts it to and from JSON. The JSON constructor walks
 * an array of typed entries, each parsed as an AddressContext, and routes each entry by its type
 * into a named field: country, province, city, district, township, street, house number, floor or
 * room. Entries typed as building, business area or bounding area become Place objects instead.
 * makeJSONObject goes the other way through makePlaces, but writes only name, description and the
 * seven administrative levels as a "context" array. That array is the same key the constructor
 * falls back to, so those levels survive a round trip.
 */
package com.tallano.location.toolkit.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import common.JsonConvertible;

public class Address implements JsonConvertible, Serializable {

    /**
     * address name
     */
    public String name = "";

    /**
     * address description
     */
    public String description = "";

    /**
     * country
     */
    public String country = "";

    /**
     * country code
     */
    public String countryCode = "";

    /**
     * floor
     */
    public String floor = "";

    /**
     * room unit
     */
    public String room = "";

    /**
     * province
     */
    public String province = "";

    /**
     * province code
     */
    public String provinceCode = "";

    /**
     * city
     */
    public String city = "";

    /**
     * city code
     */
    public String cityCode = "";

    /**
     * district
     */
    public String district = "";

    /**
     * district code
     */
    public String districtCode = "";

    /**
     * township
     */
    public String township = "";

    /**
     * street
     */
    public String street = "";

    /**
     * house number
     */
    public String houseNumber = "";

    /**
     * post code
     */
    public String postCode = "";

    /**
     * Building
     */
    public Place building;

    /**
     * Business Areas
     */
    public List<Place> businessAreas;

    /**
     * Bounding Area
     */
    public Place boundingArea;

    /**
     * Leaves every string field at "" and building, businessAreas and boundingArea at null.
     */
    public Address() {

    }

    /**
     * Builds the JSON form of this address
     * @return json object
     */
    @Override
    public JSONObject makeJSONObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("name", this.name);
            jsonObject.putOpt("description", this.description);

            // Codes, floor, room, building, business areas and the bounding area are never
            // written, so they are lost on a JSON round trip.
            List<AddressContext> contexts = makePlaces();
            // An address whose seven administrative fields are all empty produces only name and
            // description, with no "context" key.
            if (contexts != null && contexts.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                for (AddressContext context : contexts) {
                    jsonArray.put(context.makeJSONObject());
                }
                jsonObject.putOpt("context", jsonArray);
            }
        } catch (JSONException e) {
        }
        return jsonObject;
    }

    /**
     * Emits one typed entry per non-empty field, from broadest to narrowest: Country, Province,
     * City, District, Township, Road, HouseNumber. For example, country "FR", city "Lyon" and
     * street "Rue X" give three entries in that order, with province and the rest skipped.
     */
    private List<AddressContext> makePlaces() {
        List<AddressContext> places = new ArrayList<>();
        if (!TextUtils.isEmpty(country)) {
            places.add(new AddressContext("Country", country));
        }
        if (!TextUtils.isEmpty(province)) {
            places.add(new AddressContext("Province", province));
        }
        if (!TextUtils.isEmpty(city)) {
            places.add(new AddressContext("City", city));
        }
        if (!TextUtils.isEmpty(district)) {
            places.add(new AddressContext("District", district));
        }
        if (!TextUtils.isEmpty(township)) {
            places.add(new AddressContext("Township", township));
        }
        if (!TextUtils.isEmpty(street)) {
            // The street is labelled "Road", the same label the JSON constructor maps back to
            // street.
            places.add(new AddressContext("Road", street));
        }
        if (!TextUtils.isEmpty(houseNumber)) {
            places.add(new AddressContext("HouseNumber", houseNumber));
        }
        return places;
    }

    /**
     * Constructor of class Address
     * @param address address json object
     */
    public Address(JSONObject address) {
        // A null object leaves the defaults from the field initialisers, so businessAreas stays
        // null.
        if (address == null) {
            return;
        }

        this.name = address.optString("name");
        this.description = address.optString("description");

        // "components" takes priority; "context" is read only when "components" is missing or
        // empty.
        JSONArray jsonArray = address.optJSONArray("components");
        if (jsonArray == null || jsonArray.length() == 0) {
            jsonArray = address.optJSONArray("context");
        }
        if (jsonArray != null && jsonArray.length() > 0) {
            // businessAreas is created only when there is at least one entry, so it stays null for
            // an address with no entries.
            this.businessAreas = new ArrayList<>();
            for (int i = 0 ; i < jsonArray.length() ; i++) {
                // Scalar fields take the last matching entry, so a second "City" entry overwrites
                // the first one. Entries whose type matches none of the branches are ignored.
                AddressContext context = new AddressContext((JSONObject) jsonArray.opt(i));
                if (compareType("Province", context.type)) {
                    this.province = context.name;

                    // An empty code leaves the previous code in place, so a code can outlive the
                    // name it was read with when a later entry replaces that name.
                    if (!TextUtils.isEmpty(context.code)) {
                        this.provinceCode = context.code;
                    }
                } else if (compareType("City", context.type)) {
                    this.city = context.name;

                    if (!TextUtils.isEmpty(context.code)) {
                        this.cityCode = context.code;
                    }
                } else if (compareType("District", context.type)) {
                    this.district = context.name;

                    if (!TextUtils.isEmpty(context.code)) {
                        this.districtCode = context.code;
                    }
                } else if (compareType("Township", context.type)) {
                    this.township = context.name;
                } else if (compareType("Road", context.type)) {
                    this.street = context.name;
                } else if (compareType("HouseNumber", context.type)) {
                    this.houseNumber = context.name;
                } else if (compareType("Country", context.type)) {
                    this.country = context.name;

                    if (!TextUtils.isEmpty(context.code)) {
                        this.countryCode = context.code;
                    }
                } else if (compareType("BusinessArea", context.type)) {
                    // A missing category becomes id 0 and name "" on the Place.
                    Place place = new Place(context.id, context.name, context.type,
                        (context.category == null ? 0 : context.category.id),
                            (context.category == null ? "" : context.category.name));

                    // Business areas accumulate in order, unlike building and boundingArea, where
                    // a later entry replaces an earlier one.
                    this.businessAreas.add(place);
                } else if (compareType("BoundingArea", context.type)) {
                    Place place = new Place(context.id, context.name, context.type,
                        (context.category == null ? 0 : context.category.id),
                            (context.category == null ? "" : context.category.name));

                    this.boundingArea = place;
                } else if (compareType("Floor", context.type)) {
                    this.floor = context.name;
                } else if (compareType("Room", context.type)) {
                    this.room = context.name;
                } else if (compareType("Building", context.type)) {
                    Place place = new Place(context.id, context.name, context.type,
                        (context.category == null ? 0 : context.category.id),
                            (context.category == null ? "" : context.category.name));

                    this.building = place;
                }
            }
        }
    }

    /**
     * Matches the exact type or a suffix after "." or "/". For baseType "City", the values "City",
     * "geo.City" and "ns/City" match, while "SubCity" does not. An empty string on either side
     * never matches.
     */
    private boolean compareType(String baseType, String targetType) {
        if (TextUtils.isEmpty(targetType) || TextUtils.isEmpty(baseType)) {
            return false;
        }

        return targetType.equals(baseType)
                || targetType.endsWith("." + baseType)
                || targetType.endsWith("/" + baseType);
    }
}
