@file:JvmName("CommonUtils")

package util

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.net.Network
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import apk.SigningBlockInfo
import com.bytedance.ads.convert.flat.g.b_2
import com.bytedance.ads.convert.flat.i.f_2
import config.TrustedApps
import core.AppHelper
import core.ErrorLogger
import crypto.KeyProvider
import image.ColorFormat
import image.PlanarImage
import math.MathHelper
import model.ClickIdInfo
import net.RequestCallback
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.net.URL
import java.net.URLConnection
import java.nio.Buffer
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.util.Locale
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.net.ssl.HttpsURLConnection

@Volatile
@JvmField
var compatDrawableEnabled: Boolean = true

fun readClickIdInfo(context: Context): ClickIdInfo {
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("sp_name_bd_convert_click_id", 0)
    var source: f_2? = null
    val clickId: String? = sharedPreferences.getString("click_id", null)
    val sourceName: String? = sharedPreferences.getString("click_id_source", null)
    val nature: String? = sharedPreferences.getString("click_id_nature", null)
    val channelId: String? = sharedPreferences.getString("hume_channel_id", null)
    if (sourceName != null) {
        try {
            source = f_2.valueOf(sourceName)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }
    return ClickIdInfo(clickId, nature, channelId, source, false)
}

// Returns the first intent whose package matches one of the given patterns, in pattern order,
// among activities with a trusted signature that belong to another app.
fun findVerifiedIntent(context: Context, packagePatterns: LinkedHashMap<*, *>, flag: Boolean): Intent? {
    val action: String = AppHelper.decode(if (flag) "" else "")
    val list: List<ResolveInfo>? = context.packageManager.queryIntentActivities(Intent(action), 32)
    if (list != null && list.size != 0) {
        val candidates: ArrayList<Intent> = ArrayList()
        try {
            for (info in list) {
                val activityInfo: ActivityInfo = info.activityInfo
                val permission = activityInfo.permission
                val intent = Intent(action)
                intent.setClassName(activityInfo.packageName, activityInfo.name)
                intent.addFlags(32)
                if (!TextUtils.isEmpty(permission) && context.checkCallingOrSelfPermission(permission) != 0) {
                    continue
                }
                val packageName: String = intent.component!!.packageName
                if (TextUtils.isEmpty(packageName)) {
                    continue
                }
                val signatures = TrustedApps.signatures
                val signature = AppHelper.getPackageSignature(context, packageName)
                if (TextUtils.isEmpty(signature)) {
                    continue
                }
                for (pattern in signatures.keys as Set<String>) {
                    if (packageName.matches(Regex(pattern)) && signature == signatures[pattern]) {
                        if (context.packageName != intent.component!!.packageName) {
                            candidates.add(intent)
                        }
                        break
                    }
                }
            }
            for (pattern in packagePatterns.keys as Set<String>) {
                for (intent in candidates) {
                    val packageName: String = intent.component!!.packageName
                    if (!TextUtils.isEmpty(packageName) && packageName.matches(Regex(pattern))) {
                        return intent
                    }
                }
            }
        } catch (e: Throwable) {
            ErrorLogger.logError(e)
        }
    }
    return null
}

fun setTextColorRes(textView: TextView, colorRes: Int) {
    textView.setTextColor(ContextCompat.getColor(textView.context, colorRes))
}

fun writeStringField(parcel: Parcel, fieldId: Int, value: String?) {
    if (value != null) {
        val sizePos: Int = writeHeader(parcel, fieldId)
        parcel.writeString(value)
        finishHeader(parcel, sizePos)
    }
}

fun writeHeader(parcel: Parcel, fieldId: Int): Int {
    parcel.writeInt(fieldId or 0xffff0000.toInt())
    parcel.writeInt(0)
    return parcel.dataPosition()
}

fun finishHeader(parcel: Parcel, position: Int) {
    val end: Int = parcel.dataPosition()
    val size: Int = end - position
    parcel.setDataPosition(position - 4)
    parcel.writeInt(size)
    parcel.setDataPosition(end)
}

fun writeParcelable(parcel: Parcel, fieldId: Int, parcelable: Parcelable?, flags: Int) {
    if (parcelable != null) {
        val sizePos: Int = writeHeader(parcel, fieldId)
        parcelable.writeToParcel(parcel, flags)
        finishHeader(parcel, sizePos)
    }
}

fun writeCombinedShorts(parcel: Parcel, primary: Int, secondary: Int) {
    parcel.writeInt(primary or secondary.shl(16))
}

fun checkNotNullElements(values: Array<out Any?>, count: Int) {
    var i = 0
    while (i < count) {
        if (values[i] == null) {
            throw NullPointerException("at index $i")
        }
        i++
    }
}

fun showToast(context: Context, message: String?) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

fun getHostList(): ArrayList<String> {
    val hosts: ArrayList<String> = ArrayList(3)
    hosts.add(AppHelper.decode("").replace("https://", ""))
    hosts.add(AppHelper.decode("").replace("https://", ""))
    hosts.add(AppHelper.decode("").replace("https://", ""))
    return hosts
}

fun combinedPrefix(): String {
    return AppHelper.decode("") + AppHelper.decode("")
}

@Throws(b_2::class, IOException::class)
fun findSigningBlock(fileChannel: FileChannel): SigningBlockInfo {
    val fileSize: Long = fileChannel.size()
    if (fileSize < 22L) {
        throw IOException("APK too small for ZIP End of Central Directory (EOCD) record")
    }
    val lastEocdOffset: Long = fileSize - 22L
    val maxCommentLength: Long = Math.min(lastEocdOffset, 65535L)
    var commentLength: Int = 0
    while (true) {
        if (commentLength.toLong() > maxCommentLength) {
            throw IOException("ZIP End of Central Directory (EOCD) record not found")
        }
        val eocdOffset: Long = lastEocdOffset - commentLength.toLong()
        val eocdBuf: ByteBuffer = ByteBuffer.allocate(4)
        fileChannel.position(eocdOffset)
        fileChannel.read(eocdBuf)
        eocdBuf.order(ByteOrder.LITTLE_ENDIAN)
        if (eocdBuf.getInt(0) == 101010256) {
            val commentLengthBuf: ByteBuffer = ByteBuffer.allocate(2)
            fileChannel.position(eocdOffset + 20L)
            fileChannel.read(commentLengthBuf)
            commentLengthBuf.order(ByteOrder.LITTLE_ENDIAN)
            val storedCommentLength: Short = commentLengthBuf.getShort(0)
            if (storedCommentLength.toInt() == commentLength) {
                val cdOffsetBuf: ByteBuffer = ByteBuffer.allocate(4)
                cdOffsetBuf.order(ByteOrder.LITTLE_ENDIAN)
                fileChannel.position(fileChannel.size() - storedCommentLength - 6L)
                fileChannel.read(cdOffsetBuf)
                var cdOffset: Long = cdOffsetBuf.getInt(0).toLong()
                if (cdOffset < 0L) {
                    // Reinterpret the offset as an unsigned 32-bit value
                    fileChannel.read(cdOffsetBuf)
                    val bytes = ByteArray(8)
                    for (index in 4 until 8) {
                        bytes[index] = cdOffsetBuf.get(7 - index)
                    }
                    cdOffset = ByteBuffer.wrap(bytes).getLong()
                }
                if (cdOffset < 32L) {
                    throw b_2("APK too small for APK Signing Block. ZIP Central Directory offset: $cdOffset")
                }
                fileChannel.position(cdOffset - 24L)
                val footerBuf: ByteBuffer = ByteBuffer.allocate(24)
                fileChannel.read(footerBuf)
                footerBuf.order(ByteOrder.LITTLE_ENDIAN)
                // APK Signing Block magic
                if (footerBuf.getLong(8) != 2334950737559900225L || footerBuf.getLong(16) != 3617552046287187010L) {
                    throw b_2("No APK Signing Block before ZIP Central Directory")
                }
                val blockSizeFromFooter: Long = footerBuf.getLong(0)
                if (blockSizeFromFooter < footerBuf.capacity() || blockSizeFromFooter > 2147483639L) {
                    throw b_2("APK Signing Block size out of range: $blockSizeFromFooter")
                }
                val blockSize: Int = (8L + blockSizeFromFooter).toInt()
                val signingBlockOffset: Long = cdOffset - blockSize
                if (signingBlockOffset < 0L) {
                    throw b_2("APK Signing Block offset out of range: $signingBlockOffset")
                }
                fileChannel.position(signingBlockOffset)
                val signingBlockBuf: ByteBuffer = ByteBuffer.allocate(blockSize)
                fileChannel.read(signingBlockBuf)
                signingBlockBuf.order(ByteOrder.LITTLE_ENDIAN)
                val blockSizeFromHeader: Long = signingBlockBuf.getLong(0)
                if (blockSizeFromHeader != blockSizeFromFooter) {
                    throw b_2("APK Signing Block sizes in header and footer do not match: $blockSizeFromHeader vs $blockSizeFromFooter")
                }
                return SigningBlockInfo(signingBlockBuf, signingBlockOffset)
            }
        }
        commentLength++
    }
}

fun saveByPriority(context: Context, info: ClickIdInfo) {
    var ignore = false
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("sp_name_bd_convert_click_id", 0)
    val oldSourceName: String? = sharedPreferences.getString("click_id_source", null)
    val oldSource: f_2? = if (oldSourceName != null) {
        try {
            f_2.valueOf(oldSourceName)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            null
        }
    } else {
        null
    }
    val newSource = info.source as f_2?
    if (oldSource != null) {
        val ordinal = oldSource.ordinal
        if (ordinal <= newSource!!.ordinal) {
            ignore = true
        }
    }
    if (ignore) {
        return
    }
    sharedPreferences.edit().putString("click_id", info.clickId as String?)
        .putString("click_id_source", newSource?.name)
        .putString("click_id_nature", info.clickIdNature as String?)
        .putString("hume_channel_id", info.humeChannelId as String?).apply()
}

fun postRequest(network: Network?, url: String?, body: String?, callback: RequestCallback) {
    if (url == null) {
        callback.onFailure()
        return
    }
    var inputStream: InputStream? = null
    var connection: HttpsURLConnection? = null
    var outputStream: OutputStream? = null
    try {
        val urlConnection: URLConnection? = if (network != null) {
            network.openConnection(URL(url))
        } else {
            URL(url).openConnection()
        }
        connection = urlConnection as HttpsURLConnection?
        if (connection == null) {
            callback.onFailure()
            return
        }
        connection.requestMethod = "POST"
        connection.connectTimeout = 10000
        connection.readTimeout = 10000
        connection.doInput = true
        connection.defaultUseCaches = false
        if (body != null) {
            connection.doOutput = true
            outputStream = connection.outputStream
            outputStream.write(body.toByteArray(Charset.defaultCharset()))
            outputStream.flush()
        }
        connection.connect()
        if (connection.responseCode == 200) {
            inputStream = connection.inputStream
            val buffer = ByteArray(2048)
            val response = ByteArrayOutputStream()
            while (true) {
                val read: Int = inputStream.read(buffer)
                if (read <= 0) {
                    break
                }
                response.write(buffer, 0, read)
            }
            callback.onSuccess(String(response.toByteArray(), StandardCharsets.UTF_8))
        } else {
            callback.onFailure()
        }
    } catch (e: Throwable) {
        callback.onFailure()
    } finally {
        connection?.disconnect()
        if (outputStream != null) {
            try {
                outputStream.close()
            } catch (e: IOException) {
                throw RuntimeException(e)
            }
        }
        if (inputStream != null) {
            try {
                inputStream.close()
            } catch (e: IOException) {
                throw RuntimeException(e)
            }
        }
    }
}

@Volatile
@JvmField
var cachedKey: ByteArray? = null
private val cacheLock: Any = Any()

@Throws(
    InvalidAlgorithmParameterException::class,
    InvalidKeyException::class,
    BadPaddingException::class,
    IllegalBlockSizeException::class
)
fun loadCachedKey(): ByteArray? {
    if (cachedKey == null) {
        synchronized(cacheLock) {
            if (cachedKey == null) {
                val key: ByteArray = KeyProvider.getKeyBytes()
                val cacheKey: ByteArray = ByteArray(16)
                System.arraycopy(key, 0, cacheKey, 0, 16)
                val cipher = CipherHelper()
                cipher.init(cacheKey, 2, cacheKey)
                cachedKey = cipher.doFinal(byteArrayOf())
            }
        }
    }
    return cachedKey
}

fun closeFinally(closeable: Closeable?, cause: Throwable?) {
    if (closeable != null) {
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (e: Throwable) {
                cause.addSuppressed(e)
            }
        }
    }
}

@Throws(b_2::class)
fun parseSigningBlockPairs(signingBlock: ByteBuffer): LinkedHashMap<Int, ByteBuffer> {
    if (signingBlock.order() != ByteOrder.LITTLE_ENDIAN) {
        throw IllegalArgumentException("ByteBuffer byte order must be little endian")
    }
    val end: Int = signingBlock.capacity() - 24
    if (end < 8) {
        throw IllegalArgumentException("end < start: $end < 8")
    }
    val capacity: Int = signingBlock.capacity()
    if (end > signingBlock.capacity()) {
        throw IllegalArgumentException("end > capacity: $end > $capacity")
    }
    val originalLimit: Int = signingBlock.limit()
    val originalPosition: Int = signingBlock.position()
    var entryCount: Int = 0
    val pairsBuf: ByteBuffer

    try {
        (signingBlock as Buffer).position(0)
        (signingBlock as Buffer).limit(end)
        (signingBlock as Buffer).position(8)
        pairsBuf = signingBlock.slice()
        pairsBuf.order(signingBlock.order())
    } finally {
        (signingBlock as Buffer).position(0)
        (signingBlock as Buffer).limit(originalLimit)
        (signingBlock as Buffer).position(originalPosition)
    }

    val pairs: LinkedHashMap<Int, ByteBuffer> = LinkedHashMap()
    while (pairsBuf.hasRemaining()) {
        entryCount++
        if (pairsBuf.remaining() < 8) {
            throw b_2("Insufficient data to read size of APK Signing Block entry #$entryCount")
        }

        val rawLen: Long = pairsBuf.getLong()
        if (rawLen < 4L || rawLen > 2147483647L) {
            throw b_2("APK Signing Block entry #$entryCount size out of range: $rawLen")
        }

        var pairLen: Int = rawLen.toInt()
        val next: Int = pairsBuf.position() + pairLen
        if (pairLen > pairsBuf.remaining()) {
            throw b_2("APK Signing Block entry #$entryCount size out of range: $pairLen, available: ${pairsBuf.remaining()}")
        }

        val pairId: Int = pairsBuf.getInt()
        pairLen -= 4
        if (pairLen < 0) {
            throw IllegalArgumentException("size: $pairLen")
        }
        val limit: Int = pairsBuf.limit()
        val position: Int = pairsBuf.position()
        val valueEnd: Int = pairLen + position
        if (valueEnd < position || valueEnd > limit) {
            throw BufferUnderflowException()
        }
        (pairsBuf as Buffer).limit(valueEnd)
        val value: ByteBuffer
        try {
            value = pairsBuf.slice()
            value.order(pairsBuf.order())
            (pairsBuf as Buffer).position(valueEnd)
        } finally {
            (pairsBuf as Buffer).limit(limit)
        }
        pairs[pairId] = value
        (pairsBuf as Buffer).position(next)
    }

    return pairs
}

fun getDataColumn(context: Context, uri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
    var cursor: Cursor? = null
    val column: String = "_data"
    val projection: Array<String> = arrayOf(column)
    var result: String? = null

    try {
        cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
        if (cursor != null && cursor.moveToFirst()) {
            val index: Int = cursor.getColumnIndexOrThrow(column)
            result = cursor.getString(index)
        }
    } catch (e: IllegalArgumentException) {
        Locale.getDefault()
        Log.i("FileUtils", "getDataColumn: _data - [" + e.message + "]")
    } finally {
        cursor?.close()
    }

    return result
}

fun getCompatDrawable(context: Context, targetContext: Context, resId: Int, theme: Resources.Theme?): Drawable? {
    if (compatDrawableEnabled) {
        try {
            val themedContext: Context = if (theme != null) ContextThemeWrapper(targetContext, theme) else targetContext
            return AppCompatResources.getDrawable(themedContext, resId)
        } catch (e: NoClassDefFoundError) {
            compatDrawableEnabled = false
        } catch (e: IllegalStateException) {
            if (context.packageName == targetContext.packageName) {
                throw e
            }
            return ContextCompat.getDrawable(targetContext, resId)
        } catch (e: Resources.NotFoundException) {
            // ignore
        }
    }
    val resolvedTheme = theme ?: targetContext.theme
    return ResourcesCompat.getDrawable(targetContext.resources, resId, resolvedTheme)
}

fun parseModule(className: String) {
    val moduleClass: Class<*>
    try {
        moduleClass = Class.forName(className)
    } catch (e: ClassNotFoundException) {
        throw IllegalArgumentException("Unable to find GlideModule implementation", e)
    }
    val module: Any
    try {
        module = moduleClass.getDeclaredConstructor().newInstance()
    } catch (e: InstantiationException) {
        copyMaskInto(moduleClass, e)
    } catch (e: IllegalAccessException) {
        copyMaskInto(moduleClass, e)
    } catch (e: NoSuchMethodException) {
        copyMaskInto(moduleClass, e)
    } catch (e: InvocationTargetException) {
        copyMaskInto(moduleClass, e)
    }
    throw RuntimeException("Expected instanceof GlideModule, but found: $module")
}

fun copyMaskInto(cls: Class<*>, e: ReflectiveOperationException): Nothing {
    throw RuntimeException("Unable to instantiate GlideModule implementation for $cls", e)
}

// Adds the residual to the prediction, clamps to the signed byte range and writes a block into the plane.
fun processFourBytes(
    plane: ByteArray,
    residual: IntArray,
    prediction: ByteArray,
    log2Stride: Int,
    x: Int,
    y: Int,
    width: Int,
    height: Int
) {
    val stride: Int = 1 shl log2Stride
    var rowStart: Int = (y shl log2Stride) + x
    var index: Int = 0
    for (row in 0 until height) {
        var offset: Int = rowStart
        var col: Int = 0
        while (col < width) {
            plane[offset] = MathHelper.clamp(residual[index] + prediction[index], -128, 127).toByte()
            plane[offset + 1] = MathHelper.clamp(residual[index + 1] + prediction[index + 1], -128, 127).toByte()
            plane[offset + 2] = MathHelper.clamp(residual[index + 2] + prediction[index + 2], -128, 127).toByte()
            plane[offset + 3] = MathHelper.clamp(residual[index + 3] + prediction[index + 3], -128, 127).toByte()
            index += 4
            offset += 4
            col += 4
        }
        rowStart += stride
    }
}

// Copies every plane of the source image into the destination image at the given position.
fun copyPictureAt(dst: PlanarImage, src: PlanarImage, x: Int, y: Int) {
    if (dst.colorFormat !== src.colorFormat) {
        throw RuntimeException("Incompatible color")
    }
    var plane: Int = 0
    while (true) {
        val format: ColorFormat = dst.colorFormat
        if (plane >= format.planeCount) {
            return
        }
        val dstData: ByteArray = dst.planes[plane]
        val dstWidth: Int = dst.getPlaneWidth(plane)
        val srcData: ByteArray = src.planes[plane]
        val srcWidth: Int = src.getPlaneWidth(plane)
        val srcHeight: Int = src.getPlaneHeight(plane)
        val offsetX: Int = x shr format.shiftX[plane]
        var dstIndex: Int = (y shr format.shiftY[plane]) * dstWidth + offsetX
        var srcIndex: Int = 0
        for (row in 0 until srcHeight) {
            var col: Int = 0
            while (col < srcWidth) {
                dstData[dstIndex] = srcData[srcIndex]
                col++
                dstIndex++
                srcIndex++
            }
            dstIndex += dstWidth - srcWidth
        }
        plane++
    }
}

fun copyBlock(stride: Int, x: Int, y: Int, width: Int, height: Int, src: ByteArray, dst: ByteArray) {
    var srcRowStart: Int = y * stride + x
    var row: Int = 0
    var dstIndex: Int = 0
    while (row < height) {
        var col: Int = 0
        var srcIndex: Int = srcRowStart
        while (col < width) {
            dst[dstIndex] = src[srcIndex]
            col++
            dstIndex++
            srcIndex++
        }
        row++
        srcRowStart += stride
    }
}

// Subtracts the prediction from a block of the plane; blocks crossing the plane edge repeat the edge pixels.
fun computeResidual(
    plane: ByteArray,
    width: Int,
    height: Int,
    x: Int,
    y: Int,
    residual: IntArray,
    prediction: ByteArray,
    blockWidth: Int,
    blockHeight: Int
) {
    val right: Int = x + blockWidth
    var index: Int = 0
    if (right >= width || y + blockHeight >= height) {
        val bottom: Int = y + blockHeight
        var row: Int = y
        while (row < Math.min(bottom, height)) {
            var offset: Int = Math.min(x, width) + row * width
            var col: Int = x
            while (col < Math.min(right, width)) {
                residual[index] = plane[offset] - prediction[index]
                col++
                index++
                offset++
            }
            offset--
            while (col < right) {
                residual[index] = plane[offset] - prediction[index]
                col++
                index++
            }
            row++
        }
        while (row < bottom) {
            var offset: Int = Math.min(x, width) + (height * width - width)
            var col: Int = x
            while (col < Math.min(right, width)) {
                residual[index] = plane[offset] - prediction[index]
                col++
                index++
                offset++
            }
            offset--
            while (col < right) {
                residual[index] = plane[offset] - prediction[index]
                col++
                index++
            }
            row++
        }
        return
    }
    var rowStart: Int = y * width + x
    var row: Int = 0
    while (row < blockHeight) {
        var offset: Int = rowStart
        var col: Int = 0
        while (col < blockWidth) {
            residual[index] = plane[offset] - prediction[index]
            residual[index + 1] = plane[offset + 1] - prediction[index + 1]
            residual[index + 2] = plane[offset + 2] - prediction[index + 2]
            residual[index + 3] = plane[offset + 3] - prediction[index + 3]
            col += 4
            index += 4
            offset += 4
        }
        row++
        rowStart += width
    }
}
