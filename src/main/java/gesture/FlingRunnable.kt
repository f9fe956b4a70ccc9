package gesture

import com.dq.beauty.ui.view.imagezoom.ImageViewTouch

/**
 * Pans an ImageViewTouch by (distanceX, distanceY) over 300 ms, fast at first and slowing down,
 * reposting itself on the view's handler until the time is up.
 */
class FlingRunnable(
    private val view: ImageViewTouch,
    private val startTime: Long,
    private val distanceX: Float,
    private val distanceY: Float
) : Runnable {
    private var movedX = 0f
    private var movedY = 0f

    override fun run() {
        val elapsed = Math.min(DURATION, (System.currentTimeMillis() - startTime).toFloat())
        val fraction = elapsed / DURATION
        // Ease out: 1 - (1 - t)^2.
        val eased = 1f - (1f - fraction) * (1f - fraction)
        val targetX = distanceX * eased
        val targetY = distanceY * eased
        view.scrollBy(targetX - movedX, targetY - movedY)
        movedX = targetX
        movedY = targetY
        if (elapsed < DURATION) {
            view.mainHandler.post(this)
        }
    }

    companion object {
        private const val DURATION = 300f
    }
}
