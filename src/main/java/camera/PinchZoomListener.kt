/*
 * Turns pinch gestures into camera zoom by scaling the current zoom ratio.
 */
package camera

import android.view.ScaleGestureDetector

/**
 * kind 0 zooms a CameraController's camera.
 */
class PinchZoomListener(private val kind: Int, private val target: Any) : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        when(kind) {
            0 -> {
                val utils = target as CameraController
                // An unknown zoom state counts as 1; a current 2.0 with scaleFactor 1.1 requests
                // 2.2.
                val currentZoomRatio: Float = utils.camera.cameraInfo.zoomState.value?.zoomRatio ?: 1F
                val delta = detector.scaleFactor
                utils.camera.cameraControl.setZoomRatio(currentZoomRatio * delta)
                return true
            }
            else -> return super.onScale(detector)
        }
    }
}
