/*
 * Callback that receives the result of an earlier step and continues the tool pipeline by mode.
 * Modes 0, 1 and 2 take a result URL and start style conversion, super resolution or hair-style
 * editing through the SDK. Modes 3 and 4 take a finished Bitmap and show and store it. Any other
 * mode starts saliency segmentation for LogoEditActivity. Each branch casts activity to the
 * subclass it needs, so a mismatched mode throws ClassCastException.
 */
package com.dq.app.ui.activity

import android.graphics.Bitmap
import callback.ResultCallback
import com.dq.app.databinding.ActivityImageFinishToolBinding
import com.dq.app.ui.bean.ToolBean
import com.dq.beauty.SaveDialog as LoadingDialog
import com.hx.common.ui.base.BaseBindingActivity
import com.hx.currency.HXCurrencySDK
import com.qq.e.o.utils.ILog

class ToolResponseCallback(val activity: BaseBindingActivity<*>, val dialog: LoadingDialog, val mode: Int) :
    ResultCallback {

    override fun invoke(t: Any?): Any {
        when (mode) {
        3 -> {
            // Appends the bitmap to the activity's list, shows it in imgView, records it, closes
            // the loading dialog and then calls consumeFreeTrial.
            val bitmap = t as Bitmap
            activity as ToolFinishImageActivity
            activity.bitmaps.add(bitmap)
            activity.bitmaps.size

            (activity.binding as ActivityImageFinishToolBinding).imgView.setImageBitmap(bitmap)
            ToolFinishImageActivity.addResult(activity, bitmap)
            dialog.dismissIfReady()
            ToolFinishImageActivity.consumeFreeTrial(activity)
        }

        4 -> {
            val bitmap = t as Bitmap
            activity as ToolFinishImageActivity
            activity.bitmaps.add(bitmap)
            activity.bitmaps.size

            (activity.binding as ActivityImageFinishToolBinding).imgView.setImageBitmap(bitmap)
            ToolFinishImageActivity.addResult(activity, bitmap)
            dialog.dismissIfReady()
            ToolFinishImageActivity.consumeFreeTrial(activity)
        }

        2 -> {
            val url = t as String
            activity as ToolFinishImageActivity
            // Reads the currently selected tool item, so selectedPosition must be a valid index
            // into the adapter data.
            val toolBean = activity.lipstickAdapter.data[activity.lipstickAdapter.selectedPosition] as ToolBean
            HXCurrencySDK.getInstance().hairStyleEdit(
                null, arrayListOf(url),
                toolBean.hair, HairStyleRequestCallback(activity, dialog)
            )
        }

        1 -> {
            val url = t as String
            activity as ToolFinishImageActivity
            ILog.i("requestHD-response:start")

            HXCurrencySDK.getInstance().imageSuperResolution(
                null, arrayListOf(url),
                "MQ", HdRequestCallback(activity, dialog)
            )
        }

        0 -> {
            val url = t as String
            activity as ToolFinishImageActivity
            val toolBean = activity.lipstickAdapter.data[activity.lipstickAdapter.selectedPosition] as ToolBean
            // The log line uses the selected tool's effect and sub values, which are also passed
            // as the request parameters.
            val dataString = "requestEffect" + toolBean.effect + " " + toolBean.sub
            println(dataString)

            HXCurrencySDK.getInstance().imageStyleConversion(
                null, arrayListOf(url),
                toolBean.effect, toolBean.sub, StyleConversionCallback(activity, dialog)
            )
        }

        else -> {
            val url = t as String
            activity as LogoEditActivity
            ILog.i("requestMatting-response:start")
            // Reached for any mode other than 0 to 4; the request takes the same single-URL list
            // as the other branches.
            HXCurrencySDK.getInstance()
                .SaliencySeg(
                    null, arrayListOf(url), 0, SaliencySegCallback(
                        activity, dialog,
                    )
                )


        }
    }
        // Returns Unit in every branch, so the return value carries no result.
        return Unit
    }
}
