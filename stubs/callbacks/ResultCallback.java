// Stand-in for the Baidu OAuth SDK's result callback (SDK not served).
package callbacks;

public interface ResultCallback {
    void onFailure(results.BaseResult result);

    void onSuccess(results.BaseResult result);
}
