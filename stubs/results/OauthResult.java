// Stand-in for the Baidu OAuth SDK's sign-in result (SDK not served): the answer's JSON.
package results;

import org.json.JSONObject;

public final class OauthResult extends BaseResult {
    public JSONObject json;
}
