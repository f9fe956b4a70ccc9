/*
 * Implemented by each model type that can render itself as a JSONObject.
 */
package geo;

import org.json.JSONObject;

public interface JsonSerializable {
    JSONObject makeJSONObject();
}
