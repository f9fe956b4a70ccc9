/*
 * Starts one asynchronous OSS upload of a local image at a time and cancels any upload still in
 * flight before it begins the next. Progress and completion go to two callbacks that both carry
 * the caller's role holder. The client and the current task are shared state in this singleton, so
 * the client must be set before upload can send anything.
 */
package oss

import misc.MultiRoleHolder
import callback.UploadResultCallback
import oss.MultiCallback as OssProgressCallback
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult

import java.math.BigInteger
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object OssUploader {

    var endpoint: String = ""
    var accessKeyId: String = ""
    var accessKeySecret: String = ""
    var client: OSSClient? = null
    var uploadTask: OSSAsyncTask<PutObjectResult>? = null

    fun upload(
        filePath: String,
        role: MultiRoleHolder
    ) {
        // Cancelling first keeps at most one put in flight. A second call abandons the earlier
        // upload even if it has not finished.
        uploadTask?.cancel()
        uploadTask = null
        val monthDir: String =
            SimpleDateFormat("yyyyMM", Locale.getDefault()).format(Date(System.currentTimeMillis()))
        val md5 = MessageDigest.getInstance("MD5")
        val digest = md5.digest(filePath.toByteArray())
        // The digest is read as a positive BigInteger, so its hex form drops leading zeros and can
        // be shorter than 32 characters. The key depends only on the path and the month, so
        // uploading the same path twice in one month reuses the same key.
        val objectKey = String.format("portrait/%s/%s.jpg", monthDir, BigInteger(1, digest).toString(16))
        val put = PutObjectRequest("hzztkj", objectKey, filePath)
        put.setProgressCallback(OssProgressCallback(0, role))
        // If client is null, uploadTask stays null and neither callback runs.
        uploadTask = client?.asyncPutObject(put, UploadResultCallback(1, objectKey, role))
    }

    var securityToken: String = ""
}
