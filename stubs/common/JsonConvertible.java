// Stand-in for the location SDK's JSON contract (common.JsonConvertible): a model that writes itself as a JSONObject.
package common;

import org.json.JSONObject;

public interface JsonConvertible {
    JSONObject makeJSONObject();
}
