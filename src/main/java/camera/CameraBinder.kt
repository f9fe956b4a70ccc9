/*
 * Finishes camera setup once the provider future completes. For kind 0 it stores the provider in
 * the CameraController and attaches a Preview to the PreviewView. It then builds the capture use
 * case, binds both to the activity's lifecycle and wires pinch-to-zoom on the view.
 * CameraController.init posts it as the future's listener on the main executor, so get() here
 * returns without waiting.
 */
package camera

import android.util.Log
import android.view.ScaleGestureDetector

import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView

import com.dq.app.ui.activity.MainActivity

import java.util.concurrent.Future

class CameraBinder(
    val arg2: Any?,
    val arg1: Any?,
    val arg3: Any?,
    val view: Any?,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val utils = arg2 as CameraController
                val future = arg1 as Future<ProcessCameraProvider>
                val activity = arg3 as MainActivity
                val previewView = view as PreviewView
                utils.cameraProvider = future.get()
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(previewView.surfaceProvider)
                utils.preview = preview
                // With true, bindCamera only builds imageCapture from the configured size; the
                // binding happens below.
                utils.bindCamera(true)
                val cameraSelector = utils.selector
                try {
                    // Unbind use cases before rebinding
                    utils.cameraProvider!!.unbindAll()

                    // Bind use cases to camera
                    utils.camera = utils.cameraProvider!!.bindToLifecycle(
                        activity,
                        cameraSelector,
                        utils.preview,
                        utils.imageCapture
                    )

                    // 缩放手势处理
                    val pinchZoomListener = PinchZoomListener(0, utils)
                    val scaleGestureDetector = ScaleGestureDetector(activity, pinchZoomListener)
                    previewView.setOnTouchListener(TouchZoomListener(scaleGestureDetector))
                } catch (e: Exception) {
                    // On failure the error is only logged and camera stays unassigned.
                    Log.e("TAG", "Use case binding failed", e)
                }
            }
        }
    }
}
