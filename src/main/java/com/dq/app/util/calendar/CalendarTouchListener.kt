package com.dq.app.util.calendar

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.dq.app.ui.activity.MineActivity

/**
 * Hands the calendar grid's touches to the screen's gesture detector, so a horizontal swipe
 * changes the month. kind 0 is a CalendarActivity, any other kind a MineActivity.
 */
class CalendarTouchListener(private val target: Any, private val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return when (kind) {
            0 -> (target as CalendarActivity).gestureDetector.onTouchEvent(event)
            else -> (target as MineActivity).gestureDetector.onTouchEvent(event)
        }
    }
}
