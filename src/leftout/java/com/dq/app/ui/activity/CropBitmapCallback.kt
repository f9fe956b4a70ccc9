package com.dq.app.ui.activity

import android.graphics.Bitmap
import com.dq.beauty.ui.view.imagezoom.ImageViewTouchBase
import load.LoadState
import target.ImageTarget

class CropBitmapCallback(private val owner: CropImageActivity) : ImageTarget<Bitmap>() {
    /**
     * The adapter is attached only once a bitmap is present, and FIT_TO_SCREEN is set before the
     * crop rect is read.
     */
    override fun onResult(response: Bitmap, state: LoadState) {
        owner.binding.imageTouch.setImageBitmap(response)
        owner.currentBitmap = response
        owner.binding.imageTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN)
        owner.binding.recyclerView.adapter = owner.adapter
        // Posted so getBitmapRect reflects the fitted layout.
        owner.binding.imageTouch.post(CropRectUpdater(owner, 1))
    }
}
