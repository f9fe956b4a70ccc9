package gesture

import action.Action
import holder.ValueHolder
import G0.LazyProvider
import scroll.FlingRunnable
import touch.TouchAttacher
import wheel.WheelView
import zoom.ZoomImageRunnable

import android.graphics.Matrix
import android.graphics.RectF
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import com.dq.app.ui.activity.MineActivity
import com.dq.app.util.calendar.CalendarActivity
import com.dq.beauty.ui.view.imagezoom.ImageViewTouch
import com.huantansheng.easyphotos.ui.widget.subscaleview.SubsamplingScaleImageView
import com.yalantis.ucrop.view.GestureCropImageView

/**
 * A single listener whose behaviour depends on kind. target must have the type that kind expects,
 * or the cast throws ClassCastException.
 */
class GestureListener : GestureDetector.SimpleOnGestureListener {
    companion object {
        const val KIND_SUBSAMPLING = 0

        @JvmStatic
        fun attach(listener: GestureListener, first: LazyProvider = LazyProvider(6), second: LazyProvider = LazyProvider(6)) {
            // Kind 7 reads first and second from this ValueHolder as Actions when it handles a
            // fling.
            listener.target = ValueHolder(13, first, second)
        }
    }

    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    constructor() : super() {
        // The no-argument form is the swipe variant, kind 7. Its target is usually supplied by
        // attach.
        this.kind = 7
    }

    constructor(kind: Int, target: Any?) : super() {
        this.kind = kind
        this.target = target
    }

    override fun onScroll(
        e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float
    ): Boolean {
        when (kind) {
            2 -> {
                val view = target as GestureCropImageView
                // GestureDetector reports distance as previous position minus current, so negating
                // it follows the finger.
                view.BackWater(-distanceX, -distanceY)
                return true
            }
            5 -> {
                val view =
                    target as com.example.beautycameraproject.ui.view.imagezoom.ImageViewTouch
                if (view.scrollEnabled && e1 != null && e1.pointerCount <= 1 && e2.pointerCount <= 1) {
                    throw NullPointerException()
                }
                return false
            }
            3 -> {
                val viewTouch = target as ImageViewTouch
                // No panning while unzoomed (scale 1), during a pinch, or with more than one
                // pointer.
                if (!viewTouch.scrollEnabled || e1 == null || e1.pointerCount > 1 || e2.pointerCount > 1
                    || viewTouch.scaleDetector.isInProgress || viewTouch.scale == 1f
                ) {
                    return false
                }
                viewTouch.userScaled = true
                viewTouch.scrollBy(-distanceX, -distanceY)
                viewTouch.invalidate()
                return true
            }
            else -> {
                return super.onScroll(e1, e2, distanceX, distanceY)
            }
        }
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        when (kind) {
            1 -> {
                val deltaX = e1!!.x - e2.x
                val activity = target as CalendarActivity
                // A 120 px horizontal threshold applies. A positive deltaX means the finger moved
                // left, which shows the next month. A null e1 throws on e1!!.
                if (deltaX > 120) {
                    activity.showNextMonth()
                    return true
                } else if (e1.x - e2.x < -120) {
                    activity.showPreviousMonth()
                    return true
                }
                return false
            }
            7 -> {
                if (e1 == null) {
                    return super.onFling(e1, e2, velocityX, velocityY)
                }
                val deltaX = e1.x - e2.x
                // Kind 7 needs a 100 px horizontal swipe: a leftward swipe runs first and a
                // rightward swipe runs second. It returns true even below the threshold, so the
                // fling is always consumed.
                if (Math.abs(deltaX) >= 100) {
                    if (deltaX > 0) {
                        val tag = target as ValueHolder?
                        if (tag != null) {
                            (tag.first as Action).invoke()
                        }
                    } else {
                        val tag = target as ValueHolder?
                        if (tag != null) {
                            (tag.second as Action).invoke()
                        }
                    }
                }
                return true
            }
            8 -> {
                val deltaX = e1!!.x - e2.x
                val activity = target as MineActivity
                // Same 120 px rule as kind 1, with left and right mapped to the activity's swipe
                // handlers.
                if (deltaX > 120) {
                    activity.onSwipeLeft()
                    return true
                } else if (e1.x - e2.x < -120) {
                    activity.onSwipeRight()
                    return true
                }
                return false
            }
            5 -> {
                val viewTouch = target as com.example.beautycameraproject.ui.view.imagezoom.ImageViewTouch
                if (viewTouch.scrollEnabled
                    && e1!!.pointerCount <= 1 && e2.pointerCount <= 1) {
                    throw NullPointerException()
                }
                return false
            }

            3 -> {
                val viewTouch = target as ImageViewTouch
                if (!viewTouch.scrollEnabled || e1!!.pointerCount > 1 || e2.pointerCount > 1 || viewTouch.scaleDetector.isInProgress || viewTouch.scale == 1.0f) {
                    return false
                } else {
                    // Needs more than 800 px/s on either axis. FlingRunnable gets half the drag
                    // distance, e.g. a 300 px drag passes 150.
                    if (Math.abs(velocityX) > 800 || Math.abs(velocityY) > 800) {
                        viewTouch.userScaled = true
                        val currentTimeMillis = System.currentTimeMillis()
                        val deltaX = e2.x - e1!!.x
                        val deltaY = e2.y - e1.y
                        viewTouch.mainHandler.post(
                            FlingRunnable(viewTouch, currentTimeMillis, deltaX / 2, deltaY / 2)
                        )
                        viewTouch.invalidate()
                        return true
                    }
                    return false
                }
            }
            4 -> {
                val wheel = target as WheelView
                // The offset is measured from the selected item's position, e.g. offsetY 500,
                // index 3 and height 100 give 200.
                val offset = wheel.offsetY - wheel.selectedIndex * wheel.itemHeight
                val minY = wheel.minScrollY
                // The fling starts only when the offset is strictly inside (minY, maxY). Otherwise
                // the wheel springs back. Both paths consume the gesture.
                if (offset > minY) {
                    val maxY = wheel.maxScrollY
                    if (offset < maxY) {
                        wheel.scroller.fling(0, offset, 0, velocityY.toInt(), 0, 0, minY, maxY, 0, wheel.overScrollDistance)
                        wheel.lastY = wheel.scroller.currY
                        wheel.flinging = true
                        return true
                    }
                }
                wheel.springBack(1000)
                return true
            }
            6 -> {
                target as TouchAttacher
                // Returns false so the fling is not consumed.
                return false
            }
        }
        return super.onFling(e1, e2, velocityX, velocityY)
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        when (kind) {
            // Any single tap is turned into a click on the view.
            KIND_SUBSAMPLING -> {
                (target as SubsamplingScaleImageView).performClick()
                return true
            }
            5 -> {
                target as com.example.beautycameraproject.ui.view.imagezoom.ImageViewTouch
                return super.onSingleTapConfirmed(e)
            }
            3 -> {
                target as ImageViewTouch
                return super.onSingleTapConfirmed(e)
            }
        }
        return super.onSingleTapConfirmed(e)
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        when (kind) {
            2 -> {
                val view = target as GestureCropImageView
                val doubleTapTargetScale = view.doubleTapTargetScale
                val x = e.x
                val y = e.y
                // The target is capped at maxScale, and the runnable receives the start scale and
                // the difference. With current 1, target 3 and max 2.5, the difference is 1.5.
                val scale = if (doubleTapTargetScale > view.maxScale) view.maxScale else doubleTapTargetScale
                val currentScale = view.currentScale
                val zoomRunnable = ZoomImageRunnable(view, currentScale, scale - currentScale, x, y)
                view.i = zoomRunnable
                view.post(zoomRunnable)
                return super.onDoubleTap(e)
            }
            3 -> {
                val touch = target as ImageViewTouch
                Log.i("ImageViewTouchBase", "onDoubleTap. double tap enabled? " + touch.doubleTapEnabled)
                if (touch.doubleTapEnabled) {
                    touch.userScaled = true
                    val scale = touch.scale
                    var dscale = touch.maxScale
                    // While the direction is 1, each tap zooms in by scaleFactor if two more steps
                    // still fit under maxScale. Otherwise it goes to maxScale and flips the
                    // direction, and the next tap returns to 1. With scale 1, factor 1 and max 4,
                    // taps give 2, 3, 4 and then 1.
                    if (touch.doubleTapDirection == 1) {
                        val scaleFactor = touch.scaleFactor
                        if (2.0f * scaleFactor + scale <= dscale) {
                            dscale = scale + scaleFactor
                        } else {
                            touch.doubleTapDirection = -1
                        }
                    } else {
                        touch.doubleTapDirection = 1
                        dscale = 1F
                    }
                    // The result is always kept within [minScale, maxScale].
                    dscale = Math.min(touch.maxScale, Math.max(dscale, touch.minScale))
                    touch.zoomTo(dscale, e.x, e.y, 200.0f)
                    touch.invalidate()
                }
                return super.onDoubleTap(e)
            }
            5 -> {
                val touch = target as com.example.beautycameraproject.ui.view.imagezoom.ImageViewTouch
                Log.i("ImageViewTouchBase", "onDoubleTap. double tap enabled? " + touch.doubleTapEnabled)
                if (touch.doubleTapEnabled) {
                    val scale = touch.scale
                    // 放大倍数
                    var toScale = touch.maxScale
                    if (touch.doubleTapDirection == 1) {
                        val scaleFactor = touch.scaleFactor
                        if (2.0f * scaleFactor + scale <= toScale) {
                            toScale = scale + scaleFactor
                        } else {
                            touch.doubleTapDirection = -1
                        }
                    } else {
                        touch.doubleTapDirection = 1
                        toScale = 1F
                    }
                    toScale = Math.min(touch.maxScale, Math.max(toScale, touch.minScale))
                    val x = e.x
                    val y = e.y
                    if (toScale > touch.maxScale) {
                        toScale = touch.maxScale
                    }
                    System.currentTimeMillis()
                    touch.scale
                    Matrix(null).postScale(toScale, toScale, x, y)
                    if (touch.drawable == null) {
                        RectF(0F, 0F, 0F, 0F)
                        throw NullPointerException()
                    }
                    throw NullPointerException()
                }
                return super.onDoubleTap(e)
            }
            else -> {
                return super.onDoubleTap(e)
            }
        }
    }

    override fun onLongPress(e: MotionEvent) {
        when (kind) {
            3 -> {
                val touch = target as ImageViewTouch
                if (touch.isLongClickable) {
                    // No long click is performed while a pinch is in progress.
                    if (!touch.scaleDetector.isInProgress) {
                        touch.isPressed = true
                        touch.performLongClick()
                    }
                }
            }
            5 -> {
                val view: View = target as com.example.beautycameraproject.ui.view.imagezoom.ImageViewTouch
                if (view.isLongClickable) {
                    throw NullPointerException()
                }
            }

            6 -> {
                val attacher = target as TouchAttacher
                // When no long-click listener is set, the press is ignored.
                attacher.longClickListener?.onLongClick(attacher.view)
            }
            else -> {
                super.onLongPress(e)
            }
        }
    }
}
