package com.tallano.location.toolkit.model;

import java.io.Serializable;

import org.json.JSONObject;

import common.JsonConvertible;

/**
 * Geometry of a fence. T is the coordinate layout: one LngLat for Point, a vertex list for
 * LineString, and a list of rings for Polygon.
 */
public interface Geometry<T> extends JsonConvertible, Serializable {

    /**
     * get geometry type
     */
    String getType();

    /**
     * get geometry coordinates
     */
    T getCoordinates();

    /**
     * set geometry coordinates
     */
    void setCoordinates(T coordinates);

    /**
     * to Json object
     */
    @Override
    JSONObject makeJSONObject();

}
