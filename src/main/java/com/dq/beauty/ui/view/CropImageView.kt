package com.dq.beauty.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Crop frame drawn over the image: the area outside [cropBounds] is dimmed, the frame can be moved
 * by dragging inside it and resized by dragging a corner. It never leaves [bitmapBounds]; with a
 * positive [aspectRatio] (width / height) corner drags keep that ratio, -1 means free.
 */
class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    @JvmField
    var aspectRatio = -1f

    /** Where the image is drawn, in this view's coordinates. */
    @JvmField
    val bitmapBounds = RectF()

    /** The crop frame, in this view's coordinates. */
    @JvmField
    val cropBounds = RectF()

    /** A copy of the crop frame; changing it does not move the frame. */
    val cropRect: RectF
        get() = RectF(cropBounds)

    private val density = resources.displayMetrics.density
    private val touchSlop = 24f * density
    private val minSize = 48f * density

    private val dimPaint = Paint().apply { color = Color.argb(0x99, 0, 0, 0) }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2f * density
    }
    private val cornerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 4f * density
    }
    private val dimPath = Path()

    private var dragMode = DRAG_NONE
    private var lastX = 0f
    private var lastY = 0f

    /** Shows the frame over the whole of rect, which also becomes the bounds; null clears both. */
    fun setCropRect(rect: RectF?) {
        if (rect == null) {
            bitmapBounds.setEmpty()
            cropBounds.setEmpty()
        } else {
            bitmapBounds.set(rect)
            cropBounds.set(rect)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (cropBounds.isEmpty) {
            return
        }
        dimPath.reset()
        dimPath.fillType = Path.FillType.EVEN_ODD
        dimPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        dimPath.addRect(cropBounds, Path.Direction.CW)
        canvas.drawPath(dimPath, dimPaint)
        canvas.drawRect(cropBounds, framePaint)
        val corner = 16f * density
        val r = cropBounds
        canvas.drawLine(r.left, r.top, r.left + corner, r.top, cornerPaint)
        canvas.drawLine(r.left, r.top, r.left, r.top + corner, cornerPaint)
        canvas.drawLine(r.right, r.top, r.right - corner, r.top, cornerPaint)
        canvas.drawLine(r.right, r.top, r.right, r.top + corner, cornerPaint)
        canvas.drawLine(r.left, r.bottom, r.left + corner, r.bottom, cornerPaint)
        canvas.drawLine(r.left, r.bottom, r.left, r.bottom - corner, cornerPaint)
        canvas.drawLine(r.right, r.bottom, r.right - corner, r.bottom, cornerPaint)
        canvas.drawLine(r.right, r.bottom, r.right, r.bottom - corner, cornerPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (cropBounds.isEmpty) {
            return false
        }
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragMode = hitTest(x, y)
                lastX = x
                lastY = y
                return dragMode != DRAG_NONE
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragMode == DRAG_MOVE) {
                    moveBy(x - lastX, y - lastY)
                } else if (dragMode != DRAG_NONE) {
                    resizeTo(x, y)
                }
                lastX = x
                lastY = y
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragMode = DRAG_NONE
                return true
            }
        }
        return false
    }

    private fun hitTest(x: Float, y: Float): Int {
        val r = cropBounds
        val nearLeft = Math.abs(x - r.left) <= touchSlop
        val nearRight = Math.abs(x - r.right) <= touchSlop
        val nearTop = Math.abs(y - r.top) <= touchSlop
        val nearBottom = Math.abs(y - r.bottom) <= touchSlop
        return when {
            nearLeft && nearTop -> DRAG_LEFT_TOP
            nearRight && nearTop -> DRAG_RIGHT_TOP
            nearLeft && nearBottom -> DRAG_LEFT_BOTTOM
            nearRight && nearBottom -> DRAG_RIGHT_BOTTOM
            r.contains(x, y) -> DRAG_MOVE
            else -> DRAG_NONE
        }
    }

    private fun moveBy(dx: Float, dy: Float) {
        // The shift is limited so the frame stays inside the image.
        val clampedX = Math.max(bitmapBounds.left - cropBounds.left, Math.min(dx, bitmapBounds.right - cropBounds.right))
        val clampedY = Math.max(bitmapBounds.top - cropBounds.top, Math.min(dy, bitmapBounds.bottom - cropBounds.bottom))
        cropBounds.offset(clampedX, clampedY)
    }

    private fun resizeTo(x: Float, y: Float) {
        // The corner opposite the dragged one stays put.
        val anchorX = if (dragMode == DRAG_LEFT_TOP || dragMode == DRAG_LEFT_BOTTOM) cropBounds.right else cropBounds.left
        val anchorY = if (dragMode == DRAG_LEFT_TOP || dragMode == DRAG_RIGHT_TOP) cropBounds.bottom else cropBounds.top
        val towardLeft = anchorX == cropBounds.right
        val towardTop = anchorY == cropBounds.bottom
        val maxWidth = if (towardLeft) anchorX - bitmapBounds.left else bitmapBounds.right - anchorX
        val maxHeight = if (towardTop) anchorY - bitmapBounds.top else bitmapBounds.bottom - anchorY
        var newWidth = Math.max(minSize, Math.min(Math.abs(x - anchorX), maxWidth))
        var newHeight = Math.max(minSize, Math.min(Math.abs(y - anchorY), maxHeight))
        if (aspectRatio > 0f) {
            // The longer side of the drag decides; the other follows the ratio within the limits.
            if (newWidth / newHeight > aspectRatio) {
                newWidth = newHeight * aspectRatio
            } else {
                newHeight = newWidth / aspectRatio
            }
            if (newWidth > maxWidth) {
                newWidth = maxWidth
                newHeight = newWidth / aspectRatio
            }
            if (newHeight > maxHeight) {
                newHeight = maxHeight
                newWidth = newHeight * aspectRatio
            }
        }
        val left = if (towardLeft) anchorX - newWidth else anchorX
        val top = if (towardTop) anchorY - newHeight else anchorY
        cropBounds.set(left, top, left + newWidth, top + newHeight)
    }

    companion object {
        private const val DRAG_NONE = 0
        private const val DRAG_MOVE = 1
        private const val DRAG_LEFT_TOP = 2
        private const val DRAG_RIGHT_TOP = 3
        private const val DRAG_LEFT_BOTTOM = 4
        private const val DRAG_RIGHT_BOTTOM = 5

        /** Scales rect about its centre: its width times scaleX and its height times scaleY. */
        @JvmStatic
        fun scaleRect(rect: RectF, scaleX: Float, scaleY: Float) {
            val centerX = rect.centerX()
            val centerY = rect.centerY()
            val halfWidth = rect.width() * scaleX / 2f
            val halfHeight = rect.height() * scaleY / 2f
            rect.set(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight)
        }
    }
}
