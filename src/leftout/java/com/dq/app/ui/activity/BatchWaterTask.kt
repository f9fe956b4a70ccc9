package com.dq.app.ui.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import imageutil.ImageUtils

class BatchWaterTask(
    val activity: BatchWaterActivity,
    val action: Int
) : Function0<Unit> {
    override fun invoke() {
        when (action) {
            0 -> {
                activity.selectImages()
            }
            else -> {
                // When multiWatermark is on, index also picks the watermark, so watermarkList
                // needs at least as many entries as there are selected images.
                var index : Int = 0
                for (image in ImageUtils.getSelectedImages()) {
                    val source = BitmapFactory.decodeFile(image as String)//载入原图
                    if (activity.multiWatermark) {
                        val watermark = activity.watermarkList[index] as Bitmap
                        activity.bitmapWatermark = watermark
                    }
                    // 水印按原图宽度等比缩放
                    val watermarkWidth = source!!.width
                    // Keeps the watermark's aspect ratio at the photo's width: a 200x50 watermark
                    // on a 1080-wide photo becomes 1080x270. Integer division drops any fraction.
                    val watermarkHeight =
                        (watermarkWidth * activity.bitmapWatermark.height) / activity.bitmapWatermark.width
                    val scaleBitmap = ImageUtils.scaleBitmap(
                        activity.bitmapWatermark,
                        watermarkWidth,
                        watermarkHeight
                    )
                    val watermarked = ImageUtils.addWatermark(source, scaleBitmap)
                    Thread.sleep(3000)
                    //保存图片到相册
                    ImageUtils.saveBitmapToGallery(activity, watermarked)
                    index++
                    if (index >= ImageUtils.getSelectedImages().size) {
                        // Only after the last image is saved is the UI told to close the dialog.
                        activity.runOnUiThread(BatchWaterRunnable(activity,1))
                    }
                }
            }
        }
    }
}
