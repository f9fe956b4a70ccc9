/*
 * Click handler for the finish-tool screen: mode 0 snapshots the displayed image into a bitmap,
 * hands it to ImageEditFinishActivity through a static field and opens that screen, while other
 * modes only close the current screen.
 */
package com.dq.app.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.dq.app.databinding.ActivityImageFinishToolBinding

class ImageSaveClickListener(val activity: ToolFinishImageActivity, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                activity.finish()

                val v = (activity.binding as ActivityImageFinishToolBinding).imgView
                // The view must already be laid out, since createBitmap rejects a zero width or
                // height.
                val returnedBitmap =
                    Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(returnedBitmap)
                v.draw(canvas)
                ImageEditFinishActivity.previewBitmap = returnedBitmap
                val intent = Intent(activity, ImageEditFinishActivity::class.java)
                activity.startActivity(intent)
            }

            else -> activity.finish()
        }
    }
}
