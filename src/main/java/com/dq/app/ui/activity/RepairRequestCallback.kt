/*
 * Handles the reply to an old-photo repair request. Failure posts PhotoRepairTask with action 7 to
 * the UI thread, and replies are dropped once the activity is finishing or destroyed. On errorCode
 * 0 the first entry of lib is decoded from Base64 and shown. It is also added to the activity's
 * bitmap list before a free trial is used up. An empty list or an error code shows an error dialog
 * and dismisses the loading dialog.
 */
package com.dq.app.ui.activity

import android.graphics.BitmapFactory
import android.util.Base64
import com.bumptech.glide.Glide
import com.dq.beauty.SaveDialog as LoadingDialog
import com.hx.currency.data.beauty.api.OldPhotoRepairResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

class RepairRequestCallback(private val owner: ToolFinishImageActivity, private val dialog: LoadingDialog) :
    HttpUtil.HttpUtilCallback {
    override fun onFailed(errno: Int, e: Throwable) {
        owner.runOnUiThread(PhotoRepairTask(dialog, owner, 7))
    }

    override fun onSuccess(errno: Int, response: String) {
        ILog.i("requestRepair-response:$response")

        if (owner.isFinishing || owner.isDestroyed) return

        val result = JsonUtil.parseObject<OldPhotoRepairResp>(response, OldPhotoRepairResp::class.java)
        if (result.errorCode == 0) {//成功
            val urlList = result.lib
            if (urlList == null || urlList.size == 0) {
                ToolFinishImageActivity.showErrorDialog(owner, "error")
                if (dialog.ready) {
                    dialog.dismiss()
                }
                return
            }

            // Unlike the other requests, the result here is image data in Base64, not a URL.
            val base64 = urlList[0] as String
            val decodedString = Base64.decode(base64, Base64.DEFAULT)
            // decodeByteArray returns null when the bytes are not an image, and the !! below then
            // throws.
            val bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)

            // The input's load may not have landed yet; cleared, it can't cover the result.
            Glide.with(owner).clear(owner.binding.imgView)
            owner.binding.imgView.setImageBitmap(bitmap)

            // The repaired bitmap is added to the activity's list of results.
            val imageList = owner.bitmaps
            imageList.add(bitmap!!)
            val size = imageList.size
            if (dialog.ready) {
                dialog.dismiss()
            }

            // The trial is used up only after a successful result has been shown.
            ToolFinishImageActivity.consumeFreeTrial(owner)
        } else {
            // Throws if a non-zero errorCode arrives without errorMessage.
            ToolFinishImageActivity.showErrorDialog(owner, result.errorMessage!!)
            if (dialog.ready) {
                dialog.dismiss()
            }
        }
    }
}
