package callback

import android.app.Activity
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import tasks.MainTaskRunner
import misc.MultiRoleHolder
import oss.OssUploader

/**
 * Result of one OSS upload started by OssUploader. The role holds the host activity (payload), the
 * callback that takes the uploaded file's URL (extra) and the loading dialog (decoder).
 */
class UploadResultCallback(
    private val kind: Int,
    private val objectKey: String,
    private val role: MultiRoleHolder
) : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
        val url = OssUploader.client!!.presignPublicObjectURL(request.bucketName, objectKey)
        @Suppress("UNCHECKED_CAST")
        val callback = role.extra as (String) -> Unit
        (role.payload as Activity).runOnUiThread { callback.invoke(url) }
    }

    override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException?) {
        MainTaskRunner(role, serviceException, clientException, 0).run()
    }
}
