/*
 * Feeds every touch on the view to a ScaleGestureDetector and consumes the event by returning
 * true.
 */
package camera

import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

class TouchZoomListener(private val detector: ScaleGestureDetector) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        detector.onTouchEvent(event)
        return true
    }
}
