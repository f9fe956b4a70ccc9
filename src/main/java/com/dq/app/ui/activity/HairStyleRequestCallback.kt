/*
 * Handles the reply to a hairstyle edit request. Failure posts PhotoRepairTask with action 6 to
 * the UI thread. Success is ignored once the activity is finishing or destroyed. Otherwise
 * errorCode 0 with a non-empty result list schedules loading of the first result one second later,
 * and any other outcome shows an error dialog and dismisses the loading dialog.
 */
package com.dq.app.ui.activity

import android.os.Handler
import com.dq.beauty.SaveDialog as LoadingDialog
import com.hx.currency.data.beauty.api.HairStyleEditResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil
import ad.bridge.SlotLoadTask

class HairStyleRequestCallback(private val owner: ToolFinishImageActivity, private val dialog: LoadingDialog) :
    HttpUtil.HttpUtilCallback {
    override fun onFailed(errno: Int, e: Throwable) {
        // Routed through runOnUiThread so the dialog and views are touched on the UI thread.
        owner.runOnUiThread(PhotoRepairTask(dialog, owner, 6))
    }

    override fun onSuccess(errno: Int, response: String) {
        // When this check fails the loading dialog is left as it is.
        if (!owner.isFinishing && !owner.isDestroyed) {
            ILog.i("requestHair-response:$response")
            val hairStyleResult = JsonUtil.parseObject<HairStyleEditResp>(response, HairStyleEditResp::class.java)
            ILog.i("requestHair-resp.errorCode:${hairStyleResult.errorCode}")
            if (hairStyleResult.errorCode == 0) {// 成功
                val resultUrl = hairStyleResult.iul
                if (resultUrl != null && resultUrl.isNotEmpty()) {
                    // Records the picked list position before the result loads, so it matches the
                    // style that was requested.
                    owner.currentIndex = owner.lipstickAdapter.selectedPosition
                    val use = resultUrl[0] as String
                    val callback = ToolResponseCallback(owner, dialog, 4)
                    // The no-argument Handler binds to the calling thread's Looper, so this needs
                    // a thread that has one; the delayed task then runs on it.
                    Handler().postDelayed(SlotLoadTask(owner, use, callback), 1000L)
                } else {
                    ToolFinishImageActivity.showErrorDialog(owner, "error")
                    if (dialog.ready) {
                        dialog.dismiss()
                    }
                }
            } else {
                // Throws if a non-zero errorCode arrives without errorMessage.
                ToolFinishImageActivity.showErrorDialog(owner, hairStyleResult.errorMessage!!)
                if (dialog.ready) {
                    dialog.dismiss()
                }
            }
        }
    }
}
