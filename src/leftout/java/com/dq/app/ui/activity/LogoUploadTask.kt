package com.dq.app.ui.activity

import util.showToast
import com.dq.beauty.LoadingDialog
import core.ImageUploader
import G0.MultiRoleHolder
import imaging.ImageCompressor

class LogoUploadTask(
    private val water: LoadingDialog,
    private val activity: LogoEditActivity,
    private val kind: Int
) : Runnable {

    /**
     * Defaults to kind 0, the compress-and-upload path.
     */
    constructor(activity: LogoEditActivity, water: LoadingDialog) : this(water, activity, 0)

    override fun run() {
        when (kind) {
            0 -> {
                // Kind 5 callback that receives the logo URL, either a cached one or one from the
                // upload.
                val resultResp = ResultCallback(activity, water, 5)
                activity.imagePath = ImageCompressor.compress(activity, activity.imagePath)
                // An empty path means compression failed. The dialog's cancel action is then set
                // to show that failure.
                if (activity.imagePath == "") {
                    water.setCancelAction(LogoEditCallback(activity, 0))
                }
                // A URL from an earlier upload is reused, so the image is not uploaded again.
                if (activity.resultUrl != "") {
                    resultResp.invoke(activity.resultUrl)
                    return
                }
                ImageUploader.upload(
                    activity.imagePath,
                    MultiRoleHolder(activity, resultResp, water, 11)
                )
            }
            1 -> {
                LogoEditActivity.showMessage(activity, "error")
                // The dialog is dismissed only if it is cancelable.
                if (water.cancelable)
                    water.dismiss()
            }
            else -> {
                showToast(activity, "图片上传失败")
                if (water.cancelable)
                    water.dismiss()
            }
        }
    }
}
