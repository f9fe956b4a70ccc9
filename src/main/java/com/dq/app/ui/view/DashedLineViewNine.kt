/*
 * Renders one dashed line across the full width at mid-height; the paint is built once and the
 * path is refilled on each onDraw.
 */
package com.dq.app.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class DashedLineViewNine
@JvmOverloads
constructor(context: Context, attrs: AttributeSet) : View(context, attrs) {

    // The stroke is 5 px wide, and DashPathEffect alternates 12 px drawn with 8 px skipped, so a
    // 200 px wide view shows 10 full dashes.
    private val linePaint =
        Paint().apply {
            color = 0xFF999999.toInt() // 虚线颜色
            style = Paint.Style.STROKE
            strokeWidth = 5f
            pathEffect = DashPathEffect(floatArrayOf(12f, 8f), 0f)
        }
    private val linePath = Path()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        linePath.reset()
        // Draw horizontal dashed line in the middle of the view
        linePath.moveTo(0f, height / 2f)
        linePath.lineTo(width.toFloat(), height / 2f)
        canvas.drawPath(linePath, linePaint)
    }
}
