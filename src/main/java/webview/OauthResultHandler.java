/*
 * Ends the web view activity with the outcome of an OAuth request. A failure returns
 * RESULT_CANCELED (0) with an intent built from the error code and message. A success returns
 * RESULT_OK (-1) with the result's JSON string stored under extra_oauth_result_json.
 */
package webview;

import android.content.Intent;

import com.baidu.oauth.sdkbqt.view.WebViewActivity;

public final class OauthResultHandler implements callbacks.ResultCallback {
    public final WebViewActivity activity ;

    public OauthResultHandler(final WebViewActivity a) {
        this.activity = a ;
    }

    @Override
    public void onFailure(results.BaseResult result) {
        // Both callbacks cast to OauthResult, so any other BaseResult subtype throws
        // ClassCastException.
        final results.BaseResult failure = (results.OauthResult) result;
        final Intent intent = intents.ResultIntents.failureIntent(failure.code, failure.getMessage());
        this.activity.setResult(0, intent);
        this.activity.finish();
    }

    @Override
    public void onSuccess(results.BaseResult result) {
        final Intent intent = new Intent();
        intent.putExtra("extra_oauth_result_json", ((results.OauthResult) result).json.toString()) ;
        this.activity.setResult(-1, intent);
        this.activity.finish();
    }
}
