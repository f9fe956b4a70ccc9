/*
 * Result that carries a parsed JSON object on top of BaseResult's fields.
 */
package oauth;

import org.json.JSONObject;

/**
 * JSON 返回
 */
public final class JsonResult extends BaseResult {

    public JSONObject json;

}
