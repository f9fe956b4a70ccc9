package util

import bits.BitWriter
import ad.bridge.TextMath
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.fastjson.JSONArray
import com.dq.app.App
import com.dq.app.ui.activity.BatchWaterActivity
import com.dq.app.ui.activity.MainActivity
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.security.Key
import java.security.KeyFactory
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec
import java.util.Arrays
import java.util.Random
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec
import kotlin.reflect.KClass
import org.json.JSONObject

abstract class AppUtils {

    abstract fun handleLists(first: ArrayList<*>, second: ArrayList<*>)

    companion object {

        // 是否输出 oauth_ 日志
        @JvmField
        var debugEnabled: Boolean = false

        //lateinit是Late Initialization，表明等下会初始化appContext这个变量，这样就避免了要用null或者lazy等等
        lateinit var appContext: Context

        // Hybrid scheme: each call makes a fresh AES-128 key and a fresh 12-byte IV. "data" is
        // Base64 of the IV followed by the GCM ciphertext with its 128-bit tag appended, so the
        // receiver must split off the first 12 bytes as the IV. "token" is the raw AES key
        // encrypted with the embedded RSA public key.
        @JvmStatic
        fun encryptPayload(originObject: JSONObject, extra: String): JSONObject {
            val originData = originObject.toString()
            val originBytes = originData.toByteArray(Charsets.UTF_8)

            val keyGenerator = KeyGenerator.getInstance("AES")
            val secureRandom = SecureRandom()
            keyGenerator.init(128, secureRandom)
            val aesKey: Key = keyGenerator.generateKey()

            // GCM must never reuse an IV with the same key; a new key and IV per call keeps every
            // pair unique.
            val iv = ByteArray(12)
            SecureRandom().nextBytes(iv)

            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, aesKey, GCMParameterSpec(128, iv))
            val cipherData = cipher.doFinal(originBytes)

            val ivAndCipher = Arrays.copyOf(iv, iv.size + cipherData.size)
            System.arraycopy(cipherData, 0, ivAndCipher, iv.size, cipherData.size)
            val aesPayload = Base64.encodeToString(ivAndCipher, Base64.NO_WRAP)

            val aesKeyEncoded = aesKey.encoded

            val rsaCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            val keySpec =
                X509EncodedKeySpec(Base64.decode("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDmKZL1TFWMfxggbo4qfXM5WsD0B3pUTjLCca/k/ESWqujQ2xTpESjUabHMEdEPnwmDtkXvIHJ14irPGulaXv6prpyPpt61dJqRYHvSmXr2x+HETNAIi0AHi+c/tE8LAKyHX2y4Zjv7iw48HidKv5+omug77Z/yTJqzhDvkkBteHQIDAQAB",
                    Base64.NO_WRAP
                )
            )
            rsaCipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(keySpec))
            val encryptedKey = rsaCipher.doFinal(aesKeyEncoded)
            val encryptedKeyBase64 = Base64.encodeToString(encryptedKey, Base64.NO_WRAP)

            return JSONObject().apply {
                put("token", encryptedKeyBase64)
                put("data", aesPayload)
            }
        }

        @JvmStatic
        fun logDebug(tag: String, vararg msg: Any?) {
            if (!debugEnabled) return
            val realTag = TextMath.concatTag("oauth_", tag)
            Log.d(realTag, joinArgs(tag, msg))
        }


        // Passes "oauth_" as the tag, so the final log tag is "oauth_oauth_". Like logError, this
        // writes nothing unless debugEnabled is set.
        @JvmStatic
        fun logException(e: Throwable) {
            logError("oauth_", e)
        }

        // Builds a synthetic frame named "_COROUTINE.<threadName>" with method "_", borrowing the
        // file and line of the exception's top frame. An exception with an empty stack trace
        // throws here.
        @JvmStatic
        fun createCoroutineStackTrace(threadName: String, e: Exception): StackTraceElement {
            var stackIndex = 0
            val stackTraceElement = e.stackTrace[stackIndex]
            val className = "_COROUTINE.$threadName"
            return StackTraceElement(
                className, "_",
                stackTraceElement.fileName, stackTraceElement.lineNumber
            )
        }

        // Returns the original path when neither side exceeds 2000. Otherwise the long side
        // becomes 1900: 4000x3000 gives scale 0.475 and an output of 1900x1425. The result always
        // goes to the same file in filesDir, so each call replaces the previous output. An
        // unreadable file makes decodeFile return null, which throws on the non-null Bitmap
        // declaration.
        @JvmStatic
        fun compressImage(context: Context, imageFile: String): String {
            val bitmap: Bitmap = BitmapFactory.decodeFile(imageFile)

            // 如果图片的宽高都不超过2000，直接返回原路径
            if (bitmap.width <= 2000 && bitmap.height <= 2000) {
                return imageFile
            }

            // 设置长边为1900，另一边按比例调整
            val maxLength = 1900f
            val scale = maxLength / maxOf(bitmap.width, bitmap.height)
            val targetWidth = bitmap.width * scale
            val targetHeight = bitmap.height * scale

            // Both ratios equal scale, so this is the same factor as above.
            val adjustedScale = maxOf(targetWidth / bitmap.width, targetHeight / bitmap.height)
            val matrix = Matrix()
            matrix.postScale(adjustedScale, adjustedScale)

            val resizedBitmap = Bitmap.createBitmap(
                bitmap, 0, 0,
                bitmap.width, bitmap.height, // 原图尺寸
                matrix, true
            )
            val newBitmap = Bitmap.createBitmap(
                resizedBitmap.width,
                resizedBitmap.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(newBitmap)
            val paint = Paint().apply {
                color = 0xFFFFFFFF.toInt()
            }
            // JPEG has no alpha, so transparent areas are painted white instead of being written
            // as black.
            canvas.drawRect(
                0f,
                0f,
                newBitmap.width.toFloat(),
                newBitmap.height.toFloat(),
                paint
            ) // 绘制白底
            canvas.drawBitmap(
                resizedBitmap,
                0f,
                0f,
                paint
            )
            val path = context.filesDir.toString() + File.separator
            val parentFile = File(path)
            if (!parentFile.exists()) {
                parentFile.mkdir()
            }
            val newImagePath = parentFile.path.plus("temp.jpg")
            var fileOutputStream1: FileOutputStream? = null
            val imageFile1 = File(newImagePath)
            // Removes the earlier output first, so a failed write is not mistaken for this call's
            // result.
            if (imageFile1.exists()) {
                imageFile1.delete()
            }
            try {
                fileOutputStream1 = FileOutputStream(imageFile1)
                newBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream1)
                fileOutputStream1.flush()
                fileOutputStream1.close()
            } catch (e: java.io.IOException) {
            } finally {
                var ee: java.io.IOException
                try {
                    if (fileOutputStream1 != null) {
                        fileOutputStream1.close()
                    }
                } catch (e: java.io.IOException) {
                    ee = e
                }
            }
            // An empty string signals that no output file exists.
            return if (!imageFile1.exists()) "" else newImagePath

        }

        @JvmStatic
        fun logError(tag: String, vararg msg: Any?) {
            if (!debugEnabled) return
            val realTag = "oauth_".plus(tag)
            Log.e(realTag, joinArgs(tag, msg))
        }

        @JvmStatic
        fun joinArgs(tag: String, msg: Array<out Any?>): String {
            try {
                if (msg.isEmpty()) return "";
                val sb = StringBuffer()
                msg.forEachIndexed { index, item ->
                    if (item == null) return@forEachIndexed
                    if (index != 0) sb.append("|")
                    try {
                        if (item is Throwable) sb.append(Log.getStackTraceString(item))
                        else sb.append(item.toString())
                    } catch (_: Exception) {
                    }
                }
                return sb.toString()
            } catch (e: Throwable) {
                Log.e(tag, "converArrayToString t: $e")
            }
            return "converArrayToString null"
        }

        @JvmStatic
        fun randomString(): String {
            val random = Random()
            val chars = ('A'..'Z') +
                    ('a'..'z') +
                    ('0'..'9')
            return (1..15).map { chars[random.nextInt(chars.size)] }
                .joinToString("")
        }


        @JvmStatic
        fun getBatchJsonArray(): JSONArray {
            return BatchWaterActivity.imageArray
        }

        @JvmStatic
        fun <T : Any> KClass<T>.javaObjectType(): Class<T> = if (java.isPrimitive) {
            when (java.name) {
                "boolean" -> java.lang.Boolean::class.java
                "byte" -> java.lang.Byte::class.java
                "short" -> java.lang.Short::class.java
                "int" -> java.lang.Integer::class.java
                "long" -> java.lang.Long::class.java
                "float" -> java.lang.Float::class.java
                "double" -> java.lang.Double::class.java
                "char" -> java.lang.Character::class.java
                "void" -> java.lang.Void::class.java
                else -> java
            }
        } else {
            java
        } as Class<T>

        @JvmField
        var lastClickTime = 0L
        @JvmStatic
        fun isRapidClick(): Boolean {
            val currentTime = System.currentTimeMillis()
            return if (currentTime - lastClickTime > 300) {
                lastClickTime = currentTime
                false
            } else {
                true
            }
        }

        // The result has the base size. The overlay is aligned to the bottom-left corner, so an
        // overlay taller or wider than the base is clipped.
        @JvmStatic
        fun overlayBitmap(baseBitmap: Bitmap, overlayBitmap: Bitmap): Bitmap {
            // 创建一个新的位图，基于基础位图的大小
            val resultBitmap = Bitmap.createBitmap(
                baseBitmap.width, baseBitmap.height, Bitmap.Config.ARGB_8888
            )

            // 使用 Canvas 绘制
            val canvas = Canvas(resultBitmap)

            // 绘制基础位图
            canvas.drawBitmap(baseBitmap, 0f, 0f, null)

            // 计算覆盖位图的位置，这里设置为左下角
            val left = 0f
            val top = (baseBitmap.height - overlayBitmap.height).toFloat()

            // 绘制覆盖位图
            canvas.drawBitmap(overlayBitmap, left, top, null)

            return resultBitmap
        }

        @JvmStatic
        fun readAssetFile(app: App, fileName: String): String? {
            val assetManager = app.assets
            val inputStream: InputStream
            try {
                inputStream = assetManager.open(fileName)
                // 使用BufferedReader来读取输入流
                val reader = BufferedReader(InputStreamReader(inputStream))
                val stringBuilder = StringBuilder()
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
                inputStream.close()
                return stringBuilder.toString()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return null
        }


        // Writes at quality 100, and the returned path does not depend on whether the write
        // succeeded. mkdir creates only the last directory level.
        @JvmStatic
        fun saveTempBitmap(context: Context, bitmap: Bitmap, name: String): String {

            val path =
                context.filesDir.toString() + File.separator + "temp" + File.separator
            val parentFile = File(path)
            if (!parentFile.exists()) {
                parentFile.mkdir()
            }
            val newImagePath = parentFile.path.plus(name)
            var fileOutputStream1: FileOutputStream? = null
            val imageFile = File(newImagePath)
            try {
                fileOutputStream1 = FileOutputStream(imageFile)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream1)
                fileOutputStream1.flush()
                fileOutputStream1.close()
            } catch (e: java.io.IOException) {
            } finally {
                var ee: java.io.IOException
                try {
                    if (fileOutputStream1 != null) {
                        fileOutputStream1.close()
                    }
                } catch (e: java.io.IOException) {
                    ee = e
                }
            }
            return newImagePath
        }


        /**
         * 保存 Bitmap 到系统相册
         */
        @JvmStatic
        fun saveBitmapToGallery(context: Context, bitmap: Bitmap) {
            val fileName = "${System.currentTimeMillis()}.jpg"

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // Android 10 以下
                @Suppress("DEPRECATION")
                val imagesDir = Environment.getExternalStorageDirectory().absolutePath + "/Download/"
                val file = File(imagesDir, fileName)

                try {
                    FileOutputStream(file).use { fos ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Uri.fromFile(file)
                return
            }

            // Android 10 及以上
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                put(MediaStore.Images.Media.IS_PENDING, 0)
            }

            try {
                val contentResolver = context.contentResolver
                val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues) ?: return

                contentResolver.openOutputStream(uri).use { os ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os!!)
                }

                // Android 10+ 需要标记已完成
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    contentValues.clear()
                    contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                    contentResolver.update(uri, contentValues, null, null)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        /**
         * 保存视频到系统相册 (Movies)
         */
        @JvmStatic
        fun saveVideoToGallery(context: Context, filePath: String) {
            val file = File(filePath)
            if (!file.exists()) return

            val contentValues = ContentValues().apply {
                put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
                put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
                    put(MediaStore.Video.Media.IS_PENDING, 1)
                }
            }

            val contentResolver = context.contentResolver
            val uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)

            uri?.let {
                try {
                    contentResolver.openOutputStream(it).use { outputStream ->
                        FileInputStream(file).use { inputStream ->
                            inputStream.copyTo(outputStream!!)
                        }
                    }
                    // 写入完成后更新状态
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        contentValues.clear()
                        contentValues.put(MediaStore.Video.Media.IS_PENDING, 0)
                        contentResolver.update(it, contentValues, null, null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // 出错删除记录
                    contentResolver.delete(it, null, null)
                }
            }
        }

        @JvmStatic
        fun scaleBitmap(bitmap: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
            val scaledBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
            return scaledBitmap
        }

        // setCompoundDrawables uses the drawable's current bounds, so they must be set first or
        // the icon is drawn with zero size.
        @JvmStatic
        fun setTopDrawable(application: MainActivity, drawableId: Int, position: AppCompatTextView) {
            val drawable = application.resources.getDrawable(drawableId)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            position.setCompoundDrawables(null, drawable, null, null)
        }

        // Input is flat x, y pairs. A trailing odd element is never read. With fewer than two
        // values no point is read, and sort() then swaps the infinities, so the rect spans from
        // negative to positive infinity.
        @JvmStatic
        fun computeBounds(input: FloatArray): RectF {
            var left = Float.POSITIVE_INFINITY
            var top = Float.POSITIVE_INFINITY
            var right = Float.NEGATIVE_INFINITY
            var bottom = Float.NEGATIVE_INFINITY

            for (i in 1 until input.size step 2) {
                // Rounds to one decimal before comparing, so 1.26 becomes 1.3 and 1.24 becomes
                // 1.2.
                var x = Math.round(input[i - 1] * 10f) / 10f
                var y = Math.round(input[i] * 10f) / 10f
                if (x < left) left = x
                if (y < top) top = y
                if (x > right) right = x
                if (y > bottom) bottom = y
            }

            val rect = RectF(left, top, right, bottom)
            // 保证left<right, top<bottom
            rect.sort()
            return rect
        }

        // 从高位到低位逐位写入 value 的低 bitCount 位
        @JvmStatic
        fun writeBits(writer: BitWriter, value: Long, bitCount: Int) {
            for (i in 0 until bitCount) {
                val bit = (value shr (bitCount - i - 1)) and 1L
                writer.writeBit(bit.toInt())
            }
        }

        // Writes bitLength zeros, a 1, then value minus threshold in bitLength bits. Thresholds
        // run 0, 1, 3, 7, ... (2^i - 1). For example, value 5 falls in [3, 7), so bitLength is 2
        // and the output is 00 1 10. Value 0 writes only a single 1.
        @JvmStatic
        fun writeEliasGamma(writer: BitWriter, value: Int) {
            var bitLength = 0
            var threshold = 0
            // The loop covers values 0 through 32766, which is the sum of 2^0 through 2^14.
            for (i in 0..14) { // 支持到 15 bits
                val nextThreshold = threshold + (1 shl i)
                if (value < nextThreshold) {
                    bitLength = i
                    break
                }
                threshold = nextThreshold
            }
            // 写前缀0
            writer.writeBitsValue(0, bitLength)
            // 写分隔符1
            writer.writeBit(1)
            // 写低位
            val lowerValue = value - threshold
            writer.writeBitsValue(lowerValue, bitLength)
        }

        // Valid indexes are 0 through size - 1. A negative size is reported only when the index is
        // not negative.
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                val errorMessage: String = if (index < 0) {
                    StringFormats.lenientFormat("%s (%s) must not be negative", "index", index)
                } else {
                    if (size < 0) {
                        throw IllegalArgumentException("negative size: $size")
                    }
                    StringFormats.lenientFormat(
                        "%s (%s) must be less than size (%s)",
                        "index",
                        index,
                        size
                    )
                }
                throw IndexOutOfBoundsException(errorMessage)
            }
        }

        // Passes only when 0 <= start <= end <= size. The message names the first failing check:
        // start, then end, then their order.
        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start < 0 || start > size) {
                        badPositionIndex(
                            start,
                            size,
                            "start index"
                        )
                    } else if (end < 0 || end > size) {
                        badPositionIndex(
                            end,
                            size,
                            "end index"
                        )
                    } else {
                        StringFormats.lenientFormat(
                            "end index (%s) must not be less than start index (%s)",
                            end,
                            start
                        )
                    }
                )
            }
        }

        // Throws IllegalArgumentException instead of returning a message when the index is not
        // negative and size is negative.
        @JvmStatic
        fun badPositionIndex(index: Int, size: Int, desc: String): String {
            return if (index < 0) {
                StringFormats.lenientFormat("%s (%s) must not be negative", desc, index)
            } else if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            } else {
                StringFormats.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
            }
        }


    }
}
