/*
 * Turns a CameraX in-memory capture into an upright Bitmap and hands it to the consumer. On
 * success, the encoded bytes of the first plane are decoded and turned by the rotation the image
 * reports. The bitmap then goes to the consumer, and after that the image proxy is closed. On
 * error the failure is only logged, and the consumer is never called.
 */
package com.dq.app.util

import camera.CameraController as CaptureHelper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Log
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.core.util.Consumer
import java.nio.ByteBuffer

class ImageCaptureCallback(
    private val utils: CaptureHelper,
    private val consumer: Consumer<in Bitmap>
) : ImageCapture.OnImageCapturedCallback() {
    override fun onCaptureSuccess(image: ImageProxy) {
        // Decode the encoded bytes of the first plane into a bitmap
        val buffer: ByteBuffer = image.planes[0].buffer
        // remaining() counts from the buffer's current position, so the array holds exactly the
        // unread bytes and get() fills it completely.
        val remaining = buffer.remaining()
        val bytes = ByteArray(remaining)
        buffer.get(bytes)
        var bitmap: Bitmap = BitmapFactory.decodeByteArray(bytes, 0, remaining)

        val rotationDegrees = image.imageInfo.rotationDegrees
        // Only 90 and 270 degrees are corrected; 0 and 180 leave the decoded bitmap as it is. For
        // example, a 4000x3000 capture reporting 90 becomes a 3000x4000 copy.
        if (rotationDegrees == 90) {
            val matrix = Matrix()
            matrix.postRotate(90f)
            bitmap = Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                matrix,
                true
            )
        }
        if (rotationDegrees == 270) {
            val matrix = Matrix()
            // A turn of -90 degrees is the same as the 270 the image reports.
            matrix.postRotate(-90f)
            bitmap = Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                matrix,
                true
            )
        }

        consumer.accept(bitmap)
        // Closing releases the capture buffer. The bitmap was decoded from a separate byte array,
        // so it does not depend on the proxy.
        image.close()
    }

    override fun onError(exc: ImageCaptureException) {
        Log.e("TAG", "Photo capture failed: ${exc.message}", exc)
    }
}
