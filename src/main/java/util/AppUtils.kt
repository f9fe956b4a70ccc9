/*
 * Static-style helpers, all in one companion object so Java can call them through @JvmStatic. They
 * cover hybrid AES-GCM plus RSA encryption of a JSON payload, bitmap resizing and compositing, and
 * saving images or videos to app storage or MediaStore. The rest are log output switched by a
 * debug flag, index checks with formatted messages, and small Android helpers for permissions,
 * keyboard, network, sharing and signatures. Shared mutable state is debugEnabled, which logError
 * and so logException check; lastClickTime, read and written by isRapidClick; and appContext,
 * which must be assigned before it is read. The index checks build their messages through
 * badPositionIndex and lenientFormat, and packageSignatureHash hashes with sha1Hex.
 */
package util

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.system.Os
import android.system.OsConstants
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.core.content.PermissionChecker
import com.alibaba.fastjson.JSONArray
import com.dq.app.App
import com.dq.app.ui.activity.BatchWaterActivity
import com.dq.app.ui.activity.EditActivity
import com.dq.app.ui.activity.MainActivity
import com.hx.common.ui.base.BaseBindingActivity
import java.io.BufferedReader
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.security.Key
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.Locale
import java.util.Random
import java.util.logging.Level
import java.util.logging.Logger
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec
import org.json.JSONObject

/**
 * Subclasses only have to supply handleLists; none of the companion helpers call it, so they work
 * without any instance.
 */
abstract class AppUtils {

    abstract fun handleLists(first: ArrayList<*>, second: ArrayList<*>)

    companion object {

        // 是否输出 oauth_ 日志
        @JvmField
        var debugEnabled: Boolean = false

        //lateinit是Late Initialization，表明等下会初始化appContext这个变量，这样就避免了要用null或者lazy等等
        lateinit var appContext: Context

        // Hybrid encryption: a fresh random AES key and IV are made on every call, the JSON text
        // is sealed with AES-GCM, and only the AES key is wrapped with the embedded RSA public
        // key. A receiver unwraps "token" with the matching private key, then splits "data" into
        // IV and ciphertext.
        @JvmStatic
        fun encryptPayload(originObject: JSONObject, extra: String): JSONObject {
            val originData = originObject.toString()
            val originBytes = originData.toByteArray(Charsets.UTF_8)

            val keyGenerator = KeyGenerator.getInstance("AES")
            val secureRandom = SecureRandom()
            // A 128-bit AES key gives 16 raw bytes, which fits easily inside one RSA PKCS#1 block.
            keyGenerator.init(128, secureRandom)
            val aesKey: Key = keyGenerator.generateKey()

            // GCM needs a unique 12-byte IV per key; here both are new on every call.
            val iv = ByteArray(12)
            SecureRandom().nextBytes(iv)

            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // The 128-bit tag is appended to the ciphertext by doFinal, so cipherData is the
            // plaintext length plus 16 bytes.
            cipher.init(Cipher.ENCRYPT_MODE, aesKey, GCMParameterSpec(128, iv))
            val cipherData = cipher.doFinal(originBytes)

            // Layout is IV (12 bytes) followed by ciphertext+tag; e.g. 100 bytes of JSON give
            // 12+100+16 = 128 bytes, which Base64 turns into 172 characters.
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
            // PKCS#1 padding is randomised, so the "token" value differs between calls even for
            // the same AES key bytes.
            rsaCipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(keySpec))
            val encryptedKey = rsaCipher.doFinal(aesKeyEncoded)
            val encryptedKeyBase64 = Base64.encodeToString(encryptedKey, Base64.NO_WRAP)

            // The result carries only the two Base64 strings; the receiver gets the IV by
            // splitting the decoded "data".
            return JSONObject().apply {
                put("token", encryptedKeyBase64)
                put("data", aesPayload)
            }
        }



        @JvmStatic
        fun logException(e: Throwable) {
            // The tag passed is "oauth_", and logError prefixes "oauth_" again, so these appear
            // under "oauth_oauth_" and only when debugEnabled is true.
            logError("oauth_", e)
        }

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

        @JvmStatic
        fun compressImage(context: Context, imageFile: String): String {
            // decodeFile returns null for unreadable files, and assigning that to the non-null
            // Bitmap type throws a NullPointerException here.
            val bitmap: Bitmap = BitmapFactory.decodeFile(imageFile)

            // 如果图片的宽高都不超过2000，直接返回原路径
            if (bitmap.width <= 2000 && bitmap.height <= 2000) {
                return imageFile
            }

            // 设置长边为1900，另一边按比例调整
            val maxLength = 1900f
            // Scales so the long side becomes 1900; e.g. 4000x3000 gives scale 0.475 and a
            // 1900x1425 result.
            val scale = maxLength / maxOf(bitmap.width, bitmap.height)
            val targetWidth = bitmap.width * scale
            val targetHeight = bitmap.height * scale

            // Both ratios equal scale up to float rounding, so the larger one is effectively scale
            // itself.
            val adjustedScale = maxOf(targetWidth / bitmap.width, targetHeight / bitmap.height)
            val matrix = Matrix()
            matrix.postScale(adjustedScale, adjustedScale)

            // Filtering (last argument true) smooths the downscale instead of nearest-pixel
            // sampling.
            val resizedBitmap = Bitmap.createBitmap(
                bitmap, 0, 0,
                bitmap.width, bitmap.height, // 原图尺寸
                matrix, true
            )
            // The resized image is drawn onto an opaque white canvas so transparent pixels come
            // out white rather than black in the JPEG.
            val newBitmap = Bitmap.createBitmap(
                resizedBitmap.width,
                resizedBitmap.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(newBitmap)
            val paint = Paint().apply {
                color = 0xFFFFFFFF.toInt()
            }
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
            // The output name is fixed, so each call replaces the previous temp.jpg; callers must
            // use the file before calling again.
            val newImagePath = path.plus("temp.jpg")
            var fileOutputStream1: FileOutputStream? = null
            val imageFile1 = File(newImagePath)
            if (imageFile1.exists()) {
                imageFile1.delete()
            }
            try {
                fileOutputStream1 = FileOutputStream(imageFile1)
                // JPEG at quality 90; any IOException while writing is swallowed below.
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
            // Success is judged only by the file existing; an empty string means the file was not
            // created.
            return if (!imageFile1.exists()) "" else newImagePath

        }

        @JvmStatic
        fun logError(tag: String, vararg msg: Any?) {
            // Nothing is built or logged while debugEnabled is false, so callers can log freely in
            // release code.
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
                    // A failing toString on one item drops only that item and keeps the rest.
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
            // Throws NullPointerException when BatchWaterActivity.batchJsonArray has not been set.
            return BatchWaterActivity.batchJsonArray!!
        }


        // Time in milliseconds of the last click accepted by isRapidClick; shared by every caller.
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
                reader.use {
                    while (reader.readLine().also { line = it } != null) {
                        stringBuilder.append(line)
                    }
                }
                return stringBuilder.toString()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return null
        }


        @JvmStatic
        fun saveTempBitmap(context: Context, bitmap: Bitmap, name: String): String {

            val path =
                context.filesDir.toString() + File.separator + "temp" + File.separator
            val parentFile = File(path)
            if (!parentFile.exists()) {
                // mkdir creates only the last level, which is enough because filesDir already
                // exists.
                parentFile.mkdir()
            }
            val newImagePath = path.plus(name)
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
            // Millisecond timestamps keep names distinct unless two saves land in the same
            // millisecond.
            val fileName = "${System.currentTimeMillis()}.jpg"

            // Before Android 10 the JPEG is written straight into the Download folder of external
            // storage, which needs the storage write permission; failures are printed and ignored.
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
                // IS_PENDING=1 keeps the new row hidden from other apps until the bytes are
                // written and the flag is cleared below.
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }

            var uri: Uri? = null
            try {
                val contentResolver = context.contentResolver
                // If MediaStore refuses the insert, the method returns without saving and without
                // any error.
                uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues) ?: return

                // A null stream fails the !! check; that exception lands in the catch below, which
                // removes the half-made row.
                contentResolver.openOutputStream(uri).use { os ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os!!)
                }

                // Android 10+ 需要标记已完成
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Clearing IS_PENDING is what publishes the image in the gallery; without it
                    // the entry stays invisible.
                    contentValues.clear()
                    contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                    contentResolver.update(uri, contentValues, null, null)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                // Deletes the pending row so a failed save leaves no empty gallery entry.
                uri?.let { context.contentResolver.delete(it, null, null) }
            }
        }


        /**
         * 保存视频到系统相册 (Movies)
         */
        @JvmStatic
        fun saveVideoToGallery(context: Context, filePath: String) {
            // Copies an existing video file into the shared Movies collection, marking it
            // video/mp4 whatever its extension; a missing file returns silently.
            val file = File(filePath)
            if (!file.exists()) return

            val contentValues = ContentValues().apply {
                put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
                put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                // RELATIVE_PATH and IS_PENDING exist only from Android 10, so older versions
                // insert with just the name and type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
                    put(MediaStore.Video.Media.IS_PENDING, 1)
                }
            }

            val contentResolver = context.contentResolver
            // A null uri means the insert failed, and nothing further happens.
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
                        // Clearing the pending flag after the copy makes the video visible to
                        // other apps.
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
            // Filtering is on; the aspect ratio is not kept, so callers pick both dimensions.
            val scaledBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
            return scaledBitmap
        }

        @JvmStatic
        fun setTopDrawable(application: MainActivity, drawableId: Int, position: AppCompatTextView) {
            // setCompoundDrawables draws with the bounds it is given, so the bounds are set to the
            // drawable's minimum size first; the other three sides are cleared.
            val drawable = application.resources.getDrawable(drawableId)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            position.setCompoundDrawables(null, drawable, null, null)
        }

        @JvmStatic
        fun computeBounds(input: FloatArray): RectF {
            var left = Float.POSITIVE_INFINITY
            var top = Float.POSITIVE_INFINITY
            var right = Float.NEGATIVE_INFINITY
            var bottom = Float.NEGATIVE_INFINITY

            for (i in 1 until input.size step 2) {
                var x = Math.round(input[i - 1] * 10f) / 10f
                var y = Math.round(input[i] * 10f) / 10f
                if (x < left) left = x
                if (y < top) top = y
                if (x > right) right = x
                if (y > bottom) bottom = y
            }

            // With no pairs the limits stay at the infinities; sort then swaps them, giving left
            // and top -Infinity and right and bottom +Infinity.
            val rect = RectF(left, top, right, bottom)
            // 保证left<right, top<bottom
            rect.sort()
            return rect
        }



        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                val errorMessage: String = if (index < 0) {
                    lenientFormat("%s (%s) must not be negative", "index", index)
                } else {
                    if (size < 0) {
                        throw IllegalArgumentException("negative size: $size")
                    }
                    lenientFormat(
                        "%s (%s) must be less than size (%s)",
                        "index",
                        index,
                        size
                    )
                }
                throw IndexOutOfBoundsException(errorMessage)
            }
        }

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
                        lenientFormat(
                            "end index (%s) must not be less than start index (%s)",
                            end,
                            start
                        )
                    }
                )
            }
        }

        @JvmStatic
        fun badPositionIndex(index: Int, size: Int, desc: String): String {
            return if (index < 0) {
                lenientFormat("%s (%s) must not be negative", desc, index)
            } else if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            } else {
                lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
            }
        }

        // Base64对应的字符组，固定的，顺序不能乱
        private const val BASE64_ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"

        @JvmStatic
        fun base64Decode(text: String): String {
            // Decodes Base64 and reads the bytes as UTF-8; malformed Base64 makes Base64.decode
            // throw IllegalArgumentException.
            return String(Base64.decode(text, Base64.DEFAULT))
        }

        @JvmStatic
        fun startEditActivity(context: Context) {
            context.startActivity(Intent(context, EditActivity::class.java))
        }

        @JvmStatic
        fun packageSignatureHash(context: Context, packageName: String?): String {
            var sign = ""
            if (TextUtils.isEmpty(packageName)) {
                return sign
            }
            try {
                val pi = context.packageManager.getPackageInfo(
                    packageName!!,
                    PackageManager.GET_SIGNATURES
                )
                val s = pi.signatures
                if (s!!.isNotEmpty()) {
                    sign =
                        sha1Hex(s[0].toByteArray())
                }
            } catch (e: Throwable) {
                logException(e)
            }
            return sign
        }

        @JvmStatic
        fun buildQueryString(params: HashMap<String, String>): String {
            val keys = params.keys
            val stringBuilder = StringBuilder()
            for (key in keys) {
                val value = params[key]
                if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                    continue
                }
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append("&")
                }
                stringBuilder.append(key)
                stringBuilder.append("=")
                stringBuilder.append(value)
            }
            return stringBuilder.toString()
        }

        @JvmStatic
        fun sha1Hex(copy: ByteArray): String {
            return try {
                val digest = MessageDigest.getInstance("SHA-1")
                val hash = digest.digest(copy)
                val hexString = StringBuilder()
                for (b in hash) {
                    // %02x formats a negative byte as its unsigned value, so each byte is exactly
                    // two hex digits and the 20-byte digest gives 40 characters.
                    val hex = String.format("%02x", b)
                    hexString.append(hex)
                }
                hexString.toString().uppercase(Locale.getDefault())
            } catch (e: Exception) {
                logException(e)
                ""
            }
        }

        @JvmStatic
        fun isNetworkAvailable(mContext: Context?): Boolean {
            // A null context gives false; otherwise only the existence of an active network is
            // checked, not whether it reaches any server.
            mContext ?: return false
            try {
                val manager = mContext.getSystemService(Context.CONNECTIVITY_SERVICE)
                        as ConnectivityManager
                return manager.activeNetworkInfo != null
            } catch (e: Throwable) {
                logException(e)
            }
            return false
        }

        @JvmStatic
        fun hideSoftKeyboard(activity: Activity) {
            val inputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // 软键盘是否激活
            if (inputMethodManager.isActive && activity.currentFocus != null && activity.currentFocus!!.windowToken != null) {
                inputMethodManager.hideSoftInputFromWindow(
                    activity.currentFocus!!.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }

        @JvmStatic
        fun checkAndRequestPermissions(activity: Activity, vararg permissions: String): Boolean {
            var allPermissionsGranted = true
            val permissionsToRequest = ArrayList<String>()
            for (permission in permissions) {
                if (PermissionChecker.checkSelfPermission(
                        activity,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    allPermissionsGranted = false
                    permissionsToRequest.add(permission)
                }
            }
            if (!allPermissionsGranted) {
                ActivityCompat.requestPermissions(
                    activity, permissionsToRequest.toTypedArray(),
                    12
                )
            }
            return allPermissionsGranted
        }

        @JvmStatic
        fun secureRandomBytes(numBytes: Int): ByteArray {
            // Returns numBytes random bytes; if the chosen algorithm is unavailable it returns an
            // empty array, so callers must check the length.
            val bytes = ByteArray(numBytes)
            try {
                val random: SecureRandom =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        SecureRandom.getInstanceStrong()
                    } else {
                        SecureRandom.getInstance("SHA1PRNG")
                    }
                random.nextBytes(bytes)
            } catch (e: NoSuchAlgorithmException) {
                Log.e("EncryptUtil", "getSecureRandomBytes: NoSuchAlgorithmException")
                return ByteArray(0)
            }
            return bytes
        }



        @JvmStatic
        fun base64Encode(copy: ByteArray): String {
            val builder = StringBuilder()
            val totalBits = copy.size * 8
            var padIndex = 0
            // 当前字节中剩余未读取的位数
            var leftBits = 0
            var inPos = 0
            var usedBits = 0
            var bitBuf: Byte = 0
            // 下一个字符还需要的位数
            var numBit = 6
            var remainingBits: Int
            do {
                if (leftBits > 0 && numBit > 0) {
                    val high = (copy[inPos].toInt() and 0xff) shl numBit
                    inPos++
                    val low = copy[inPos].toInt() and 0xff
                    leftBits = 8 - numBit
                    bitBuf = ((high or (low shr leftBits)).toByte().toInt() and 0x3f).toByte()
                    numBit = 6 - leftBits
                } else if (leftBits == 0) {
                    bitBuf = ((copy[inPos].toInt() and 0xff) shr (8 - numBit)).toByte()
                    leftBits = 2
                    numBit = 4
                } else if (numBit == 0) {
                    bitBuf = (copy[inPos].toInt() and 0x3f).toByte()
                    leftBits = 0
                    numBit = 6
                }
                builder.append(BASE64_ALPHABET[bitBuf.toInt()])
                usedBits += 6
                inPos = usedBits / 8
                remainingBits = totalBits - usedBits
            } while (remainingBits >= 6)
            // The last 2 or 4 leftover bits are shifted up and zero-filled to make one more
            // character; e.g. a single 0xFF gives "/w".
            if (remainingBits > 0) {
                builder.append(
                    BASE64_ALPHABET[((copy[copy.size - 1].toInt() shl (6 - remainingBits)) and 0x3f).toByte().toInt()]
                )
            }
            // 8n mod 3 equals the required pad count for n bytes: 1 byte gives 2 "=", 2 bytes give
            // 1 and 3 bytes give none.
            val padCount = totalBits % 3
            while (padIndex < padCount) {
                builder.append("=")
                padIndex++
            }
            return builder.toString()
        }

        @JvmStatic
        inline fun randomRangeError(
            a: Number, b: Number
        ): String = "Random range is empty: [${a}, ${b})."

        @JvmStatic
        inline fun checkFromToIndex(fromIndex: Int, toIndex: Int) {
            if (fromIndex > toIndex) {
                throw IndexOutOfBoundsException(
                    "toIndex ($fromIndex) is greater than size ($toIndex)."
                )
            }
        }

        // 图片分享
        @JvmStatic
        fun shareImage(uri: File, base: BaseBindingActivity<*>) {
            // The file must lie in a path exposed by a FileProvider declared with authority
            // "<package>.custom.fileprovider", or getUriForFile throws. The chooser starts with
            // request code 101 only when some app accepts the send intent; otherwise nothing
            // happens.
            val intent = Intent(Intent.ACTION_SEND)
            var apkName = ""
            try {
                apkName = base.packageName
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val uris = FileProvider.getUriForFile(base, "$apkName.custom.fileprovider", uri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(Intent.EXTRA_STREAM, uris)
            intent.type = "image/*"
            val int = Intent.createChooser(intent, "")
            // 开始分享
            if (intent.resolveActivity(base.packageManager) != null) {
                base.startActivityForResult(int, 101)
            }
        }

        @JvmStatic
        fun makeExecutable(file: File): Boolean {
            // Any failure, such as a missing file or a refused chmod, returns false instead of
            // throwing.
            return try {
                val fileStat = Os.stat(file.absolutePath)
                val fileMode = fileStat.st_mode
                // Sets the owner and "others execute" bits, e.g. mode 0644 becomes 0745.
                // chmod is skipped when both bits are already set.
                val newMode = fileMode or OsConstants.S_IXUSR or 1
                if (fileMode != newMode) {
                    Os.chmod(file.absolutePath, newMode)
                }
                true
            } catch (e: Throwable) {
                false
            }
        }

        // 从指定位置起 16 个字节的和
        @JvmStatic
        fun sumBlock16(byteSize: Int, duplicate: ByteArray) =
            duplicate.copyOfRange(byteSize, 16 + byteSize).sum()

        @JvmStatic
        fun sumBytes(duplicate: ByteArray): Int = duplicate.sum()

        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            @Suppress("UNCHECKED_CAST")
            val copy = args as Array<Any?>
            for (index in copy.indices) {
                val value = copy[index]
                copy[index] = if (value == null) {
                    "null"
                } else {
                    // A throwing toString is logged as a warning and replaced by "<class@hash
                    // threw ExceptionClass>", so formatting itself does not fail.
                    try {
                        value.toString()
                    } catch (e: Exception) {
                        val objectToString =
                            value.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(value))
                        Logger.getLogger("com.google.common.base.Strings")
                            .logp(
                                Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                                "Exception during lenientFormat for $objectToString", e
                            )
                        "<" + objectToString + " threw " + e.javaClass.name + ">"
                    }
                }
            }
            // Capacity is a guess of 16 characters per argument on top of the template.
            val builder =
                StringBuilder(template.length + 16 * copy.size)
            var templateStart = 0
            var i = 0
            while (i < copy.size) {
                val placeholderStart =
                    template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(copy[i])
                // Skips the two characters of "%s" so the next search starts after this
                // placeholder.
                templateStart = placeholderStart + 2
                i++
            }

            builder.append(template, templateStart, template.length)

            if (i < copy.size) {
                builder.append(" [")
                builder.append(copy[i++])
                while (i < copy.size) {
                    builder.append(", ").append(copy[i++])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        @JvmStatic
        fun isMediaContentUri(copyUri: Uri?): Boolean {
            return (copyUri != null) && ContentResolver.SCHEME_CONTENT == copyUri.scheme && MediaStore.AUTHORITY == copyUri.authority
        }




    }
}
