/*
 * Handles the crop screen's button clicks, with action choosing among mirror, rotate 90°, close
 * and confirm. Mirror and rotate replace currentBitmap with a new bitmap, so each later step
 * builds on the last result. Confirm maps the on-screen crop rectangle back into bitmap pixels,
 * hands the cut-out to the static cropCallback and finishes the activity.
 */
package com.dq.app.ui.activity

import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.View
import math.Matrix3

class CropImageActionListener(private val owner: CropImageActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = owner
        when (action) {
            0 -> {
                // Throws if no bitmap has arrived through CropBitmapCallback yet.
                val bitmap = activity.currentBitmap!!
                val matrix = Matrix()
                // Mirrors the current bitmap, not the loaded original, and enabled is not
                // toggled here. So each tap while enabled is true mirrors the image again, and
                // two taps restore it.
                if (activity.enabled) {
                    matrix.postScale(-1f, 1f)
                } else {
                    // Scale (1, 1) is the identity, so with enabled false this only makes an
                    // unchanged copy.
                    matrix.postScale(1f, 1f)
                }
                val flippedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                activity.binding.imageViewTouch.setImageBitmap(flippedBitmap)
                activity.currentBitmap = flippedBitmap
                return
            }
            1 -> {
                // Tracks rotation in degrees: taps from 0 give 90, 180, 270, 360, then 450 > 360
                // resets it to 0, so 360 is stored once before the wrap.
                val currentAngle = activity.selectedIndex + 90
                if (currentAngle > 360) {
                    activity.selectedIndex = 0
                } else {
                    activity.selectedIndex = currentAngle
                }
                val bitmap = activity.currentBitmap!!
                val matrix = Matrix()
                matrix.postRotate(90f)
                activity.currentBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                val rotatedBitmap = activity.currentBitmap
                activity.binding.imageViewTouch.setImageBitmap(rotatedBitmap)
                // A 90° turn swaps width and height, so the crop rectangle is reset to the new
                // displayed bounds after the view updates.
                activity.binding.imageViewTouch.post(CropRectUpdater(activity, 0))
                return
            }
            2 -> {
                activity.finish()
                return
            }
            else -> {
                // The crop rectangle is in view coordinates; mapRect below overwrites this RectF
                // with bitmap coordinates.
                val cropRect = activity.binding.cropView.cropRect
                val imageMatrix = activity.binding.imageViewTouch.getImageViewMatrix()
                val imageMatrixValues = FloatArray(9)
                imageMatrix.getValues(imageMatrixValues)
                val ois = Matrix3(imageMatrixValues)

                val ois1 = Matrix3(ois.values)

                val ois2 = Matrix3(ois1.values)

                // Only the scale entries (0, 4) and translation entries (2, 5) are read, so the
                // inverse built below holds only while the image matrix has no rotation or skew.
                val scaleX = ois2.values[0]
                val scaleY = ois2.values[4]

                // Inverse of the scale/translate image matrix, mapping view coordinates back to bitmap coordinates
                val inverseValues = FloatArray(9)
                inverseValues[0] = 1 / scaleX
                inverseValues[1] = 0f
                // Example: scale 2 and translation 100 send view x 300 to 300/2 − 100/2 = 100
                // bitmap pixels.
                inverseValues[2] = ois.values[2] / scaleX * -1
                inverseValues[3] = 0f
                inverseValues[4] = 1 / scaleY
                inverseValues[5] = ois.values[5] / scaleY * -1
                inverseValues[6] = 0f
                inverseValues[7] = 0f
                inverseValues[8] = 1f

                val ois3 = Matrix3(inverseValues)

                val matrix = Matrix()
                matrix.setValues(ois3.values)
                matrix.mapRect(cropRect)

                val bitmap = activity.currentBitmap!!

                // Coordinates are cut toward zero by toInt; createBitmap throws
                // IllegalArgumentException if the rectangle does not lie inside the bitmap.
                val croppedBitmap = Bitmap.createBitmap(
                    bitmap,
                    cropRect.left.toInt(),
                    cropRect.top.toInt(),
                    cropRect.width().toInt(),
                    cropRect.height().toInt()
                )
                // The result goes out through the static callback before finish, so the receiver
                // gets it while this screen is still open.
                CropImageActivity.cropCallback(croppedBitmap)
                activity.finish()
                return
            }
        }
    }
}
