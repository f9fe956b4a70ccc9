/*
 * Gives a CameraX preview a Surface backed by the given SurfaceTexture, so the camera frames go to
 * whoever consumes that texture. The texture's buffer is sized to the requested resolution before
 * the Surface wraps it. The request's result callback runs on the main executor through a
 * PhotoCaptureCallback built with 0 and the same surface.
 */
package com.dq.app.ui.activity

import android.graphics.SurfaceTexture
import android.view.Surface
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer

class PreviewSurfaceProvider(
    private val surfaceTexture: SurfaceTexture,
    private val activity: MainActivity,
) : Preview.SurfaceProvider {

    override fun onSurfaceRequested(request: SurfaceRequest) {
        // Sizing the buffer first makes the frames the camera writes match the resolution it asked
        // for.
        surfaceTexture.setDefaultBufferSize(
            request.resolution.width,
            request.resolution.height
        )
        val surface = Surface(surfaceTexture)
        request.provideSurface(
            surface,
            ContextCompat.getMainExecutor(activity),
            Consumer(PhotoCaptureCallback(0, surface)::accept)
        )
    }
}
