/*
 * Runs the logo upload step, or its failure handling, on a LogoEditActivity, chosen by kind, with
 * a loading dialog to close. Kind 0 compresses the image named by tempName, then passes a path to
 * ToolResponseCallback either at once or through an OssUploader upload. Kind 1 shows a generate
 * error, and any other kind shows an upload-failure toast; both dismiss the dialog only if it is
 * ready.
 */
package com.dq.app.ui.activity

import util.AppUtils
import util.showToast
import com.dq.beauty.SaveDialog as LoadingDialog
import oss.OssUploader
import misc.MultiRoleHolder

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
                val resultResp = ToolResponseCallback(activity, water, 5)
                activity.tempName = AppUtils.compressImage(activity, activity.tempName)
                // An empty result from compressImage means failure: the dialog is closed through
                // runAndDismiss and the compression toast comes from LogoEditCallback kind 0.
                if (activity.tempName == "") {
                    water.runAndDismiss { LogoEditCallback(activity, 0).invoke() }
                    return
                }
                // A non-empty logoPath is reused as the result, so no upload happens.
                if (activity.logoPath != "") {
                    resultResp.invoke(activity.logoPath)
                    return
                }
                OssUploader.upload(
                    activity.tempName,
                    MultiRoleHolder(activity, resultResp, water, 11)
                )
            }
            1 -> {
                LogoEditActivity.showGenerateError(activity, "error")
                if (water.ready)
                    water.dismiss()
            }
            else -> {
                showToast(activity, "图片上传失败")
                if (water.ready)
                    water.dismiss()
            }
        }
    }
}
