package callback

import android.app.Activity
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import G0.MainTaskRunner
import G0.MultiRoleHolder
import G0.OssUploader

/**
 * The end of an image upload for a tool screen. role holds the screen (payload), the callback
 * that takes the uploaded image's address (extra) and the loading dialog (decoder). On success the
 * object's address is handed to that callback on the screen's main thread; a failure goes to
 * MainTaskRunner tag 0, which reports it on the screen.
 */
class UploadResultCallback(val kind: Int, val objectKey: String, val role: MultiRoleHolder) :
    OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
        val url = OssUploader.client!!.presignPublicObjectURL(request.bucketName, objectKey)
        val activity = role.payload as Activity
        @Suppress("UNCHECKED_CAST")
        val callback = role.extra as (Any?) -> Any?
        activity.runOnUiThread { callback.invoke(url) }
    }

    override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException?) {
        MainTaskRunner(role, serviceException, clientException, 0).run()
    }
}
