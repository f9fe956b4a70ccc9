/*
 * Forwards each new camera-frame signal from the SurfaceTexture to the renderer's view as a render
 * request.
 */
package render

import android.graphics.SurfaceTexture

// 监听摄像头帧更新，触发重绘
class FrameAvailableListener(
    val renderer: CameraOverlayRenderer
) : SurfaceTexture.OnFrameAvailableListener {

    override fun onFrameAvailable(surfaceTexture: SurfaceTexture?) {
        // 请求 GLSurfaceView 重绘，触发 onDrawFrame
        renderer.glView.requestRender()
    }
}
