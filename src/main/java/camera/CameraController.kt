/*
 * Holds the CameraX state for one activity. init fetches the provider asynchronously, and
 * CameraBinder then fills in cameraProvider, preview and camera. After that, bindCamera,
 * toggleCamera, setZoom and takePhoto work on that shared state. The later calls assume init has
 * completed: before that, cameraProvider is null and the lateinit fields are unset.
 */
package camera

import android.graphics.Bitmap
import android.util.Size

import androidx.activity.ComponentActivity
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer

import com.dq.app.ui.activity.MainActivity
import com.dq.app.util.ImageCaptureCallback
import config.AppConfig as CaptureSettings

class CameraController {
    lateinit var camera: Camera
    var cameraProvider: ProcessCameraProvider? = null
    var selector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    lateinit var preview: Preview
    var imageCapture: ImageCapture? = null
    lateinit var mActivity: MainActivity

    /**
     * Rebuilds imageCapture from CaptureSettings.screenSizeIndex; with isInit false it also
     * unbinds everything and rebinds preview plus the new capture, so a size change takes effect
     * on the live camera.
     */
    fun bindCamera(isInit: Boolean) {
        if (!isInit) {
            // Unbind use cases before rebinding
            cameraProvider!!.unbindAll()
        }
        // ImageCapture
        imageCapture = when (CaptureSettings.screenSizeIndex) {
            // Index 0 asks for 4:3, 1 for 16:9 and 2 for a 1080 by 1080 target; any other index
            // keeps the previous use case, which is still null on the first call.
            0 -> {
                ImageCapture.Builder()
                    .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                    .build()
            }
            1 -> {
                ImageCapture.Builder()
                    .setTargetAspectRatio(AspectRatio.RATIO_16_9)
                    .build()
            }
            2 -> {
                ImageCapture.Builder()
                    .setTargetResolution(Size(1080, 1080))
                    .build()
            }
            else -> imageCapture
        }
        if (!isInit) {
            // Bind use cases to camera
            camera = cameraProvider!!.bindToLifecycle(
                mActivity,
                selector,
                preview,
                imageCapture
            )
        }
    }

    //切换前后置
    fun toggleCamera() {
        // Flips between the default back and front cameras, then rebinds the same preview and
        // capture use cases to the new selector.
        selector =
            if (selector == CameraSelector.DEFAULT_BACK_CAMERA) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
        // Unbind use cases before rebinding
        cameraProvider!!.unbindAll()
        camera = cameraProvider!!.bindToLifecycle(
            mActivity,
            selector,
            preview,
            imageCapture
        )
    }

    fun setZoom(ratio: Float) {
        camera.cameraControl.setZoomRatio(ratio)

    }

    fun init(
        ac: MainActivity,
        viewFinder: PreviewView
    ) {
        mActivity = ac
        val cameraProviderFuture = ProcessCameraProvider.getInstance(
            ac
        )

        // The binder runs on the main thread once the provider future completes; mActivity is set
        // first because later rebinds use it.
        cameraProviderFuture.addListener(
            CameraBinder(
                this,
                cameraProviderFuture,
                ac,
                viewFinder,
                0
            ) , ContextCompat.getMainExecutor(ac)
        )
    }

    /**
     * Returns without capturing while imageCapture is null; otherwise the result goes to
     * ImageCaptureCallback on the main thread with the listener.
     */
    fun takePhoto(activity: ComponentActivity, view: PreviewView, listener: Consumer<in Bitmap>) {
        // Get a stable reference of the modifiable image capture use case
        val imageCapture = imageCapture ?: return

        imageCapture.takePicture(
            ContextCompat.getMainExecutor(activity),
            ImageCaptureCallback(this, listener)
        )
    }
}
