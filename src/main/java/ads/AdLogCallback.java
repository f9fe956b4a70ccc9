/*
 * Logs the result of an ad callback HTTP request at error level: the response body on success, or
 * the throwable's message on failure.
 */
package ads;

import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.utils.ILog;

public final class AdLogCallback implements HttpUtil.HttpUtilCallback {
    @Override
    public final void onSuccess(int statusCode, String response) {
        ILog.e("广告回调调用成功:" + response);
    }

    @Override
    public final void onFailed(int statusCode, Throwable throwable) {
        ILog.e("广告回调调用异常:" + throwable.getMessage());
    }
}
