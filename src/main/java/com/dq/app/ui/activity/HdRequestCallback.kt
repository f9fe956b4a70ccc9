/*
 * Handles the reply to an image super-resolution request. Failure posts PhotoRepairTask with
 * action 5 to the UI thread. On errorCode 0 with a non-empty result list, it downloads the first
 * URL into a temp folder under filesDir through a shared OkHttp client. The loading dialog then
 * stays open for the download callbacks. An empty list or an error code shows an error dialog and
 * dismisses it here.
 */
package com.dq.app.ui.activity

import callback.DownloadCallback
import com.dq.beauty.SaveDialog as LoadingDialog
import com.hx.currency.data.beauty.api.ImageSuperResolutionResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil
import core.OkHttpHolder
import okhttp3.Request
import java.io.File

class HdRequestCallback(private val owner: ToolFinishImageActivity, private val dialog: LoadingDialog) :
    HttpUtil.HttpUtilCallback {
    override fun onFailed(errno: Int, e: Throwable) {
        owner.runOnUiThread(PhotoRepairTask(dialog, owner, 5))
    }

    override fun onSuccess(errno: Int, response: String) {
        // Logged before the liveness check, so replies that arrive after the screen closes are
        // still recorded.
        ILog.i("requestHD-response:" + owner.sourceTag + response)
        if (owner.isFinishing || owner.isDestroyed) return

        val hdResult =
            JsonUtil.parseObject<ImageSuperResolutionResp>(response, ImageSuperResolutionResp::class.java)
        if (hdResult.errorCode == 0) {//成功
            val resultUrl = hdResult.iul
            if (resultUrl != null && resultUrl.isNotEmpty()) {
                val cacheDir = owner.filesDir
                // Example: with filesDir /data/x/files this gives /data/x/files/temp/.
                val downloadPath = cacheDir.toString() + File.separator + "temp" + File.separator
                val downloadFile = File(downloadPath)
                if (!downloadFile.exists()) { //创建文件夹
                    downloadFile.mkdir()
                }
                // Creates the shared holder on first use and reuses it for later downloads.
                if (OkHttpHolder.instance == null) {
                    OkHttpHolder.instance = OkHttpHolder()
                }
                val holder = OkHttpHolder.instance!!
                val url = resultUrl[0] as String
                val path = downloadFile.path
                // The inner callback (21) holds the activity and dialog; the outer one (2) wraps
                // it with the target folder, so the download result reaches the screen through it.
                val downloadCallback = DownloadCallback(21, owner, dialog)
                val request = Request.Builder().url(url).build()
                // enqueue returns at once and the callbacks run on OkHttp's worker thread.
                holder.client.newCall(request).enqueue(DownloadCallback(2, downloadCallback, path))
            } else {
                ToolFinishImageActivity.showErrorDialog(owner, "error")
                if (dialog.ready) {
                    dialog.dismiss()
                }
            }
        } else {
            // Throws if a non-zero errorCode arrives without errorMessage.
            ToolFinishImageActivity.showErrorDialog(owner, hdResult.errorMessage!!)
            if (dialog.ready) {
                dialog.dismiss()
            }
        }
    }
}
