package jsonmodel

import org.json.JSONObject

/**
 * A model that gives its JSON form; DataModel stores it under "u_t".
 */
interface JsonModel {
    fun toJson(): JSONObject
}
