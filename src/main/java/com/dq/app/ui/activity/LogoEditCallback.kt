/*
 * Runs one of three actions on a LogoEditActivity, picked by kind: kind 0 shows a
 * compression-failure toast, kind 1 opens SelectLogoActivity, and any other kind finishes the
 * activity.
 */
package com.dq.app.ui.activity

import util.showToast
import android.content.Intent

class LogoEditCallback(
    private val activity: LogoEditActivity,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                showToast(activity, "图片压缩失败")
            }
            1 -> {
                // The static handler is assigned before startActivity so it is in place when
                // SelectLogoActivity launches.
                SelectLogoActivity.onSelected =
                    androidx.camera.camera2.internal.compat.workaround.AtUtil_2(5)
                val intent = Intent(activity, SelectLogoActivity::class.java)
                activity.startActivity(intent)
            }
            else -> {
                activity.finish()
            }
        }
        return Unit
    }
}
