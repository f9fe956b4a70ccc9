package com.dq.beauty.ui.view.imagezoom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import gesture.GestureListener

/**
 * ImageViewTouchBase with touch: pinch zoom, double-tap zoom steps, pan and fling (the gesture
 * handling is GestureListener kind 3).
 */
class ImageViewTouch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ImageViewTouchBase(context, attrs) {

    @JvmField
    var scaleEnabled = true

    @JvmField
    var scrollEnabled = true

    @JvmField
    var doubleTapEnabled = true

    /** 1 while double taps zoom in, -1 once the next one goes back to 1. */
    @JvmField
    var doubleTapDirection = 1

    /** Set once the user has zoomed or panned. */
    @JvmField
    var userScaled = false

    /** Zoom step of a double tap. */
    val scaleFactor: Float
        get() = maxScale / 3f

    @JvmField
    val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            if (!scaleEnabled) {
                return false
            }
            userScaled = true
            zoomTo(scale * detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, GestureListener(3, this))

    fun setScaleEnabled(enabled: Boolean) {
        scaleEnabled = enabled
        // Without zoom the image stays at its fitted size, so double taps are off too.
        doubleTapEnabled = enabled
    }

    fun setScrollEnabled(enabled: Boolean) {
        scrollEnabled = enabled
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        if (!scaleDetector.isInProgress) {
            gestureDetector.onTouchEvent(event)
        }
        return true
    }
}
