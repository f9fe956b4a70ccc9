/*
 * Receives the bitmap Glide loads for the crop screen, shows it fitted to the screen and stores it
 * as the working bitmap the crop buttons act on. It then attaches the crop adapter and posts a
 * task that sizes the crop rectangle to the shown image.
 */
package com.dq.app.ui.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dq.beauty.ui.view.imagezoom.ImageViewTouchBase

class CropBitmapCallback(private val owner: CropImageActivity) : CustomTarget<Bitmap>() {
    override fun onResourceReady(response: Bitmap, transition: Transition<in Bitmap>?) {
        owner.binding.imageViewTouch.setImageBitmap(response)
        owner.currentBitmap = response
        owner.binding.imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN)
        owner.binding.recyclerView.adapter = owner.cropAdapter
        // Posted, not run directly, so it runs after the current UI message, once the view has
        // applied the new bitmap and display type.
        owner.binding.imageViewTouch.post(CropRectUpdater(owner, 1))
    }

    /**
     * Left empty: nothing held here is released when Glide clears this target.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
