/*
 * Applies one watermark bitmap to every image path in the batch list and saves each result to the
 * gallery, then, after the last image, posts BatchWaterRunnable with action 1 to the UI thread.
 */
package com.dq.app.ui.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import util.AppUtils as ImageUtils

class BatchWaterTask(
    val activity: BatchWaterActivity,
    val action: Int
) : Function0<Unit> {
    override fun invoke() {
        // The when has only an else branch, so every action value runs the same loop.
        when (action) {
            else -> {
                // When isSaving is on, index also picks the captured frame, so pendingBitmaps
                // needs at least as many entries as there are selected images.
                var index : Int = 0
                for (image in ImageUtils.getBatchJsonArray()) {
                    val source = BitmapFactory.decodeFile(image as String)//载入原图
                    // While isSaving is true, each image takes its own watermark from
                    // pendingBitmaps at the same index; otherwise the last savedBitmap is reused.
                    if (activity.isSaving) {
                        val watermark = activity.pendingBitmaps[index]
                        activity.savedBitmap = watermark
                    }
                    // 水印按原图宽度等比缩放
                    val watermarkWidth = source!!.width
                    // Keeps the watermark's aspect ratio at the source width: a 1080-wide photo
                    // with a 540x200 watermark gives 1080*200/540 = 400, with integer division
                    // truncating.
                    val watermarkHeight =
                        (watermarkWidth * activity.savedBitmap!!.height) / activity.savedBitmap!!.width
                    val scaleBitmap = ImageUtils.scaleBitmap(
                        activity.savedBitmap!!,
                        watermarkWidth,
                        watermarkHeight
                    )
                    val watermarked = ImageUtils.overlayBitmap(source, scaleBitmap)
                    Thread.sleep(3000)
                    //保存图片到相册
                    ImageUtils.saveBitmapToGallery(activity, watermarked)
                    index++
                    if (index >= ImageUtils.getBatchJsonArray().size) {
                        activity.runOnUiThread(BatchWaterRunnable(activity,1))
                    }
                }
            }
        }
    }
}
