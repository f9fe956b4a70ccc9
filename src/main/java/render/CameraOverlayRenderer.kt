/*
 * Draws camera frames from an external OES texture, blended with an optional RGBA overlay, onto
 * the GLSurfaceView. When a recording Surface is set, it draws each frame a second time onto that
 * Surface. onSurfaceCreated must run first: it builds the shader program, creates the camera
 * texture and its SurfaceTexture, and captures the view's EGL display, context and draw surface.
 * Each new camera frame reaches requestRender through FrameAvailableListener, and onDrawFrame
 * latches it before drawing. The recording pass reuses the same context and switches back to the
 * preview surface afterwards.
 */
package render

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.EGL14.eglCreateWindowSurface
import android.opengl.EGL14.eglDestroySurface
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.GLES20.*
import android.opengl.GLSurfaceView
import android.util.Log
import android.view.Surface

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

import javax.microedition.khronos.opengles.GL10

class CameraOverlayRenderer(
    val glView: GLSurfaceView,
) : GLSurfaceView.Renderer {
    /**
     * 叠加层纹理 ID
     */
    private var overlayTexture = 0
    /**
     * Uniform locations for the overlay sampler and the blend weight, looked up at the end of
     * onSurfaceCreated.
     */
    private var overlayLocation = 0
    private var alphaLocation = 0
    /**
     * Direct native-order buffers built in onSurfaceCreated; drawFrame rewinds them before each
     * use.
     */
    private lateinit var vertexBuffer: FloatBuffer
    private lateinit var texCoordBuffer: FloatBuffer
    /**
     * The program and all locations are valid only in the EGL context that was current when
     * onSurfaceCreated ran.
     */
    private var program = 0
    private var positionLocation = 0
    private var texCoordLocation = 0
    private var textureLocation = 0
    private var transformMatrixLocation = 0
    /**
     * Texture name of the OES texture that surfaceTexture writes camera frames into.
     */
    private var cameraTexture = 0
    /**
     * Read on every drawFrame; the shader multiplies it by the overlay pixel's own alpha, so 0.5
     * with an overlay alpha of 0.8 gives a weight of 0.4 overlay and 0.6 camera.
     */
    var alpha = 0.5f

    // 顶点坐标（全屏）
    private val vertexCoords = floatArrayOf(
        -1f, -1f,  // 左下
        1f, -1f,   // 右下
        -1f, 1f,   // 左上
        1f, 1f     // 右上
    )

    // 纹理坐标（适配摄像头）
    private val texCoords = floatArrayOf(
        0f, 0f,
        0f, 1f,
        1f, 0f,
        0f, 1f,
        0f, 1f,
        0f, 1f,
        1f, 1f,
        0f, 1f
    )

    /**
     * 纹理变换矩阵，用于矫正摄像头纹理方向
     */
    private val transformMatrix = FloatArray(16)

    /**
     * OES 类型的 SurfaceTexture
     */
    lateinit var surfaceTexture: SurfaceTexture

    /**
     * 初始化完成标志
     */
    @Volatile
    var isInitialized = false

    // ========== EGL 资源 ==========
    private var eglDisplay: EGLDisplay? = null
    /**
     * Captured from the GLSurfaceView thread; the recording pass makes this same context current
     * on the recording surface, so it shares every GL object.
     */
    private var eglContext: EGLContext? = null
    private var eglConfig: EGLConfig? = null
    private var initialSurface: EGLSurface? = null  // 预览 Surface
    private var recordingEglSurface: EGLSurface? = null  // 录制 EGLSurface
    private var recordingSurface: Surface? = null  // 录制 Surface

    /**
     * 编译着色器
     */
    private fun compileShader(type: Int, source: String): Int {
        // Returns the shader handle on success; on failure the shader is deleted and the exception
        // carries the info log, which aborts onSurfaceCreated before isInitialized is set.
        val shader = glCreateShader(type)
        glShaderSource(shader, source)
        glCompileShader(shader)
        val compileStatus = IntArray(1)
        glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0)
        if (compileStatus[0] == GLES20.GL_FALSE) {
            val log = glGetShaderInfoLog(shader)
            glDeleteShader(shader)
            throw RuntimeException("Shader compilation failed: $log")
        }
        return shader
    }

    /**
     * 上传叠加层纹理
     */
    fun uploadOverlay(bitmap: Bitmap) {
        // 创建叠加层纹理
        val textures = IntArray(1)
        // Each call creates a fresh texture name and replaces overlayTexture; the GL calls act on
        // whatever context is current on the calling thread.
        glGenTextures(1, textures, 0)
        overlayTexture = textures[0]
        glBindTexture(GLES20.GL_TEXTURE_2D, overlayTexture)
        // 设置纹理参数
        glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        // 将 Bitmap 数据上传
        val buffer = ByteBuffer.allocateDirect(bitmap.width * bitmap.height * 4)
        bitmap.copyPixelsToBuffer(buffer)
        // copyPixelsToBuffer advances the position, so it is reset for GL to read from the first
        // pixel.
        buffer.position(0)
        glTexImage2D(
            GLES20.GL_TEXTURE_2D,  // 目标
            0,  // 级别
            GLES20.GL_RGBA,  // 内部格式
            bitmap.width,  // 宽
            bitmap.height,  // 高
            0, // 边框
            GLES20.GL_RGBA, // 格式
            GLES20.GL_UNSIGNED_BYTE, // 类型
            buffer
        )
        // Unbinding keeps later 2D texture calls from changing the overlay; the bitmap is then
        // recycled, so callers must not use it after this call.
        glBindTexture(GLES20.GL_TEXTURE_2D, 0)
        // 回收 Bitmap，释放资源
        bitmap.recycle()
    }

    /**
     * 设置录制 Surface
     */
    fun setRecordingSurface(surf: Surface?) {
        // Locks on the renderer so that concurrent calls cannot interleave the destroy and create
        // steps.
        synchronized(this) {
            // 1. 销毁旧的录制 EGLSurface（安全检查）
            recordingEglSurface?.let {
                // Destroying first means a replacement or a null argument leaves no stale
                // recording EGLSurface behind.
                eglDestroySurface(eglDisplay, it)
                recordingEglSurface = null
            }
            // 2. 更新录制 Surface
            recordingSurface = surf
            // 3. 只有 Surface 非 null 且 EGL 已初始化，才创建新的录制 EGLSurface
            surf?.let {
                // 检查核心资源是否初始化
                if (eglDisplay == null || eglConfig == null) {
                    // Before onSurfaceCreated has captured the EGL state, the Surface is stored
                    // but no EGLSurface is made; a later call after initialization creates it.
                    return
                }
                // 4. 尝试创建录制 EGLSurface
                recordingEglSurface = eglCreateWindowSurface(
                    eglDisplay,
                    eglConfig,
                    surf,
                    intArrayOf(EGL14.EGL_NONE),
                    0
                )
                // 5. 检查 EGLSurface 是否有效
                if (recordingEglSurface == null || recordingEglSurface == EGL14.EGL_NO_SURFACE) {
                    Log.e("Day10Renderer", "setRecordingSurface: 创建 EGLSurface 失败")
                    recordingEglSurface = null
                } else {
                    Log.d("Day10Renderer", "setRecordingSurface: 录制 Surface 创建成功")
                }
            }
        }
    }

    /**
     * 绘制帧
     */
    private fun drawFrame() {
        // 清屏
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        // 绘制摄像头画面
        GLES20.glUseProgram(program)
        // 绑定OES的相机纹理
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        // Camera frames sit on texture unit 0 as an OES texture, read by the fragment shader
        // through samplerExternalOES.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, cameraTexture)
        GLES20.glUniform1i(textureLocation, 0)
        // 绑定叠加层纹理
        if (overlayTexture != 0) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, overlayTexture)
            GLES20.glUniform1i(overlayLocation, 1)
            GLES20.glUniform1f(alphaLocation, alpha)
        } else {
            // With no overlay, a zero alpha makes mix return the camera color unchanged. The
            // overlay sampler still points at unit 1, apart from the camera's sampler.
            GLES20.glUniform1i(overlayLocation, 1)
            GLES20.glUniform1f(alphaLocation, 0f)
        }

        // 设置OES的相机纹理变换矩阵
        GLES20.glUniformMatrix4fv(transformMatrixLocation, 1, false, transformMatrix, 0)
        // 设置顶点坐标（每个2个float）和相机纹理坐标（每个4个float）
        vertexBuffer.position(0)
        // Four positions drawn as a triangle strip in the order bottom-left, bottom-right,
        // top-left, top-right form two triangles that cover the whole clip space.
        GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer)
        GLES20.glEnableVertexAttribArray(positionLocation)
        texCoordBuffer.position(0)
        GLES20.glVertexAttribPointer(texCoordLocation, 4, GLES20.GL_FLOAT, false, 0, texCoordBuffer)
        GLES20.glEnableVertexAttribArray(texCoordLocation)
        // 绘制图形
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        GLES20.glDisableVertexAttribArray(positionLocation)
        GLES20.glDisableVertexAttribArray(texCoordLocation)
        // Only the OES binding on unit 0 is cleared; the overlay stays bound on unit 1.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0)
    }

    // ========== 核心回调 ==========

    /**
     * 渲染线程（GLThread）—— onDrawFrame
     */
    override fun onDrawFrame(gl: GL10?) {
        // Frames are ignored until onSurfaceCreated has built the program, the buffers and the
        // SurfaceTexture.
        if (!isInitialized) return
        try {
            // 1. 更新 SurfaceTexture（从 BufferQueue 获取新帧）
            surfaceTexture.updateTexImage()
            // updateTexImage latches the newest queued frame into cameraTexture, and the matrix
            // then maps texture coordinates for that frame; an exception skips the whole frame,
            // including the recording pass.
            surfaceTexture.getTransformMatrix(transformMatrix)
        } catch (e: Exception) {
            Log.e("Day10Renderer", "onDrawFrame: 更新纹理失败", e)
            return
        }
        // 第一次渲染：渲染到预览 Surface（默认帧缓冲）
        drawFrame()
        // 第二次渲染 - 渲染到录制 EGLSurface
        recordingEglSurface?.let { recordingEglSurface ->
            // 安全检查：eglDisplay/eglContext 不为空
            val display = eglDisplay ?: return@let
            // Without captured EGL state, the recording pass is skipped and only the preview is
            // drawn.
            val context = eglContext ?: return@let
            // 1. 切换当前 EGL 上下文到录制 EGLSurface
            EGL14.eglMakeCurrent(
                display,
                recordingEglSurface,  // draw Surface：录制 EGLSurface
                recordingEglSurface,  // read Surface：录制 EGLSurface
                context               // 同一个 EGL 上下文（复用所有图形资源）
            )

            // The recording pass draws over the recording surface's own size, and the preview
            // viewport is put back after it.
            val previewViewport = IntArray(4)
            GLES20.glGetIntegerv(GLES20.GL_VIEWPORT, previewViewport, 0)
            val recordingSize = IntArray(2)
            EGL14.eglQuerySurface(display, recordingEglSurface, EGL14.EGL_WIDTH, recordingSize, 0)
            EGL14.eglQuerySurface(display, recordingEglSurface, EGL14.EGL_HEIGHT, recordingSize, 1)
            GLES20.glViewport(0, 0, recordingSize[0], recordingSize[1])
            // 2. 执行第二次渲染（渲染到录制 EGLSurface）
            drawFrame()

            // 3. 提交录制 EGLSurface 缓冲区（推送帧到录制 Surface）
            EGL14.eglSwapBuffers(eglDisplay, recordingEglSurface)
            // 4. 切换回预览 EGLSurface（避免后续渲染影响录制 Surface）
            EGL14.eglMakeCurrent(
                eglDisplay,
                initialSurface,
                initialSurface,
                eglContext
            )
            GLES20.glViewport(previewViewport[0], previewViewport[1], previewViewport[2], previewViewport[3])
        }
    }

    /**
     * GL 线程尺寸变化 —— onSurfaceChanged
     */
    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        // The preview viewport set here is the one the recording pass saves and restores around
        // its own viewport.
        Log.d("Day10Renderer", "onSurfaceChanged: 视口改变 width=$width, height=$height")
        // 视口设置
        GLES20.glViewport(0, 0, width, height)
    }

    /**
     * GL 线程初始化 —— onSurfaceCreated
     */
    override fun onSurfaceCreated(gl: GL10?, config: javax.microedition.khronos.egl.EGLConfig?) {
        Log.d("Day10Renderer", "onSurfaceCreated: 开始初始化")
        // 初始化 gl 的清屏颜色
        GLES20.glClearColor(0f, 0f, 0f, 1f)
        // 2. 初始化缓冲区
        vertexBuffer = ByteBuffer.allocateDirect(vertexCoords.size * 4)
            .order(ByteOrder.nativeOrder()).asFloatBuffer().put(vertexCoords).apply { position(0) }
        // GL reads native memory, so the buffers are direct and in native order, at 4 bytes per
        // float; the texture buffer holds 4 floats per vertex for the vec4 aTexCoord.
        texCoordBuffer = ByteBuffer.allocateDirect(texCoords.size * 4)
            .order(ByteOrder.nativeOrder()).asFloatBuffer().put(texCoords).apply { position(0) }

        // 3. 编译着色器程序
        // 顶点着色器
        val vs = compileShader(
            GLES20.GL_VERTEX_SHADER,
            """
            attribute vec4 aPosition;
            attribute vec4 aTexCoord;
            uniform mat4 uTransformMatrix;
            varying vec2 vTexCoord;
            
            void main() {
                vec4 transformedCoord = uTransformMatrix * aTexCoord;
                vTexCoord = transformedCoord.xy;
                gl_Position = aPosition;
            }
            """.trimIndent()
        )
        // 片段着色器
        val fs = compileShader(
            GLES20.GL_FRAGMENT_SHADER,
            """
            #extension GL_OES_EGL_image_external : require
            precision mediump float;
            
            varying vec2 vTexCoord;
            uniform samplerExternalOES uTexture;
            uniform sampler2D uOverlayTexture;
            uniform float uAlpha;
            
            void main() {
                vec4 cameraColor = texture2D(uTexture, vTexCoord);
                vec4 overlayColor = texture2D(uOverlayTexture, vTexCoord);
                float blendAlpha = overlayColor.a * uAlpha;
                gl_FragColor = vec4(mix(cameraColor.rgb, overlayColor.rgb, blendAlpha), 1.0);
            }
            """.trimIndent()
        )

        // 创建着色器程序
        program = glCreateProgram()
        glAttachShader(program, vs)
        glAttachShader(program, fs)
        glLinkProgram(program)

        // 链接状态检查
        val linkStatus = IntArray(1)
        glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0)
        // A link failure deletes the program and throws, as a compile failure does, so
        // isInitialized stays false.
        if (linkStatus[0] == GLES20.GL_FALSE) {
            val log = glGetProgramInfoLog(program)
            glDeleteProgram(program)
            throw RuntimeException("Program link failed: $log")
        }

        // 获取 Uniform/Attribute 位置
        positionLocation = glGetAttribLocation(program, "aPosition")
        // Locations are cached once; a name the linker dropped yields -1, and GL ignores uniform
        // writes to location -1.
        texCoordLocation = glGetAttribLocation(program, "aTexCoord")
        textureLocation = glGetUniformLocation(program, "uTexture")
        transformMatrixLocation = glGetUniformLocation(program, "uTransformMatrix")

        // 4. 创建 OES 纹理并初始化 SurfaceTexture
        val textures = IntArray(1)
        glGenTextures(1, textures, 0)
        val cameraTextureId = textures[0]
        // SurfaceTexture needs the external OES target; linear filtering and edge clamping are set
        // before the texture is handed to it.
        glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, cameraTextureId)
        glTexParameteri(
            GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
            GLES20.GL_TEXTURE_MIN_FILTER,
            GLES20.GL_LINEAR
        )
        glTexParameteri(
            GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
            GLES20.GL_TEXTURE_MAG_FILTER,
            GLES20.GL_LINEAR
        )
        glTexParameteri(
            GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
            GLES20.GL_TEXTURE_WRAP_S,
            GLES20.GL_CLAMP_TO_EDGE
        )
        glTexParameteri(
            GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
            GLES20.GL_TEXTURE_WRAP_T,
            GLES20.GL_CLAMP_TO_EDGE
        )
        glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0)

        // 5. 关键：初始化 SurfaceTexture 并设置监听
        cameraTexture = cameraTextureId
        // Each frame the producer queues calls the listener, which requests a render from glView.
        surfaceTexture = SurfaceTexture(cameraTexture).apply {
            setOnFrameAvailableListener(
                FrameAvailableListener(
                    this@CameraOverlayRenderer
                )
            )
        }

        // 8. 标记初始化完成
        isInitialized = true

        // 初始化 EGL 资源（供 setRecordingSurface 复用）
        eglDisplay = EGL14.eglGetCurrentDisplay()
        // These are the GLSurfaceView's own display, context and window surface, current on this
        // thread during the callback; onDrawFrame makes initialSurface current again after
        // recording.
        eglContext = EGL14.eglGetCurrentContext()
        initialSurface = EGL14.eglGetCurrentSurface(EGL14.EGL_DRAW)

        // 获取 EGLConfig（用于创建录制 EGLSurface）
        val configs = IntArray(1)
        // The recording EGLSurface takes the config of the current context, so it can be made
        // current with that context.
        EGL14.eglQueryContext(eglDisplay, eglContext, EGL14.EGL_CONFIG_ID, configs, 0)
        val configBuffer = arrayOfNulls<EGLConfig>(1)
        // The config ID is matched exactly; configs[0] is reused to receive the match count, so a
        // value above zero means configBuffer[0] holds the config.
        EGL14.eglChooseConfig(eglDisplay, intArrayOf(EGL14.EGL_CONFIG_ID, configs[0], EGL14.EGL_NONE), 0, configBuffer, 0, 1, configs, 0)
        if (configs[0] > 0) {
            eglConfig = configBuffer[0]
        } else {
            Log.e("Day10Renderer", "initEGL: 未找到任何 EGLConfig")
        }
        Log.d(
            "Day10Renderer",
            "initEGL: eglDisplay=$eglDisplay, eglContext=$eglContext, eglConfig=$eglConfig"
        )

        // 获取叠加层的统一位置
        overlayLocation = glGetUniformLocation(program, "uOverlayTexture")
        // Looked up last, yet they are set before any onDrawFrame, since GLSurfaceView calls both
        // callbacks on its GL thread.
        alphaLocation = glGetUniformLocation(program, "uAlpha")
    }
}
