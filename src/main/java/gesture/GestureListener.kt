/*
 * Routes touch gestures to one of several targets chosen by an integer kind. Kinds 1 and 8 turn
 * horizontal flings into month changes on an activity, and kind 3 handles panning, flinging,
 * double-tap zoom and long press on an ImageViewTouch. Any other kind falls back to the default
 * SimpleOnGestureListener behaviour. The target is cast on every event, so it must match the kind
 * before the detector starts delivering events.
 */
package gesture

import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import com.dq.app.ui.activity.MineActivity
import com.dq.app.util.calendar.CalendarActivity
import com.dq.beauty.ui.view.imagezoom.ImageViewTouch

class GestureListener : GestureDetector.SimpleOnGestureListener {
    @JvmField
    val kind: Int

    /**
     * Untyped on purpose: each branch casts it to the class its kind expects, and a mismatched
     * target throws ClassCastException on the first gesture.
     */
    @JvmField
    var target: Any? = null

    constructor(kind: Int, target: Any?) : super() {
        this.kind = kind
        this.target = target
    }

    override fun onScroll(
        e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float
    ): Boolean {
        when (kind) {
            3 -> {
                val viewTouch = target as ImageViewTouch
                // Panning is refused while scrolling is disabled, with a missing down event or
                // more than one pointer, during a pinch, or at scale 1, so an unzoomed image never
                // pans.
                if (!viewTouch.scrollEnabled || e1 == null || e1.pointerCount > 1 || e2.pointerCount > 1
                    || viewTouch.scaleDetector.isInProgress || viewTouch.scale == 1f
                ) {
                    return false
                }
                viewTouch.userScaled = true
                // GestureDetector reports distance as previous minus current position, so negating
                // it moves the content with the finger.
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
                // e1 is force-unwrapped, so a fling without a down event throws here. Example:
                // down at x=400, up at x=250 gives 150, which is over 120, so the next month is
                // shown. Up at x=300 gives only 100, so nothing changes and false is returned.
                val deltaX = e1!!.x - e2.x
                val activity = target as CalendarActivity
                if (deltaX > 120) {
                    activity.showNextMonth()
                    return true
                } else if (e1.x - e2.x < -120) {
                    activity.showPreviousMonth()
                    return true
                }
                return false
            }
            8 -> {
                val deltaX = e1!!.x - e2.x
                val activity = target as MineActivity
                // Same 120 px rule as kind 1, with left and right mapped to the activity's month
                // handlers.
                if (deltaX > 120) {
                    activity.showNextMonth()
                    return true
                } else if (e1.x - e2.x < -120) {
                    activity.showPrevMonth()
                    return true
                }
                return false
            }
            3 -> {
                val viewTouch = target as ImageViewTouch
                if (!viewTouch.scrollEnabled || e1!!.pointerCount > 1 || e2.pointerCount > 1 || viewTouch.scaleDetector.isInProgress || viewTouch.scale == 1.0f) {
                    return false
                } else {
                    // Below 800 on both axes the fling is not consumed. Above it, FlingRunnable
                    // receives half the total drag, so a drag from x=100 to x=500 passes 200.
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
        }
        // Only kinds other than 1, 8 and 3 reach this line, because those branches always return
        // first.
        return super.onFling(e1, e2, velocityX, velocityY)
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        when (kind) {
            3 -> {
                target as ImageViewTouch
                return super.onSingleTapConfirmed(e)
            }
        }
        return super.onSingleTapConfirmed(e)
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        when (kind) {
            3 -> {
                val touch = target as ImageViewTouch
                Log.i("ImageViewTouchBase", "onDoubleTap. double tap enabled? " + touch.doubleTapEnabled)
                if (touch.doubleTapEnabled) {
                    touch.userScaled = true
                    val scale = touch.scale
                    var dscale = touch.maxScale
                    // With direction 1 it zooms in by scaleFactor while two more steps still fit
                    // under maxScale, and otherwise targets maxScale and flips the direction. With
                    // scale 1, factor 1 and max 3, successive taps give 2, then 3, then 1.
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
                    // Clamps the target into the range from minScale to maxScale before animating
                    // the zoom around the tap point.
                    dscale = Math.min(touch.maxScale, Math.max(dscale, touch.minScale))
                    touch.zoomTo(dscale, e.x, e.y, 200.0f)
                    touch.invalidate()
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
                    // Long press is suppressed during a pinch, so a two-finger zoom does not
                    // trigger a long click.
                    if (!touch.scaleDetector.isInProgress) {
                        touch.isPressed = true
                        touch.performLongClick()
                    }
                }
            }
            else -> {
                super.onLongPress(e)
            }
        }
    }
}
