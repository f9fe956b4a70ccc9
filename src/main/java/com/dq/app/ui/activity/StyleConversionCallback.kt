/*
 * HTTP callback for a style-conversion request. A failure posts PhotoRepairTask mode 4 to the UI
 * thread to show the error. A success with errorCode 0 and at least one entry in iul records the
 * selected tool index, then after one second runs SlotLoadTask on the first entry with a
 * ToolResponseCallback in mode 3, which displays the resulting bitmap. A nonzero errorCode shows
 * the returned errorMessage instead.
 */
package com.dq.app.ui.activity

import android.os.Handler
import com.dq.beauty.SaveDialog as LoadingDialog
import com.hx.currency.data.beauty.api.ImageStyleConversionResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil
import ad.bridge.SlotLoadTask

class StyleConversionCallback(val activity: ToolFinishImageActivity, val dialog: LoadingDialog) :
    HttpUtil.HttpUtilCallback {

    override fun onFailed(code: Int, throwable: Throwable?) {
            activity.runOnUiThread(PhotoRepairTask(dialog,activity,4))
    }

    override fun onSuccess(code: Int, response: String) {
        ILog.i("requestEffect-response:${response}")
        // Stops without touching the dialog or views once the screen is closing.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        val envelopeReferrals = JsonUtil.parseObject(response, ImageStyleConversionResp::class.java)
        when {
            0 == envelopeReferrals.errorCode -> {
                if (envelopeReferrals.iul == null || envelopeReferrals.iul.isEmpty()) {
                    ToolFinishImageActivity.showErrorDialog(activity, "error")
                    if (dialog.ready) dialog.dismiss()
                    return
                }
                activity.currentIndex = activity.lipstickAdapter.selectedPosition
                Handler().postDelayed(SlotLoadTask(activity,envelopeReferrals.iul[0],
                    ToolResponseCallback(activity, dialog,3)
                ), 1000L);
            }

            else -> {
                ToolFinishImageActivity.showErrorDialog(activity, envelopeReferrals.errorMessage)
                if (dialog.ready) dialog.dismiss()
            }
        }
    }
}
