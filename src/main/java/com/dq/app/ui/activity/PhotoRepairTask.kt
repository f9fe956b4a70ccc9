/*
 * Runnable that performs one step of the image-tool pipeline, chosen by mode. Modes 1, 2 and 3
 * resolve the result path and pass it to a ToolResponseCallback in mode 1, 2 or 0, which then
 * starts super resolution, hair-style editing or style conversion. Mode 0 loads the file at
 * filePath, downsizes and re-encodes it, and sends it for photo repair. Modes 4 to 7 and any other
 * value are UI-side failure handlers that show an error dialog or toast and dismiss the loading
 * dialog if it is ready.
 */
package com.dq.app.ui.activity

import util.showToast
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.Base64
import com.dq.beauty.SaveDialog as LoadingDialog
import com.hx.currency.HXCurrencySDK
import com.qq.e.o.utils.ILog
import java.io.ByteArrayOutputStream
import kotlin.math.max

class PhotoRepairTask(
    val activity: ToolFinishImageActivity,
    val dialog: LoadingDialog,
    val mode: Int
) : Runnable {
    /**
     * Same as the primary constructor with the first two arguments swapped, so callers may pass
     * the dialog first.
     */
    constructor(
        dialog: LoadingDialog,
        activity: ToolFinishImageActivity,
        mode: Int
    ) : this(activity, dialog, mode)

    override fun run() {
        when (mode) {
        3 -> {
            activity.resolveResultPath(dialog, ToolResponseCallback(activity, dialog, 0))
        }

        2 -> {
            activity.resolveResultPath(dialog, ToolResponseCallback(activity, dialog, 2))
        }

        1 -> {
            activity.resolveResultPath(dialog, ToolResponseCallback(activity, dialog, 1))
        }

        0 -> {
            var bitmap: Bitmap = BitmapFactory.decodeFile(activity.filePath) ?: run {
                // Mode 0 runs on a worker thread, so the error is shown through mode 4 on the UI thread.
                activity.runOnUiThread(PhotoRepairTask(activity, dialog, 4))
                return
            }
            // Shrink images larger than 2000px so the longer side becomes 1900px
            if (bitmap.width > 2000 || bitmap.height > 2000) {
                val min = 1900F
                // Factor that maps the longer side to 1900: for 4000x3000 it is 0.475, giving a
                // 1900x1425 result. Both axes get this factor, so the max below is that same value
                // and the aspect ratio is kept.
                val value =
                    min / if (bitmap.width > bitmap.height) bitmap.width else bitmap.height
                val scaleWidth = bitmap.width * value
                val scaleHeight = value * bitmap.height
                val width = bitmap.width
                val height = bitmap.height
                val scale = max(scaleWidth / width, scaleHeight / height)
                val matrix = Matrix()
                matrix.postScale(scale, scale)
                bitmap =
                    Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
            }


            // 图片
            val assetsBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(assetsBitmap)
            val paint = Paint()
            paint.color = 0xFFFFFFFF.toInt()
            canvas.drawRect(0F, 0F, assetsBitmap.width.toFloat(), assetsBitmap.height.toFloat(), paint)
            canvas.drawBitmap(bitmap, 0F, 0F, paint)

            val baos = ByteArrayOutputStream()
            // Encodes as JPEG at quality 80 and then as Base64 text; the logged size is in units
            // of 1024 characters.
            assetsBitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos)
            val byteArray = baos.toByteArray()
            val encodeImage = Base64.encodeToString(byteArray, Base64.DEFAULT)
            ILog.i("encodeImageSize" + encodeImage.length / 1024)
            val encodeArrays = ArrayList<String>().apply {
                add(encodeImage)
            }
            val source = "1"
            HXCurrencySDK.getInstance()
                .oldPhotoRepair(encodeArrays, source, RepairRequestCallback(activity, dialog))

        }

        4 -> {
            ToolFinishImageActivity.showErrorDialog(activity, "error")
            if (dialog.ready) dialog.dismiss()
        }

        5 -> {
            ToolFinishImageActivity.showErrorDialog(activity, "error")
            if (dialog.ready) dialog.dismiss()
        }

        6 -> {
            ILog.i("requestHair-onFailed")
            ToolFinishImageActivity.showErrorDialog(activity, "error")
            if (dialog.ready) dialog.dismiss()
        }

        7 -> {
            ToolFinishImageActivity.showErrorDialog(activity, "error")
            if (dialog.ready) dialog.dismiss()
        }

        else -> {
            showToast( activity, "图片上传失败")
            if (dialog.ready) dialog.dismiss()
        }
    }
    }
}
