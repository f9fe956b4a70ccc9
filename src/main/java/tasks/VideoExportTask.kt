/*
 * A zero-argument function object that does one of two jobs chosen by mode. Mode 0 builds an OSS
 * client from the application, a credential provider in first and a client configuration in
 * second, stores it in OssHolder.client and sets its region. Any other mode encodes the activity's
 * captured frame bitmaps into a video file. In that path first is a Ref.ObjectRef holding an
 * overlay bitmap and second is the export callback. Each frame is scaled, overlaid, converted to
 * RGB bytes and fed to the encoder; then the dialog is advanced on the UI thread and the file is
 * saved by a route that depends on the API level. The casts throw ClassCastException when the
 * arguments don't match the mode.
 */
package tasks

import ad.bridge.concatIntString
import android.app.Application
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.os.Build
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.dq.app.ui.activity.DialogStepRunnable
import com.dq.app.ui.activity.MainActionTask
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.ReportSaveRunnable
import com.dq.beauty.SaveDialog as ExportCallback
import oss.OssUploader as OssHolder
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Ref
import org.jcodec.api.SequenceEncoder
import org.jcodec.common.Codec
import org.jcodec.common.Format
import org.jcodec.common.io.NIOUtils
import org.jcodec.common.model.ColorSpace
import org.jcodec.common.model.Picture
import org.jcodec.common.model.Rational
import task.PermissionTask
import util.AppUtils

class VideoExportTask(
    val wrapper: ContextWrapper,
    val first: Any,
    val second: Any,
    val mode: Int
) : () -> Any {
    /**
     * Both branches end in Unit, which is returned boxed as Any.
     */
    override fun invoke(): Any = when (mode) {
        0 -> {
            val context = wrapper as Application
            val provider = first as OSSStsTokenCredentialProvider
            val configuration = second as ClientConfiguration
            val client =
                OSSClient(
                    context.applicationContext,
                    "http://oss-cn-shanghai.aliyuncs.com",
                    provider,
                    configuration
                )
            // The client is published through OssHolder.client before setRegion is called on it.
            OssHolder.client = client
            client.setRegion("cn-shanghai")
            Unit
        }

        else -> {
            val instance = MainActivity.instance
            val activity = wrapper as MainActivity
            val ref = first as Ref.ObjectRef<*>
            val exportCallback = second as ExportCallback
            val frameBitmaps = activity.frameBitmaps
            // Encoding iterates a snapshot, and the activity's list is emptied so a later call
            // does not encode the same frames again.
            val  list = frameBitmaps.toList()
            frameBitmaps.clear()
            // With no frames nothing is written, the dialog is not advanced and nothing is saved.
            if (list.isNotEmpty()) {
                activity.window.addFlags(128)
                // The !! throws NullPointerException if the activity has no video file set.
                val filePath = activity.videoFile!!.path
                // The ref's element must already hold a Bitmap; a null or other value throws here.
                val element = ref.element as Bitmap
                val file = File(filePath)
                val channel = NIOUtils.writableChannel(file)
                // MOV container with H.264 video; the frame timer grabs one frame every 100 ms, so
                // the frames are written at 10 per second.
                val encoder = SequenceEncoder(channel, Rational.R(10, 1), Format.MOV, Codec.H264, null)
                // For 12 frames this prints "takePictureInRecord-size12".
                val message = concatIntString(list.size, "takePictureInRecord-size")
                println(message)
                for (bitmap in list) {
                    // 800 px wide, height kept even
                    var scaledHeight = bitmap.height * 800 / bitmap.width
                    // Integer division truncates: a 1080x2340 bitmap gives 1872000 / 1080 = 1733,
                    // which is odd and becomes 1734. A bitmap with width 0 would throw
                    // ArithmeticException one line up.
                    if (scaledHeight % 2 == 1) {
                        scaledHeight++
                    }
                    // The overlay bitmap is rescaled for every frame to that frame's size, so
                    // frames of different aspect ratios each get a matching overlay.
                    val frame = AppUtils.overlayBitmap(
                        AppUtils.scaleBitmap(bitmap, 800, scaledHeight),
                        AppUtils.scaleBitmap(element, 800, scaledHeight)
                    )
                    val rgbPicture = Picture.create(frame.width, frame.height, ColorSpace.RGB)
                    // An RGB picture keeps all three channels interleaved in its first plane, 3
                    // bytes per pixel, which is the layout the loop below writes.
                    val data = rgbPicture.data[0]
                    val argb = IntArray(frame.width * frame.height)
                    // Stride equal to width packs the pixels row by row with no padding, so src
                    // can simply advance by one per pixel.
                    frame.getPixels(argb, 0, frame.width, 0, 0, frame.width, frame.height)
                    // ARGB pixels to signed RGB bytes
                    var dst = 0
                    var src = 0
                    // Src steps one Int per pixel and dst three bytes per pixel, so the two stay
                    // in step across row ends without using row.
                    for (row in 0 until frame.height) {
                        var column = 0
                        while (column < frame.width) {
                            val color = argb[src]
                            // Each channel in 0..255 is shifted to -128..127 before the byte cast:
                            // red 200 becomes 72 and 0 becomes -128. Alpha is dropped.
                            data[dst] = ((color shr 16 and 0xff) - 128).toByte()
                            data[dst + 1] = ((color shr 8 and 0xff) - 128).toByte()
                            data[dst + 2] = ((color and 0xff) - 128).toByte()
                            column++
                            src++
                            dst += 3
                        }
                    }
                    // The encoder converts the RGB picture to its own color space.
                    encoder.encodeNativeFrame(rgbPicture)
                }
                // Finish must come before the channel is closed so the container is fully written.
                encoder.finish()
                // An IOException on close is swallowed, and the save steps below still run.
                try {
                    channel.close()
                } catch (e: IOException) {
                }
                // The export dialog is dismissed on the UI thread before the gallery step.
                activity.runOnUiThread(DialogStepRunnable(exportCallback, 1))
                // On API 29 and lower, saving goes through MainActionTask and PermissionTask under
                // "STORAGE". Above 29, the file is copied to the gallery here.
                if (Build.VERSION.SDK_INT <= 29) {
                    // The MainActionTask is handed to PermissionTask, which goes to
                    // requestPermission together with the activity.
                    val task = MainActionTask(activity, 4)
                    com.bumptech.glide.BackWater_2.requestPermission(
                        activity,
                        "STORAGE",
                        PermissionTask(3, task, activity)
                    )
                } else {
                    val path = activity.videoFile!!.path
                    // The path is read again from videoFile, so it is the file the encoder wrote
                    // only if videoFile has not changed since.
                    AppUtils.saveVideoToGallery(activity, path)
                    // The report runnable is posted only after saveVideoToGallery has returned on
                    // this thread.
                    activity.runOnUiThread(ReportSaveRunnable(exportCallback, activity))
                }
            }
            Unit
        }
    }
}
