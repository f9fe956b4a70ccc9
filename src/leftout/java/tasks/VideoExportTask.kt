package tasks

import actions.Action
import G0.OssUploader
import ad.bridge.concatIntString
import android.app.Application
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.os.Build
import avc.H264Encoder
import boxes.Header
import brand.Brand
import callbacks.ResultCallback
import channel.FileChannelStream
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.bumptech.glide.load.engine.t_2
import com.dq.app.ui.activity.DialogStepRunnable
import com.dq.app.ui.activity.MainActionTask
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.ReportSaveRunnable
import com.dq.app.ui.activity.TaggedCallback
import com.dq.beauty.ExportCallback
import convert.ColorConverter
import convert.Converters
import convert.PixelBuffer
import encoding.TextBytes
import h264.EncoderSettings
import image.ImageMuxer
import imaging.BitmapUtils
import logging.Logger
import mkv.MkvMuxer
import mkv.RefCounted
import model.ColorSpace
import model.FrameSize
import model.Picture
import model.VideoPacket
import mov.MovMuxer
import muxing.Muxer
import muxing.MuxerTrack
import prores.ProresEncoder
import prores.ProresMatrices
import prores.ProresProfile
import simple.SimpleEncoder
import stream.StreamMuxer
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.LinkedList
import kotlin.jvm.internal.Ref
import org.jcodec.common.Codec
import org.jcodec.common.Format
import org.jcodec.common.model.Packet
import vpx.IvfMuxer
import vpx.Vp8Encoder
import y4m.Y4mMuxer

/**
 * The types expected for first and second depend on mode, and the wrong pair fails with
 * ClassCastException in invoke.
 */
class VideoExportTask(
    val wrapper: ContextWrapper,
    val first: Any,
    val second: Any,
    val mode: Int
) : Action {
    /**
     * Mode 0 builds the OSS client. Any other mode encodes the activity's buffered frames into its
     * video file.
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
            // The client is published to OssUploader before its region is set.
            OssUploader.client = client
            client.setRegion("cn-shanghai")
            Unit
        }

        else -> {
            val instance = MainActivity.instance
            val activity = wrapper as MainActivity
            val ref = first as Ref.ObjectRef<*>
            val exportCallback = second as ExportCallback
            val frameBitmaps = activity.frameBitmaps
            // A snapshot is taken before the clear, so the loop works on a fixed list and the
            // activity's buffer is left empty. An empty snapshot skips the export and all
            // callbacks.
            val  list = frameBitmaps.toList()
            frameBitmaps.clear()
            if (list.isNotEmpty()) {
                // 128 is FLAG_KEEP_SCREEN_ON. Nothing in this task clears it.
                activity.window.addFlags(128)
                val filePath = activity.videoFile.path
                val element = ref.element as Bitmap
                val file = File(filePath)
                val channel = FileOutputStream(file).channel
                val output = FileChannelStream()
                output.channel = channel
                // Format and codec are fixed here, so only the MOV muxer and H264 encoder branches
                // can run.
                val format = Format.MOV
                val codec: Codec? = Codec.H264
                val local = ThreadLocal<ByteBuffer>()
                if (format == Format.IMG) {
                    throw IllegalArgumentException("A destination file should be specified for the image muxer.")
                }
                val muxer: Muxer = when (format) {
                    Format.MKV -> {
                        val mkvMuxer = MkvMuxer()
                        mkvMuxer.tracks = ArrayList()
                        LinkedList<Any>()
                        mkvMuxer
                    }

                    Format.MOV -> {
                        val fileTypeBox = Brand.MOV.fileTypeBox
                        val movMuxer = MovMuxer()
                        movMuxer.nextTrackId = 1
                        movMuxer.tracks = ArrayList()
                        movMuxer.output = output
                        // file type box, then a "wide" box and the "mdat" header with a placeholder size
                        val buffer = ByteBuffer.allocate(1024)
                        fileTypeBox.write(buffer)
                        // This condition is always false for a constant 8, so the 32-bit size is
                        // written.
                        if (8L > 4294967296L) {
                            buffer.putInt(1)
                        } else {
                            buffer.putInt(8L.toInt())
                        }
                        val wide = TextBytes.ascii("wide")
                        val fallback = Header.defaultFourcc
                        // If "wide" does not encode to exactly 4 bytes, Header.defaultFourcc is
                        // written in its place.
                        if (wide != null && wide.size == 4) {
                            buffer.put(wide)
                        } else {
                            buffer.put(fallback)
                        }
                        if (8L > 4294967296L) {
                            buffer.putLong(8L)
                        }
                        if (1L > 4294967296L) {
                            buffer.putInt(1)
                        } else {
                            buffer.putInt(1L.toInt())
                        }
                        val mdat = TextBytes.ascii("mdat")
                        if (mdat != null && mdat.size == 4) {
                            buffer.put(mdat)
                        } else {
                            buffer.put(fallback)
                        }
                        if (1L > 4294967296L) {
                            buffer.putLong(1L)
                        }
                        // Records where the 8-byte size after the mdat header starts. That size is
                        // written as a 0 placeholder.
                        movMuxer.mdatOffset = buffer.position()
                        buffer.putLong(0L)
                        (buffer as Buffer).flip()
                        output.write(buffer)
                        movMuxer
                    }

                    Format.IVF -> {
                        val ivfMuxer = IvfMuxer()
                        ivfMuxer.output = output
                        ivfMuxer
                    }

                    Format.IMG -> ImageMuxer()

                    Format.WAV -> {
                        val streamMuxer = StreamMuxer(1)
                        streamMuxer.output = output
                        streamMuxer
                    }

                    Format.Y4M -> {
                        val y4mMuxer = Y4mMuxer()
                        y4mMuxer.output = output
                        y4mMuxer
                    }

                    Format.RAW -> {
                        val streamMuxer = StreamMuxer(0)
                        streamMuxer.output = output
                        streamMuxer
                    }

                    else -> throw RuntimeException("The output format $format is not supported.")
                }
                // The encoder is null only when the format is not video or there is no codec. That
                // case throws just below.
                val encoder: com.bumptech.glide.BackWater_2? = if (format.isVideo && codec != null) {
                    when (codec) {
                        Codec.PRORES -> {
                            val profile = ProresProfile.DEFAULT
                            val proresEncoder = ProresEncoder()
                            proresEncoder.profile = profile
                            proresEncoder.primaryScaled = ProresEncoder.scale(ProresMatrices.PRIMARY)
                            proresEncoder.secondaryScaled = ProresEncoder.scale(ProresMatrices.SECONDARY)
                            proresEncoder
                        }

                        Codec.H264 -> {
                            val settings = EncoderSettings()
                            val h264Encoder = H264Encoder()
                            h264Encoder.settings = settings
                            h264Encoder
                        }

                        Codec.VP8 -> {
                            val vp8Encoder = Vp8Encoder()
                            vp8Encoder.table = IntArray(16)
                            vp8Encoder
                        }

                        Codec.PNG -> SimpleEncoder(0)

                        Codec.RAW -> SimpleEncoder(1)

                        else -> throw RuntimeException("Could not find encoder for the codec: $codec")
                    }
                } else {
                    null
                }
                if (encoder == null) {
                    throw IllegalStateException("Video encoder has not been initialized, init() must be called before using this class.")
                }
                // The converter maps RGB to the encoder's first supported color space. It stays
                // null if the table has no such entry, and the !! at the convert call then throws.
                val converter: ColorConverter? = if (encoder.MoonWater()?.get(0) != null) {
                    val rgb = ColorSpace.RGB
                    val target = encoder.MoonWater()?.get(0)
                    val byTarget = Converters.table.get(rgb) as Map<*, *>?
                    if (byTarget != null) {
                        byTarget[target] as ColorConverter?
                    } else {
                        null
                    }
                } else {
                    null
                }
                val recycled = ArrayList<Picture>()
                val message = concatIntString(list.size, "takePictureInRecord-size")
                println(message)
                var frameIndex = 0
                var frameNumber = 0
                var framesWritten = false
                var track: MuxerTrack? = null
                for (bitmap in list) {
                    // 800 px wide, height kept even
                    var scaledHeight = bitmap.height * 800 / bitmap.width
                    if (scaledHeight % 2 == 1) {
                        scaledHeight++
                    }
                    val frame = BitmapUtils.overlay(
                        BitmapUtils.scaleBitmap(bitmap, 800, scaledHeight),
                        BitmapUtils.scaleBitmap(element, 800, scaledHeight)
                    )
                    // The pixel array is reused per thread and reallocated only when width ×
                    // height changes.
                    val localBuffer = PixelBuffer.LOCAL
                    var pixelBuffer = localBuffer.get() as PixelBuffer?
                    if (pixelBuffer == null) {
                        pixelBuffer = PixelBuffer()
                        localBuffer.set(pixelBuffer)
                    }
                    val rgbPicture = Picture.create(frame.width, frame.height, ColorSpace.RGB)
                    val data = rgbPicture.data[0]
                    val width = frame.width
                    val height = frame.height
                    val pixels = pixelBuffer.pixels
                    if (pixels == null || pixels.size != width * height) {
                        pixelBuffer.pixels = IntArray(width * height)
                    }
                    val argb = pixelBuffer.pixels
                    frame.getPixels(argb, 0, frame.width, 0, 0, frame.width, frame.height)
                    // ARGB pixels to signed RGB bytes
                    var dst = 0
                    var src = 0
                    for (row in 0 until frame.height) {
                        var column = 0
                        while (column < frame.width) {
                            val color = argb[src]
                            // Each 0..255 channel is shifted to -128..127: 255 becomes 127 and 0
                            // becomes -128. Alpha is dropped, leaving 3 bytes per pixel.
                            data[dst] = ((color shr 16 and 0xff) - 128).toByte()
                            data[dst + 1] = ((color shr 8 and 0xff) - 128).toByte()
                            data[dst + 2] = ((color and 0xff) - 128).toByte()
                            column++
                            src++
                            dst += 3
                        }
                    }
                    val rgb = ColorSpace.RGB
                    if (rgbPicture.color != rgb) {
                        throw IllegalArgumentException("The input images is expected in RGB color.")
                    }
                    val supported = encoder.MoonWater()
                    val targetColor = if (supported == null) null else supported[0]
                    val counted: RefCounted
                    if (targetColor != null) {
                        val pictureWidth = rgbPicture.width
                        val pictureHeight = rgbPicture.height
                        // A recycled picture is reused only if its width, height and color all
                        // match. Otherwise a new one is allocated.
                        val reusable = recycled.firstOrNull {
                            it.width == pictureWidth && it.height == pictureHeight && it.color == targetColor
                        }
                        if (reusable != null) {
                            recycled.remove(reusable)
                            counted = RefCounted(reusable, 1)
                        } else {
                            val created = Picture.create(pictureWidth, pictureHeight, targetColor)
                            counted = RefCounted(created, 1)
                        }
                        converter!!.convert(rgbPicture, counted.value as Picture)
                    } else {
                        // With no target color, the RGB picture is encoded directly with count 0
                        // and is never added to recycled.
                        counted = RefCounted(rgbPicture, 0)
                    }
                    val pts = frameIndex.toLong()
                    val duration = 1L
                    val frameNo = frameNumber.toLong()
                    var type = Packet.FrameType.KEY
                    val video = format.isVideo
                    val picture = counted.value as Picture
                    if (video && codec != null) {
                        var buffer = local.get()
                        // The thread-local buffer is kept across frames. It is replaced only when
                        // the encoder's size estimate exceeds its capacity.
                        val size = encoder.TelsaVel(picture)
                        // reallocate when the estimate no longer fits
                        if (buffer == null || size > buffer.capacity()) {
                            buffer = ByteBuffer.allocate(size)
                            local.set(buffer)
                        }
                        (buffer as Buffer).clear()
                        // format.isVideo is already true inside this block, so EdgeTag always
                        // runs.
                        val result: t_2? = if (!format.isVideo) {
                            null
                        } else {
                            encoder.EdgeTag(picture, buffer)
                        }
                        val encoded = result!!.BackWater as ByteBuffer
                        // The encoded bytes are copied because the shared buffer is cleared and
                        // overwritten for the next frame. duplicate() leaves the position of
                        // encoded untouched.
                        val copy = ByteBuffer.allocate(encoded.remaining())
                        copy.put(encoded.duplicate())
                        (copy as Buffer).flip()
                        val packet = VideoPacket(copy, pts, 10, duration, frameNo, type)
                        // type is declared per frame, so each packet is KEY unless this frame's
                        // result says otherwise.
                        if (!result.AtUtil) {
                            type = Packet.FrameType.INTER
                        }
                        packet.frameType = type
                        val frameSize = FrameSize(picture.width, picture.height)
                        val trackMeta = DialogStepRunnable(12)
                        trackMeta.size = frameSize
                        if (format.isVideo) {
                            // The track is created on the first encoded frame using that frame's
                            // size. Later frames reuse it.
                            if (track == null) {
                                track = muxer.addVideoTrack(codec, trackMeta)
                            }
                            track!!.addFrame(packet)
                            framesWritten = true
                        }
                    }
                    // When the count drops to 0, a converted picture goes back to the pool with
                    // its attachment cleared.
                    if (targetColor != null && --counted.count <= 0) {
                        picture.attachment = null
                        recycled.add(picture)
                    }
                    frameIndex++
                    frameNumber++
                }
                // finish runs only if at least one frame was added. Otherwise the file holds just
                // the header written above.
                if (framesWritten) {
                    muxer.finish()
                } else {
                    Logger.warn("No frames output.")
                }
                // A failed close is ignored, and the save is still reported.
                try {
                    output.close()
                } catch (e: IOException) {
                }
                // Success is reported to exportCallback on the UI thread before the gallery step.
                activity.runOnUiThread(ReportSaveRunnable(exportCallback, 1))
                // On API 29 and lower, saving goes through MainActionTask and ResultCallback under
                // "STORAGE". Above 29, the file is copied to the gallery here.
                if (Build.VERSION.SDK_INT <= 29) {
                    val task = MainActionTask(activity, 4)
                    com.bumptech.glide.BackWater_2.JobTook(
                        activity,
                        "STORAGE",
                        ResultCallback(3, task, activity)
                    )
                } else {
                    val path = activity.videoFile.path
                    BitmapUtils.saveToGallery(activity, path)
                    activity.runOnUiThread(TaggedCallback(exportCallback, activity))
                }
            }
            Unit
        }
    }
}
