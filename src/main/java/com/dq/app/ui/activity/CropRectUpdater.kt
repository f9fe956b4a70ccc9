/*
 * Copies the image view's displayed bitmap bounds into the crop view, resetting the selection to
 * the whole visible image; both action values do the same. Meant to be posted, so it reads bounds
 * after the view has updated.
 */
package com.dq.app.ui.activity

class CropRectUpdater(private val owner: CropImageActivity, private val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                val cropRect = owner.binding.imageViewTouch.getBitmapRect()
                owner.binding.cropView.setCropRect(cropRect)
                return
            }
            else -> {
                val rect2 = owner.binding.imageViewTouch.getBitmapRect()
                owner.binding.cropView.setCropRect(rect2)
                return
            }
        }
    }
}
