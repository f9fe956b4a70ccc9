/*
 * Runs one of two jobs chosen by callSite with four untyped arguments: 0 passes param2 to param4
 * to AdSdkBridge.initSdk on param1, and any other value answers a JavaScript prompt from the OAuth
 * web page. For a prompt, param2 is the JSON message, param3 the JsPromptResult to answer, param1
 * the NetCall_2 whose AtUtil_3 holds the registered handlers, and param4 a one-element String
 * array that receives the handler's return value. The message is parsed into a JsMessage, the
 * entry registered under its action name is run according to its numeric id, and the prompt is
 * then confirmed, cancelled, or left unanswered for oauth_sso_hash.
 */
package ad.bridge;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JsPromptResult;

import com.baidu.cesium.a.AtUtil_2;
import com.baidu.oauth.sdkbqt.auth.EdgeTag_2;
import com.baidu.oauth.sdkbqt.auth.FatPoi_2;
import com.baidu.oauth.sdkbqt.auth.ZenleTo_2;
import com.baidu.oauth.sdkbqt.auth.NetCall_2;
import com.baidu.oauth.sdkbqt.view.WebViewActivity;
import com.bytedance.msdk.adapter.gdt.GdtAdapterConfiguration;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

import js.JsMessage;
import log.LogUtil;
import E.AppComponents;
import oauth.LoadingDialog;
import task.TaskRunner;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsBridgeTask implements Runnable {
    public final Object param1;
    public final Object param2;
    public final Object param3;
    public final Object param4;
    public final int callSite;

    public JsBridgeTask(Object param1, Object param2, Object param3, Object param4, int callSite) {
        this.callSite = callSite;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.param4 = param4;
    }

    @Override
    public final void run() {
        int callSite = this.callSite;
        Object param1 = this.param1;
        Object param2 = this.param2;
        Object param3 = this.param3;
        Object param4 = this.param4;
        // callSite 0 initialises the SDK; any other value handles a JS prompt message
        switch (callSite) {
            case 0:
                ((AdSdkBridge) param1).initSdk((Context) param2, (GdtAdapterConfiguration) param3,
                        (MediationInitConfig) param4);
                return;
            default:
                String json = (String) param2;
                JsPromptResult JsPromptResult = (JsPromptResult) param3;
                JsMessage jsMessage = null;
                // An empty or unparsable message leaves jsMessage null, which makes the prompt be
                // cancelled at the end.
                if (!TextUtils.isEmpty(json)) {
                    try {
                        JSONObject jSONObject = new JSONObject(json.toString());
                        JSONObject section = null;
                        // Expected shape is {"action":{"name":...,"params":[...]}}; each param is
                        // stored as a string, and a missing action section leaves params empty and
                        // name untouched.
                        jsMessage = new JsMessage(14, false);
                        jsMessage.params = new ArrayList<String>();
                        section = jSONObject.optJSONObject("action");
                        if (section != null) {
                            jsMessage.name = section.optString("name");
                            JSONArray params = section.optJSONArray("params");
                            if (params != null) {
                                for (int i = 0; i < params.length(); ++i) {
                                    ((ArrayList<String>) jsMessage.params).add(params.optString(i));
                                }
                            }
                        }
                        section = jSONObject.optJSONObject("callback");
                        if (section != null) {
                            section.optString("name");
                        }
                    } catch (JSONException e) {
                        LogUtil.logException(e);
                        jsMessage = null;
                    }
                }
                if (jsMessage != null) {
                    String name = (String) jsMessage.name;
                    ZenleTo_2 webView = ((NetCall_2) param1).AtUtil_3;
                    if ("oauth_sso_hash".equals(name)) {
                        // For oauth_sso_hash the prompt result is stored here instead of being
                        // confirmed in the final step below.
                        webView.c = JsPromptResult;
                    }
                    String[] out = (String[]) param4;
                    // Only a non-empty name with an entry in BackWater is dispatched; the entry's
                    // AtUtil value selects the action and returnValue, set only by case 5, is
                    // written to out[0].
                    if (!TextUtils.isEmpty(name) && webView.BackWater.get(name) != null) {
                        EdgeTag_2 entry = (EdgeTag_2) webView.BackWater.get(name);
                        int id = entry.AtUtil;
                        String returnValue = null;
                        switch (id) {
                            case 0: {
                                // Reads params[0], so this action needs at least one parameter;
                                // the text goes to the loading dialog only when one is shown.
                                String text = (String) ((ArrayList) jsMessage.params).get(0);
                                LoadingDialog loadingView = entry.BackWater.CameraMask;
                                if (loadingView != null) {
                                    loadingView.binding.messageView.setText(text);
                                }
                                break;
                            }
                            case 1:
                                // Navigates back in the web view history when possible, otherwise
                                // calls JobTook.
                                if (entry.BackWater.canGoBack()) {
                                    entry.BackWater.goBack();
                                } else {
                                    entry.BackWater.JobTook();
                                }
                                break;
                            case 2:
                                // Cases 2 and 3 post a FatPoi_2 with modes 0 and 1 to TaskRunner.
                                TaskRunner.post(new FatPoi_2(0, entry));
                                break;
                            case 3:
                                TaskRunner.post(new FatPoi_2(1, entry));
                                break;
                            case 4: {
                                int state = ZenleTo_2.d;
                                LogUtil.debug("ZenleTo", "user has clicked Authorized login");
                                // Runs only when the holder's callback exists; params[0] carries
                                // the OAuth result as a JSON string.
                                AtUtil_2 callbackHolder = entry.BackWater.b;
                                if (callbackHolder != null) {
                                    AppComponents components = (AppComponents) callbackHolder.CameraMask;
                                    Object[] oauthCallbackUrl = new Object[1];
                                    String url = (String) ((ArrayList) jsMessage.params).get(0);
                                    WebViewActivity webViewActivity = (WebViewActivity) components.activity;
                                    int code = WebViewActivity.TelsaVel;
                                    // the callback payload carries tokens, so it is not written to the log
                                    oauthCallbackUrl[0] = TextMath.concatTwo("the url of BdOauthWebCallback is ", "[redacted]");
                                    LogUtil.debug("WebViewActivity", oauthCallbackUrl);
                                    Intent intent = new Intent();
                                    try {
                                        JSONObject jSONObject2 = new JSONObject(url);
                                        int optInt = jSONObject2.optInt("errNo");
                                        // errNo -301 ends the activity with result code 0 and an
                                        // error intent built for -205; the break leaves the switch
                                        // without reaching the finish below.
                                        if (optInt == -301) {
                                            webViewActivity.setResult(0, WebViewActivity.AtUtil(webViewActivity, -205));
                                            webViewActivity.finish();
                                            break;
                                        } else if (optInt == 80103 || optInt == 80104) {
                                            LogUtil.debug("WebViewActivity", "oauth_sso_hash is old, just need generate a new value");
                                            HashMap hashMap = new HashMap();
                                            hashMap.put("client", "android");
                                            hashMap.put("clientfrom", "native");
                                            hashMap.put("suppcheck", "1");
                                            hashMap.put("oauth_redirect_uri", (String) components.redirectUri);
                                            hashMap.put("getauthorizationcode", "1");
                                            webViewActivity.DeltaMask.FatPoi((String) components.authUrl, hashMap);
                                            break;
                                        } else {
                                            // Any other errNo counts as success: fields are
                                            // renamed into a result JSON, for example access_token
                                            // to accessToken and expires_in to expiresIn, and
                                            // returned with RESULT_OK (-1).
                                            JSONObject jSONObject3 = new JSONObject();
                                            jSONObject3.put("accessToken", jSONObject2.optString("access_token"));
                                            jSONObject3.put("openid", jSONObject2.optString("openid"));
                                            jSONObject3.put("expiresIn", jSONObject2.optString("expires_in"));
                                            jSONObject3.put("scope", (String) components.scope);
                                            jSONObject3.put("code", jSONObject2.optString("authorization_code"));
                                            jSONObject3.put("showLogin", webViewActivity.FatPoi ? "1" : "0");
                                            jSONObject3.put("state", jSONObject2.optString("state"));
                                            intent.putExtra("extra_oauth_result_json", jSONObject3.toString());
                                            webViewActivity.setResult(-1, intent);
                                        }
                                    } catch (JSONException e) {
                                        // Unparsable result JSON ends with result code 0 and an
                                        // error intent built for -201, then reaches finish below.
                                        LogUtil.logException(e);
                                        webViewActivity.setResult(0, WebViewActivity.AtUtil(webViewActivity, -201));
                                    }
                                    webViewActivity.finish();
                                }
                                break;
                            }
                            case 5: {
                                String url = (String) ((ArrayList) jsMessage.params).get(0);
                                // Answers "1" when params[0] is a key of the entry's inner
                                // BackWater map, else "0"; it is the only value handed back to the
                                // page.
                                returnValue = entry.BackWater.BackWater.containsKey(url) ? "1" : "0";
                                break;
                            }
                            case 6:
                                // Case 6 calls JobTook, and any id not listed calls ZenleTo.
                                entry.BackWater.JobTook();
                                break;
                            default:
                                entry.BackWater.ZenleTo();
                                break;
                        }
                        out[0] = returnValue;
                    }
                    // A third parameter equal to prompt_on_cancel cancels the prompt; otherwise it
                    // is confirmed with out[0], except for oauth_sso_hash, whose result was stored
                    // earlier.
                    if (((ArrayList) jsMessage.params).size() > 2 && "prompt_on_cancel".equals(((ArrayList) jsMessage.params).get(2))) {
                        JsPromptResult.cancel();
                    } else if (!"oauth_sso_hash".equals(name)) {
                        JsPromptResult.confirm(out[0]);
                    }
                } else {
                    // Cancelling an empty or malformed message still lets the page's prompt() call
                    // return.
                    JsPromptResult.cancel();
                }
        }
    }
}
