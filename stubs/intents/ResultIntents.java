// Stand-in for the Baidu OAuth SDK's result intents (SDK not served): a failure travels as its code and message.
package intents;

import android.content.Intent;

public final class ResultIntents {
    private ResultIntents() {}

    public static Intent failureIntent(int code, String message) {
        Intent intent = new Intent();
        intent.putExtra("extra_oauth_result_code", code);
        intent.putExtra("extra_oauth_result_msg", message);
        return intent;
    }
}
