/*
 * Logs the response body on success or the exception message on failure of a custom event upload.
 * The integer argument is ignored in both cases.
 */
package events

import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog

class UploadCallback : HttpUtil.HttpUtilCallback {
    override fun onSuccess(i: Int, response: String) {
        ILog.e("广告上传自定义事件结果:$response")
    }

    override fun onFailed(i: Int, throwable: Throwable) {
        ILog.e("广告上传自定义事件结果:${throwable.message}")
    }
}
