package com.dq.beauty.ui.view.imagezoom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view placed only through its image matrix: a base matrix fits the drawable to the view
 * (per [displayType]) and a user matrix carries zoom and pan on top of it.
 */
abstract class ImageViewTouchBase @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    enum class DisplayType {
        NONE,
        FIT_TO_SCREEN,
        FIT_IF_BIGGER
    }

    private val baseMatrix = Matrix()
    private val userMatrix = Matrix()
    private val displayMatrix = Matrix()
    private val matrixValues = FloatArray(9)

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    var displayType = DisplayType.FIT_IF_BIGGER
        private set

    /** -1 until computed from the drawable and the view size. */
    var maxScale = -1f
        get() {
            if (field == -1f) {
                val drawable = drawable
                field = if (drawable == null || width == 0 || height == 0) {
                    1f
                } else {
                    // Eight times the larger ratio of drawable size to view size, at least 1.
                    Math.max(
                        1f,
                        Math.max(drawable.intrinsicWidth.toFloat() / width, drawable.intrinsicHeight.toFloat() / height) * 8f
                    )
                }
            }
            return field
        }

    var minScale = -1f
        get() {
            if (field == -1f) {
                field = 1f
            }
            return field
        }

    /** False while the ImageView constructors run, before the matrices exist. */
    private var ready = false

    init {
        scaleType = ScaleType.MATRIX
        ready = true
    }

    override fun setScaleType(scaleType: ScaleType?) {
        // Only MATRIX is used; other types are ignored so the matrix stays in charge.
        if (scaleType == ScaleType.MATRIX) {
            super.setScaleType(scaleType)
        }
    }

    fun setDisplayType(type: DisplayType) {
        if (type != displayType) {
            displayType = type
            userMatrix.reset()
            fitBase()
        }
    }

    override fun setImageBitmap(bm: Bitmap?) {
        setImageDrawable(if (bm == null) null else BitmapDrawable(resources, bm))
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        if (!ready) {
            return
        }
        // New content: limits are recomputed and zoom/pan start over.
        maxScale = -1f
        minScale = -1f
        userMatrix.reset()
        fitBase()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            maxScale = -1f
            fitBase()
        }
    }

    private fun fitBase() {
        baseMatrix.reset()
        val drawable = drawable
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        if (drawable != null && viewWidth > 0 && viewHeight > 0 && drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
            val drawableWidth = drawable.intrinsicWidth.toFloat()
            val drawableHeight = drawable.intrinsicHeight.toFloat()
            var scale = Math.min(viewWidth / drawableWidth, viewHeight / drawableHeight)
            // FIT_IF_BIGGER only shrinks; NONE keeps the natural size.
            if (displayType == DisplayType.FIT_IF_BIGGER) {
                scale = Math.min(1f, scale)
            } else if (displayType == DisplayType.NONE) {
                scale = 1f
            }
            baseMatrix.postScale(scale, scale)
            baseMatrix.postTranslate((viewWidth - drawableWidth * scale) / 2f, (viewHeight - drawableHeight * scale) / 2f)
        }
        applyMatrix()
    }

    private fun applyMatrix() {
        imageMatrix = getImageViewMatrix()
        invalidate()
    }

    /** Base fit followed by the user's zoom and pan. */
    fun getImageViewMatrix(): Matrix {
        displayMatrix.set(baseMatrix)
        displayMatrix.postConcat(userMatrix)
        return Matrix(displayMatrix)
    }

    /** The drawable's bounds in view coordinates, or null without a drawable. */
    fun getBitmapRect(): RectF? {
        val drawable = drawable ?: return null
        val rect = RectF(0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        getImageViewMatrix().mapRect(rect)
        return rect
    }

    /** The user zoom; 1 is the fitted size. */
    val scale: Float
        get() {
            userMatrix.getValues(matrixValues)
            return matrixValues[Matrix.MSCALE_X]
        }

    fun zoomTo(scale: Float, centerX: Float, centerY: Float) {
        val target = Math.min(maxScale, Math.max(minScale, scale))
        val delta = target / this.scale
        userMatrix.postScale(delta, delta, centerX, centerY)
        keepInside()
        applyMatrix()
    }

    /** Zooms to scale around (centerX, centerY) in steps over durationMs. */
    fun zoomTo(scale: Float, centerX: Float, centerY: Float, durationMs: Float) {
        val startTime = System.currentTimeMillis()
        val startScale = this.scale
        val target = Math.min(maxScale, Math.max(minScale, scale))
        mainHandler.post(object : Runnable {
            override fun run() {
                val elapsed = Math.min(durationMs, (System.currentTimeMillis() - startTime).toFloat())
                val fraction = if (durationMs <= 0f) 1f else elapsed / durationMs
                zoomTo(startScale + (target - startScale) * fraction, centerX, centerY)
                if (fraction < 1f) {
                    mainHandler.post(this)
                }
            }
        })
    }

    fun scrollBy(distanceX: Float, distanceY: Float) {
        userMatrix.postTranslate(distanceX, distanceY)
        keepInside()
        applyMatrix()
    }

    /** Pulls the image back so that, when larger than the view, no empty band shows at an edge. */
    private fun keepInside() {
        val rect = getBitmapRect() ?: return
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        var dx = 0f
        var dy = 0f
        if (rect.width() <= viewWidth) {
            dx = (viewWidth - rect.width()) / 2f - rect.left
        } else if (rect.left > 0) {
            dx = -rect.left
        } else if (rect.right < viewWidth) {
            dx = viewWidth - rect.right
        }
        if (rect.height() <= viewHeight) {
            dy = (viewHeight - rect.height()) / 2f - rect.top
        } else if (rect.top > 0) {
            dy = -rect.top
        } else if (rect.bottom < viewHeight) {
            dy = viewHeight - rect.bottom
        }
        userMatrix.postTranslate(dx, dy)
    }
}
