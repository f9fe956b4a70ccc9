/*
 * No-argument callback for the finish-tool screen: mode 0 closes it, mode 1 shows a
 * compression-failure toast, and any other mode opens PhotoAlbumActivity with isCheckbox false and
 * type 1010.
 */
package com.dq.app.ui.activity

import util.showToast
import android.content.Intent
import androidx.camera.core.impl.utils.IndexedCallback
import callback.NoArgCallback

class ToolActivityAction(val activity: ToolFinishImageActivity, val mode: Int) : NoArgCallback {

    override fun invoke(): Any {
        when (mode) {
        0 -> {
            activity.finish()
        }

        1 -> {
            showToast(
                activity, "图片压缩失败"
            )
        }

        else -> {
            // The static field is assigned before the album screen is started, so it is already in
            // place when that screen begins.
            PhotoAlbumActivity.sharedCache = IndexedCallback(10,activity)
            Intent(activity, PhotoAlbumActivity::class.java).apply {
                putExtra(
                    "isCheckbox",
                    false
                )
                putExtra("type", 1010)
                activity.startActivity(this)
            }
        }
    }
        return Unit
    }
}
