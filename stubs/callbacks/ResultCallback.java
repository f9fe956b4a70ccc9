// Stand-in for the Baidu OAuth SDK's result callback (SDK not served).
package callbacks;

public interface ResultCallback {
    /** A listener that does not handle results (the app's multi-role relay) ignores them. */
    default void onFailure(results.BaseResult result) {
    }

    default void onSuccess(results.BaseResult result) {
    }
}
