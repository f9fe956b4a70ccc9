/*
 * Holds a record's text fields, a JSON array and int points, and mirrors an optional JsonModel
 * into a lazily built JSONObject and HashMap under "u_t". The copy constructor assigns jsonModel
 * through its setter, so the copy's mirrors are refreshed.
 */
package datamodel

import java.util.HashMap

import jsonmodel.JsonModel

import org.json.JSONArray
import org.json.JSONObject

class DataModel {

    var label: String = ""
    var tag: String = ""
    var category: String = ""
    var detail: String = ""
    var items: JSONArray = JSONArray()
    var points: IntArray = intArrayOf()


    val jsonData by lazy { JSONObject() }
    val mapData by lazy { HashMap<String, Any>() }
    var jsonModel: JsonModel? = null
        set(value) {
            jsonData.put("u_t", value?.toJson())
            // On null, jsonData drops "u_t" while mapData stores an empty JSONObject.
            mapData.put("u_t", value?.toJson() ?: JSONObject())
            field = value
        }

    constructor()

    constructor(zDataModel: DataModel) {
        label = zDataModel.label
        tag = zDataModel.tag
        category = zDataModel.category
        detail = zDataModel.detail
        // The copy shares these array instances with the source, so changes to their contents show
        // in both.
        items = zDataModel.items
        points = zDataModel.points
        // Applies the source instance's JSON model.
        jsonModel = zDataModel.jsonModel
    }
}
