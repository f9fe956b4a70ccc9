/*
 * Handles the saliency segmentation HTTP reply for a LogoEditActivity. A successful reply is
 * parsed into SaliencySegResp, and its first ibl entry is decoded from Base64 into a bitmap. That
 * bitmap becomes WatermarkManager.logoBitmap, and a mutable ARGB_8888 copy of it becomes
 * LogoEditActivity.sourceBitmap, the base that ScaleSeekBarListener scales from. An error code, an
 * empty result or a failed request shows a generate error and closes the dialog if it is ready.
 */
package com.dq.app.ui.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.dq.beauty.SaveDialog as LoadingDialog
import com.hx.currency.data.beauty.api.SaliencySegResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.JsonUtil
import config.AppConfig as WatermarkManager

class SaliencySegCallback(
    private val activity: LogoEditActivity,
    private val water: LoadingDialog
) : HttpUtil.HttpUtilCallback {

    override fun onSuccess(statusCode: Int, response: String) {
        // 检查 Activity 状态
        if (activity.isFinishing || activity.isDestroyed) {
            // Returns without touching the dialog or the bitmaps.
            return
        }

        val resp = JsonUtil.parseObject(response, SaliencySegResp::class.java)

        // 检查返回状态码
        if (resp.errorCode != 0) {
            LogoEditActivity.showGenerateError(activity, resp.errorMessage)
            if (water.ready) {
                water.dismiss()
            }
            return
        }

        // 检查返回数据
        if (resp.ibl.isNullOrEmpty()) {
            LogoEditActivity.showGenerateError(activity, "error")
            if (water.ready) {
                water.dismiss()
            }
            return
        }

        val decodedString = Base64.decode(resp.ibl[0] as String, Base64.DEFAULT)
        // A payload that does not decode to an image throws here through the non-null assertion.
        val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)!!

        WatermarkManager.logoBitmap = decodedByte
        LogoEditActivity.sourceBitmap = WatermarkManager.logoBitmap!!.copy(Bitmap.Config.ARGB_8888, true)

        water.dismissIfReady()
    }

    /**
     * Posts LogoUploadTask kind 1 to the UI thread, which shows the error and closes the dialog if
     * it is ready.
     */
    override fun onFailed(statusCode: Int, error: Throwable?) {
        activity.runOnUiThread(
            LogoUploadTask(
                water,
                activity,
                1
            )
        )
    }
}
