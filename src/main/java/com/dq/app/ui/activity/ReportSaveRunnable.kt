/*
 * Runs one of two jobs, chosen by which public constructor built it. The (activity, dialog) form
 * lays pingBitmapList out as a grid, with an optional title band, saves the result to the gallery,
 * then hands the bitmap to MainTaskRunner kind 9 on the UI thread. The (dialog, activity) form
 * dismisses the dialog, shows a toast and raises the stored UseFuncNum3 count. Kind 0 draws and
 * saves on whatever thread runs it and reaches the UI only through runOnUiThread.
 */
package com.dq.app.ui.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import config.AppConfig as AppSettings
import tasks.MainTaskRunner
import com.dq.beauty.SaveDialog as LoadingDialog
import com.lanbemex.syxjdwzs.R
import util.AppUtils
import helpers.AppHelper as PrefsUtils
import util.showToast

/**
 * The private primary constructor takes the kind; the two public constructors differ only in
 * argument order.
 */
class ReportSaveRunnable private constructor(
    private val kind: Int,
    private val activity: MainActivity,
    private val dialog: LoadingDialog,
) : Runnable {

    /* kind=0: 拼接大图并写入相册 */
    constructor(activity: MainActivity, dialog: LoadingDialog) :
        this(0, activity, dialog)

    /* kind=1: 关闭对话框 + Toast + 累加使用次数 */
    constructor(dialog: LoadingDialog, activity: MainActivity) :
        this(1, activity, dialog)

    override fun run() {
        when (kind) {
            0 -> {
                val watermark = AppSettings
                // Columns are pingIndex + 1 and rows round up: 5 bitmaps in 2 columns need 3
                // rows.
                val totalWidth = (watermark.pingIndex + 1) * activity.pingCanvasWidth
                val totalHeight =
                    Math.ceil((activity.pingBitmapList.size.toFloat() / (watermark.pingIndex + 1)).toDouble())
                        .toFloat() * activity.pingCanvasHeight
                // The title band is 200 px tall and added to the bitmap height. Every tile is
                // shifted down by the same amount.
                val titleHeight = if (watermark.isShowPingTitle) 200 else 0
                val result = Bitmap.createBitmap(
                    totalWidth,
                    totalHeight.toInt() + titleHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(result)
                val bgPaint = Paint()
                bgPaint.color = Color.WHITE
                canvas.drawRect(0f, 0f, result.width.toFloat(), result.height.toFloat(), bgPaint)
                if (watermark.isShowPingTitle) {
                    val titlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
                    titlePaint.color = activity.getResources().getColor(R.color.three)
                    titlePaint.textSize = 120f
                    titlePaint.setShadowLayer(5f, 0f, 0f, Color.BLACK)
                    val textBounds = Rect()
                    val title = "工作汇报"
                    titlePaint.getTextBounds(title, 0, title.length, textBounds)
                    // Centres the title horizontally and places its baseline 60 px below half the
                    // text height.
                    val x = (totalWidth / 2 - textBounds.width() / 2).toFloat()
                    val y = (textBounds.height() / 2 + 60).toFloat()
                    canvas.drawText(title, x, y, titlePaint)
                }
                var index = 0
                // Tiles go in row-major order and are drawn unscaled at their own size. With two
                // columns, index 3 gets col 1 and row 1, so left is pingCanvasWidth and top is
                // pingCanvasHeight plus the title band.
                for (bitmap in activity.pingBitmapList) {
                    val col = index % (watermark.pingIndex + 1)
                    val row = index / (watermark.pingIndex + 1)
                    val left = (col * activity.pingCanvasWidth).toFloat()
                    val top = (row * activity.pingCanvasHeight + titleHeight).toFloat()
                    canvas.drawBitmap(bitmap, left, top, null)
                    index++
                }
                // The gallery save finishes before the UI thread receives the bitmap.
                AppUtils.saveBitmapToGallery(activity, result)
                activity.runOnUiThread(MainTaskRunner(activity, dialog, result, 9))
            }

            else -> {
                // Reached for kind 1, the only other kind the constructors create.
                dialog.dismiss()
                showToast(activity, "视频已保存到相册")
                PrefsUtils.putIntPref("UseFuncNum3", PrefsUtils.getIntPref(0, "UseFuncNum3") + 1)
            }
        }
    }
}
