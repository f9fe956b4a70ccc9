package com.dq.app.ui.activity

import util.showToast
import config.AppConfig as AppState

class BatchWaterRunnable(
    val activity: BatchWaterActivity,
    val action: Int
) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                activity.binding.contentLayout.pivotX = 0f // 以左下角为缩放中心
                activity.binding.contentLayout.pivotY = activity.binding.contentLayout.height.toFloat()
            }
            else -> {
                // Any action other than 0 ends a save: it closes the dialog, clears isEditing,
                // then confirms.
                activity.progressDialog.dismissIfReady()
                AppState.isEditing = false
                showToast(activity,"已保存到相册！")
            }
        }
    }

}
