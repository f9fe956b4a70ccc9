package G0

import config.AppConfig as PhotoHistory
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.os.Handler
import android.os.HandlerThread
import android.util.DisplayMetrics
import android.util.Log
import android.widget.Toast

import androidx.camera.camera2.interop.Camera2CameraInfo
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProcessor
import androidx.camera.core.Preview
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.InternalImageProcessor
import androidx.camera.core.processing.SurfaceEdge
import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.extensions.ExtensionsManager
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FallbackStrategy
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.video.internal.audio.AudioStream
import androidx.camera.video.internal.audio.BufferedAudioStream
import androidx.camera.view.PreviewView
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.content.ContextCompat

import com.alibaba.fastjson.JSON
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.belreRen.demo.camerax.analyzer.LuminosityAnalyzer
import com.belreRen.demo.camerax.fragments.CameraFragment
import com.belreRen.demo.camerax.fragments.ExposureChangeListener
import com.belreRen.demo.camerax.fragments.ExtensionsListener
import com.belreRen.demo.camerax.fragments.VideoFragment
import com.belreRen.demo.camerax.utils.DispatchExecutor
import com.dq.app.ui.activity.LogoEditActivity
import com.dq.app.ui.activity.LogoUploadTask
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.MainTaskRunnable
import com.dq.app.ui.activity.PhotoRepairTask
import com.dq.app.ui.activity.PreviewSurfaceProvider
import com.dq.app.ui.activity.SaveImageFinishActivity
import com.dq.app.ui.activity.ToolFinishImageActivity
import com.dq.app.ui.bean.PhotoBean
import com.dq.beauty.WaterEffect
import com.dq.vip.CountdownHost
import com.dq.vip.databinding.DialogHoldBinding
import com.google.common.util.concurrent.ListenableFuture

import prefs.PrefStore
import utils.ImageUtil

import java.io.File
import java.util.Calendar
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Runs one of several jobs chosen by tag. arg1 to arg3 are cast to the types each branch expects,
 * so a caller passing other types gets a ClassCastException inside run().
 */
class MainTaskRunner(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val tag: Int
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Any tag not listed below falls through to the countdown branch.
        when (tag) {
            /* ===================== OSS callback ===================== */
            0 -> {
                val role = arg1 as MultiRoleHolder
                val ex = arg2 as ServiceException?
                if (ex == null || ex.rawMessage == null) {
                    val ce = arg3 as ClientException?
                    ce?.message
                }

                // Type 11 expects a LogoEditActivity host; every other type casts the host to
                // ToolFinishImageActivity. runOnUiThread runs the task at once on the main thread,
                // or queues it there from any other thread.
                when (role.type) {
                    11 -> {
                        val logic = role.water as WaterEffect
                        val ui = role.host as LogoEditActivity
                        ui.runOnUiThread(LogoUploadTask(logic, ui, 2))
                    }
                    else -> {
                        val logic = role.water as WaterEffect
                        val ui = role.host as ToolFinishImageActivity
                        ui.runOnUiThread(PhotoRepairTask(logic, ui, 8))
                    }
                }
            }

            /* ===================== Processor ===================== */
            4 -> {
                DualSurfaceProcessor.AtUtil(arg1 as DualSurfaceProcessor, arg2 as Runnable, arg3 as Runnable)
            }

            1 -> {
                // These forwarding branches pass the arguments on in the order they arrive. Tag 5
                // takes the executor before the callback, and tag 6 takes the callback before the
                // executor.
                DefaultSurfaceProcessor.MoonWater(arg1 as DefaultSurfaceProcessor, arg2 as Runnable, arg3 as Runnable)
            }

            3 -> {
                val node = arg1 as SurfaceProcessorNode
                val edge = arg2 as SurfaceEdge
                val entry = arg3 as Map.Entry<SurfaceProcessorNode.OutConfig, SurfaceEdge>
                SurfaceProcessorNode.AtUtil(node, edge, entry)
            }

            2 -> {
                val proc = arg1 as InternalImageProcessor
                val crp = arg2 as ImageProcessor.Request
                val completer = arg3 as CallbackToFutureAdapter.Completer<ImageProcessor.Response>
                InternalImageProcessor.BackWater(proc, crp, completer)
            }

            /* ===================== CameraFragment ===================== */
            7 -> {
                val fragment = arg1 as CameraFragment

                // get() blocks until the provider is ready. Interruption or failure shows a toast
                // and returns before any use case is built.
                val cameraProviderFuture = arg2 as ListenableFuture<ProcessCameraProvider>
                val viewFinder = arg3 as PreviewView
                try {
                    fragment.cameraProvider = cameraProviderFuture.get()
                } catch (_: InterruptedException) {
                    Toast.makeText(
                        fragment.requireContext(),
                        "Error starting camera",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                } catch (_: ExecutionException) {
                    Toast.makeText(
                        fragment.requireContext(),
                        "Error starting camera",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }

                val metrics =
                    DisplayMetrics().also { viewFinder.display.getRealMetrics(it) }
                val w = metrics.widthPixels
                val h = metrics.heightPixels
                // Taking max over min makes the ratio the same in either orientation. For example,
                // 1080x2400 gives 2.22, which is nearer 16:9 (1.78) than 4:3 (1.33), so 16:9 is
                // chosen. An exact tie picks 4:3.
                val ratio = max(w, h).toDouble() / min(w, h)
                val aspectRatio =
                    if (abs(ratio - 4.0 / 3.0) <= abs(ratio - 16.0 / 9.0))
                        AspectRatio.RATIO_4_3 else AspectRatio.RATIO_16_9

                // The current display rotation is given to every use case so their outputs share
                // one orientation.
                val rotation = viewFinder.display.rotation
                // Throws rather than going on to bind with no provider.
                val provider = fragment.cameraProvider
                    ?: throw IllegalStateException("Camera initialization failed.")

                fragment.preview = Preview.Builder()
                    .setTargetAspectRatio(aspectRatio)
                    .setTargetRotation(rotation)
                    .build()

                fragment.imageCapture = ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                    .setFlashMode(fragment.flashMode())
                    .setTargetAspectRatio(aspectRatio)
                    .setTargetRotation(rotation)
                    .build()

                val context = fragment.requireContext()
                // The extensions lookup is asynchronous. Its listener runs later on the main
                // executor, not inside this branch.
                fragment.cameraProvider?.let { currentProvider ->
                    val future = ExtensionsManager.getInstanceAsync(
                        context,
                        currentProvider
                    )
                    future.addListener(
                        ExtensionsListener(future, fragment),
                        ContextCompat.getMainExecutor(fragment.requireContext())
                    )
                }

                // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is busy. The
                // analyzer runs on its own handler thread, off the main looper.
                fragment.useCase = ImageAnalysis.Builder()
                    .setTargetAspectRatio(aspectRatio)
                    .setTargetRotation(rotation)
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                    .also {
                        val thread = HandlerThread("LuminosityAnalysis").apply { start() }
                        val handler = Handler(thread.looper)
                        it.setAnalyzer(
                            DispatchExecutor(0, handler),
                            LuminosityAnalyzer()
                        )
                    }

                // Earlier bindings are cleared first so that running this again does not collide
                // with use cases already bound.
                provider.unbindAll()
                try {
                    // The front selector wins when set. If both are null, !! throws, and the catch
                    // below logs the error.
                    val selector = (fragment.frontSelector ?: fragment.backSelector)!!
                    val camera = provider.bindToLifecycle(
                        fragment.viewLifecycleOwner,
                        selector,
                        fragment.preview,
                        fragment.imageCapture,
                        fragment.useCase
                    )

                    // The slider range follows the camera's exposure compensation index range with
                    // step 1, so a range of -12..12 gives 25 positions. The value is set after the
                    // bounds so it lies inside them.
                    val exposureState = camera.cameraInfo.exposureState
                    fragment.binding().exposureSlider.apply {
                        valueFrom = exposureState.exposureCompensationRange.lower.toFloat()
                        valueTo = exposureState.exposureCompensationRange.upper.toFloat()
                        stepSize = 1f
                        value = exposureState.exposureCompensationIndex.toFloat()
                        addOnChangeListener(ExposureChangeListener(camera))
                    }

                    // The preview surface is attached only after a successful bind.
                    fragment.preview?.setSurfaceProvider(viewFinder.surfaceProvider)
                } catch (e: Exception) {
                    Log.e("CameraXDemo", "Failed to bind use cases", e)
                }
            }
            /* ===================== AudioSource ===================== */
            5 -> {
                val src = arg1 as AudioSource
                val executor = arg2 as Executor
                val cb = arg3 as AudioSource.AudioSourceCallback
                AudioSource.BackWater(src, executor, cb)
            }

            /* ===================== BufferedAudioStream ===================== */
            6 -> {
                val stream = arg1 as BufferedAudioStream
                val cb = arg2 as AudioStream.AudioStreamCallback
                val executor = arg3 as Executor
                BufferedAudioStream.EdgeTag(stream, cb, executor)
            }

            /* ===================== VideoFragment ===================== */
            8 -> {
                val fragment = arg1 as VideoFragment
                val providerFuture = arg2 as ListenableFuture<ProcessCameraProvider>
                val viewFinder = arg3 as PreviewView

                // Unlike tag 7, a failure from get() here is not caught and leaves run() as an
                // exception.
                fragment.cameraProvider = providerFuture.get()
                val metrics =
                    DisplayMetrics().also { viewFinder.display.getRealMetrics(it) }
                val w = metrics.widthPixels
                val h = metrics.heightPixels
                val ratio = max(w, h).toDouble() / min(w, h)
                val aspectRatio =
                    if (abs(ratio - 4.0 / 3.0) <= abs(ratio - 16.0 / 9.0))
                        AspectRatio.RATIO_4_3 else AspectRatio.RATIO_16_9

                val rotation = viewFinder.display.rotation
                val provider = fragment.cameraProvider
                    ?: throw IllegalStateException("Camera initialization failed.")

                fragment.preview = Preview.Builder()
                    .setTargetAspectRatio(aspectRatio)
                    .setTargetRotation(rotation)
                    .build()

                // At least one back-facing camera is required, otherwise backCameraInfos[0]
                // throws.
                val backCameraInfos = provider.availableCameraInfos
                    .filter { info ->
                        Camera2CameraInfo.from(info)
                            .getCameraCharacteristic(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK
                    }
                QualitySelector.getSupportedQualities(backCameraInfos[0])
                // Tries UHD, then FHD, HD and SD. If none is supported, the fallback takes the
                // nearest quality below SD, or the nearest above it.
                val qualitySelector = QualitySelector.fromOrderedList(
                    listOf(Quality.UHD, Quality.FHD, Quality.HD, Quality.SD),
                    FallbackStrategy.lowerQualityOrHigherThan(Quality.SD)
                )
                // Recorder callbacks are delivered on the main thread.
                val recorder = Recorder.Builder()
                    .setExecutor(ContextCompat.getMainExecutor(fragment.requireContext()))
                    .setQualitySelector(qualitySelector)
                    .build()

                fragment.videoCapture = VideoCapture.withOutput(recorder)

                provider.unbindAll()
                try {
                    // Binding uses lensSelector, which is separate from the back-camera filter
                    // above.
                    fragment.camera = provider.bindToLifecycle(
                        fragment.viewLifecycleOwner,
                        fragment.lensSelector,
                        fragment.preview,
                        fragment.videoCapture
                    )

                    fragment.preview?.setSurfaceProvider(viewFinder.surfaceProvider)
                } catch (e: Exception) {
                    Log.e("CameraXDemo", "Failed to bind use cases", e)
                }
            }

            /* ===================== MainActivity ===================== */
            9 -> {
                val activity = arg1 as MainActivity
                val water = arg2 as WaterEffect
                val bitmap = arg3 as Bitmap
                // 切换模式
                activity.switchMode("normal")
                // The current list and selection are reset before the result is saved, so the main
                // screen starts clean.
                val photoList = activity.getPingBitmapList()
                photoList.clear()

                // 更新选中状态
                activity.photoAdapter().selectedIndex = 0
                activity.photoAdapter().notifyDataSetChanged()

                water.applyWater()
                val path= ImageUtil.saveTempBitmap(activity, bitmap, "temp.jpg")
                // 自动保存
                val now = Calendar.getInstance()
                // Calendar.MONTH is zero-based; +1 stores months as 1–12.
                val photoBean = PhotoBean(path,now.get(Calendar.YEAR),now.get(Calendar.MONTH) + 1,now.get(Calendar.DAY_OF_MONTH))
                // The entry is appended before serializing, so the stored JSON under "photoList"
                // always holds the full history, including this photo.
                PhotoHistory.historyList.add(photoBean)
                val jsonStringList=JSON.toJSONString(PhotoHistory.historyList)
                PrefStore.putStringPref("photoList", jsonStringList)
                // The path is set before startActivity so the new screen can read it when it
                // starts.
                SaveImageFinishActivity.imagePath=path
                activity.startActivity(
                    Intent(
                        activity,
                        SaveImageFinishActivity::class.java
                    )
                )
            }

            /* ===================== MainActivity ===================== */
            10 -> {
                /* 摄像头绑定 */
                val future = arg1 as ListenableFuture<ProcessCameraProvider>
                val activity = arg2 as MainActivity
                val logTag = activity.logTag
                val surfaceTexture = arg3 as SurfaceTexture
                try {
                    // Errors from get() are caught below along with bind errors and shown as a
                    // toast.
                    val cameraProvider = future.get()

                    /* 自定义 Preview */
                    val preview = Preview.Builder().build()
                    preview.setSurfaceProvider(PreviewSurfaceProvider(surfaceTexture,activity))

                    /* 前后摄选择器 */
                    val selector = CameraSelector.Builder()
                        .requireLensFacing(activity.version)
                        .build()

                    // Unbinding first keeps repeated starts from stacking preview bindings.
                    cameraProvider.unbindAll()
                    cameraProvider.bindToLifecycle(activity, selector, preview)

                    Log.d(logTag, "startCamera: 相机绑定成功")

                    /* 投递到 GL 线程执行 */
                    activity.binding().glSurfaceView.queueEvent(MainTaskRunnable(activity, 11))
                } catch (e: Exception) {
                    Log.e(logTag, "startCamera: 相机启动失败", e)
                    Toast.makeText(activity, "相机启动失败: ${e.message}", Toast.LENGTH_SHORT).show()
                }

            }

            /* ===================== ToolFinishImageActivity ===================== */
            11 -> {
                /* ===== 1. 取路径 & 解码 ===== */
                val file = arg1 as File
                val activity = arg2 as ToolFinishImageActivity
                val water = arg3 as WaterEffect
                // decodeFile returns null for a missing or undecodable file, and !! then throws.
                val bitmap = BitmapFactory.decodeFile(file.path)!!

                /* ===== 2. 刷到 ViewBinding 里去 ===== */
                activity.bitmaps.add(bitmap)


                activity.bitmaps.size
                activity.binding().imageView.setImageBitmap(bitmap)
                activity.bitmaps.add(bitmap)
                water.applyWater()
                ToolFinishImageActivity.refreshPreview(activity)
            }

            /* ===================== Countdown ===================== */
            else -> {
                val deadline = arg1 as Ref.LongRef
                val host = arg2 as CountdownHost
                val binding = arg3 as DialogHoldBinding

                // Integer division truncates, so 3,725,900 ms left gives 3725 s, which is h=1,
                // m=2, s=5, shown as 0 1 : 0 2 : 0 5. From 100 hours up, the hour tens field shows
                // more than one digit.
                val diffSec = (deadline.element - System.currentTimeMillis()) / 1000
                // At or past the deadline the timer is cancelled and the digits keep their last
                // values.
                if (diffSec <= 0) {
                    host.cdTimer.cancel()
                } else {
                    val h = diffSec / 3600
                    val m = diffSec % 3600 / 60
                    val s = diffSec % 60
                    binding.run {
                        // 小时
                        hourTens.setText((h / 10).toInt().toString())
                        hourOnes.setText((h % 10).toString())
                        // 分钟
                        minTens.setText((m / 10).toInt().toString())
                        minOnes.setText((m % 10).toString())
                        // 秒
                        secTens.setText((s / 10).toInt().toString())
                        secOnes.setText((s % 10).toString())
                    }
                }
            }
        }
    }
}
