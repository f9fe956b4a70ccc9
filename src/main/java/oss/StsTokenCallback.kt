package oss

import android.app.Application
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.signer.SignVersion
import com.hx.currency.data.oss.api.StsResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.JsonUtil
import kotlin.concurrent.thread
import oss.OssUploader
import tasks.VideoExportTask

class StsTokenCallback(@JvmField val application: Application) : HttpUtil.HttpUtilCallback {
    /**
     * Credentials are stored in OssUploader even when empty. The OSS client is only built when
     * an access key id is present.
     */
    override fun onSuccess(i: Int, response: String) {
        val resp = JsonUtil.parseObject(response, StsResp::class.java)
        println(resp)
        OssUploader.accessKeyId = resp.ai
        OssUploader.accessKeySecret = resp.`as`
        OssUploader.securityToken = resp.st
        if (resp.ai.isNotEmpty()) {
            val stsTokenCredentialProvider =
                OSSStsTokenCredentialProvider(resp.ai, resp.`as`, resp.st)
            val conf = ClientConfiguration()
            conf.connectionTimeout = 1000 * 15 // 连接超时15秒
            conf.socketTimeout = 1000 * 15 // socket超时15秒
            conf.maxConcurrentRequest = 8 // 最大并发请求数
            conf.maxErrorRetry = 3 // 失败后最大重试次数
            conf.signVersion = SignVersion.V4 // 设置oss sdk 使用V4签名
            val ossContext = VideoExportTask(
                application, stsTokenCredentialProvider, conf, 0
            )
            // The worker thread gets the freshly built context, so uploads start with the new
            // token.
            thread { ossContext.invoke() }
        }
    }

    /**
     * On failure nothing is cleared, so OssUploader keeps whatever values it held before.
     */
    override fun onFailed(i: Int, throwable: Throwable) {
        println(throwable.localizedMessage)
    }
}
