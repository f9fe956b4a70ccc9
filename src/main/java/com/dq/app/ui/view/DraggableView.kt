/*
 * Lets a frame layout be dragged while taps still reach its children. onInterceptTouchEvent
 * records the down point, recomputes drag bounds on the main activity's layerWatermark view, and
 * takes over the gesture once movement exceeds the touch slop. onTouchEvent then moves the view by
 * raw-coordinate deltas and clamps it to those bounds.
 */
package com.dq.app.ui.view

import ad.bridge.concatIntString
import config.AppConfig as WatermarkSettings
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.dq.app.ui.activity.MainActivity
import com.qq.e.o.utils.DisplayUtil
import kotlin.math.abs

class DraggableView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private var lastRawX = 0f
    private var lastRawY = 0f
    private var isDragging = false
    /**
     * These are drag bounds in px: x is kept between 0 and moveWidth, and y between moveTopY +
     * offYByScale and moveBtmY + offYByScale.
     */
    var moveWidth = 0f
    var moveTopY = 0f
    var moveBtmY = 0f
    var offYByScale = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastRawX = ev.rawX
                lastRawY = ev.rawY
                val instance = MainActivity.instance
                instance?.let {
                    val mark = WatermarkSettings
                    if (mark.selectTypeIndex != 1000) {
                        // Example: previewView height 1000, a layer 400 wide and 200 high, scale
                        // 0.5, moveTopY 0 and screen width 1080 give moveBtmY 900, moveWidth 880
                        // and offYByScale -100, so y is kept between -100 and 800.
                        val scale = mark.curSize
                        val h = it.binding.previewView.height - it.binding.layerWatermark.height * scale
                        it.binding.layerWatermark.moveBtmY = it.binding.layerWatermark.moveTopY + h
                        it.binding.layerWatermark.moveWidth =
                            DisplayUtil.getScreenWidth(it) - it.binding.layerWatermark.width * scale
                        it.binding.layerWatermark.offYByScale =
                            -it.binding.layerWatermark.height * (1 - scale)
                        println(concatIntString(DisplayUtil.px2dp(it, it.binding.layerWatermark.moveBtmY),
                                "binding.layerWatermark.moveBtmY"))
                    }
                }
                isDragging = false
            }

            MotionEvent.ACTION_MOVE -> {
                // lastRawX and lastRawY stay at the down point here, so the first move in
                // onTouchEvent applies the whole distance since down, slop included.
                val deltaX = abs(ev.rawX - lastRawX)
                val deltaY = abs(ev.rawY - lastRawY)
                if (deltaX > touchSlop || deltaY > touchSlop) {
                    isDragging = true
                    return true // Intercept the touch event if it's a drag gesture
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // isDragging was reset on ACTION_DOWN, so a down that no child consumes returns false
        // here, and the rest of that gesture skips this view.
        if (!isDragging) {
            return false
        }

        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - lastRawX
                val dy = event.rawY - lastRawY
                x += dx
                y += dy
                lastRawX = event.rawX
                lastRawY = event.rawY
                // moveWidth is checked before 0, so a negative moveWidth leaves x at 0; on y the
                // bottom bound is applied last.
                if (x > moveWidth) {
                    x = moveWidth
                }
                if (x < 0) {
                    // X轴
                    x = 0f
                }
                if (y < (moveTopY + offYByScale)) {
                    // Y轴
                    y = moveTopY + offYByScale
                }
                if (y > (moveBtmY + offYByScale)) {
                    // Y轴
                    y = moveBtmY + offYByScale
                }
            }
        }
        return true
    }
}
