/*
 * Runs one of several jobs, chosen by tag, and casts its three untyped arguments to the types that
 * branch expects. Tag 0 routes an upload result back to an editing screen on that screen's UI
 * thread. Tag 9 saves a captured bitmap, records it in the persisted photo history and opens the
 * save-finished screen. Tag 10 binds the camera preview and then queues work on the GL thread, tag
 * 11 shows a decoded image file, and any other tag refreshes a countdown display. Callers must
 * pass arguments in the order and types each branch casts, or a ClassCastException is thrown.
 */
package tasks

import misc.MultiRoleHolder
import config.AppConfig as PhotoHistory
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.SurfaceTexture
import android.util.Log
import android.widget.Toast

import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider

import com.alibaba.fastjson.JSON
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.dq.app.ui.activity.LogoEditActivity
import com.dq.app.ui.activity.LogoUploadTask
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.MainTaskRunnable
import com.dq.app.ui.activity.PhotoRepairTask
import com.dq.app.ui.activity.PreviewSurfaceProvider
import com.dq.app.ui.activity.SaveImageFinishActivity
import com.dq.app.ui.activity.ToolFinishImageActivity
import com.dq.app.ui.bean.PhotoBean
import com.dq.beauty.SaveDialog as WaterEffect
import com.dq.vip.DialogHold as CountdownHost
import com.dq.vip.databinding.DialogHoldBinding
import com.google.common.util.concurrent.ListenableFuture

import helpers.AppHelper as PrefStore
import util.AppUtils as ImageUtil

import java.io.File
import java.util.Calendar

import kotlin.jvm.internal.Ref

class MainTaskRunner(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val tag: Int
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (tag) {
            /* ===================== OSS callback ===================== */
            0 -> {
                val role = arg1 as MultiRoleHolder
                val ex = arg2 as ServiceException?
                if (ex == null || ex.rawMessage == null) {
                    val ce = arg3 as ClientException?
                    ce?.message
                }

                // Kind 11 goes to the logo editor. Every other kind is treated as the finish-image
                // screen, so an unexpected payload type fails at the cast.
                when (role.kind) {
                    11 -> {
                        val logic = role.decoder as WaterEffect
                        val ui = role.payload as LogoEditActivity
                        // Posting with runOnUiThread makes the UI work run on the main thread,
                        // whichever thread delivered the upload callback.
                        ui.runOnUiThread(LogoUploadTask(logic, ui, 2))
                    }
                    else -> {
                        val logic = role.decoder as WaterEffect
                        val ui = role.payload as ToolFinishImageActivity
                        ui.runOnUiThread(PhotoRepairTask(logic, ui, 8))
                    }
                }
            }

            /* ===================== MainActivity ===================== */
            9 -> {
                val activity = arg1 as MainActivity
                val water = arg2 as WaterEffect
                val bitmap = arg3 as Bitmap
                // 切换模式
                activity.applyPanelState("normal")
                val photoList = activity.pingBitmapList
                // Clearing the list and setting visibleCount to 0 before notifyDataSetChanged
                // leaves the adapter with no items to draw.
                photoList.clear()

                // 更新选中状态
                activity.pingAdapter.visibleCount = 0
                activity.pingAdapter.notifyDataSetChanged()

                water.dismissIfReady()
                val path= ImageUtil.saveTempBitmap(activity, bitmap, "temp" + System.currentTimeMillis() + ".jpg")
                // 自动保存
                val now = Calendar.getInstance()
                // Calendar.MONTH is zero-based, hence the +1: a photo taken in March is stored
                // with month 3.
                val photoBean = PhotoBean(path,now.get(Calendar.YEAR),now.get(Calendar.MONTH) + 1,now.get(Calendar.DAY_OF_MONTH))
                PhotoHistory.historyList.add(photoBean)
                // The whole history list is serialized again on each save, so the stored pref
                // matches historyList including the new entry.
                val jsonStringList=JSON.toJSONString(PhotoHistory.historyList)
                PrefStore.putStringPref("photoList", jsonStringList)
                // The Intent carries no extras, so the saved path reaches the finish screen
                // through this static field.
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
                    // get() blocks until the provider is ready. A failure comes out as an
                    // exception that the catch below logs and shows as a toast.
                    val cameraProvider = future.get()

                    /* 自定义 Preview */
                    val preview = Preview.Builder().build()
                    preview.setSurfaceProvider(PreviewSurfaceProvider(surfaceTexture,activity))

                    /* 前后摄选择器 */
                    val selector = CameraSelector.Builder()
                        .requireLensFacing(activity.configVersion)
                        .build()

                    // Clearing earlier bindings first means a change of lens direction through
                    // configVersion starts with no use cases bound.
                    cameraProvider.unbindAll()
                    cameraProvider.bindToLifecycle(activity, selector, preview)

                    Log.d(logTag, "startCamera: 相机绑定成功")

                    /* 投递到 GL 线程执行 */
                    activity.binding.glSurfaceView.queueEvent(MainTaskRunnable(activity, 11))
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
                // decodeFile returns null when the file is missing or cannot be decoded, and the
                // !! then throws.
                val bitmap = BitmapFactory.decodeFile(file.path)!!

                /* ===== 2. 刷到 ViewBinding 里去 ===== */
                activity.bitmaps.add(bitmap)


                activity.bitmaps.size
                activity.binding.imgView.setImageBitmap(bitmap)
                water.dismissIfReady()
                ToolFinishImageActivity.consumeFreeTrial(activity)
            }

            /* ===================== Countdown ===================== */
            else -> {
                val deadline = arg1 as Ref.LongRef
                val host = arg2 as CountdownHost
                val binding = arg3 as DialogHoldBinding

                // Integer division truncates, so 90,500 ms left gives 90 s. Less than one second
                // left gives 0, which cancels the timer.
                val diffSec = (deadline.element - System.currentTimeMillis()) / 1000
                if (diffSec <= 0) {
                    host.cdTimer.cancel()
                } else {
                    // For example, 3,725 s gives h=1, m=125/60=2 and s=5, shown as 01:02:05.
                    val h = diffSec / 3600
                    val m = diffSec % 3600 / 60
                    val s = diffSec % 60
                    // Each unit is split into a tens digit and a ones digit. With 100 or more
                    // hours, the tens field shows more than one digit: 125 h shows 12 and 5.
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
