/*
 * Collects static helpers that the Java side calls directly: byte-array and ByteBuffer bit
 * operations, AES-CBC decryption of a buffer that carries its IV, Activity window and navigation
 * helpers, and one blocking HTTP call that returns an HttpResult. The methods share no state with
 * one another, except that `a` writes a static callback onto SelectLogoActivity before starting
 * it.
 */
package com.bumptech.glide

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import callback.SelectionCallback

import com.dq.app.ui.activity.SelectLogoActivity

import http.HttpResult

import logging.LogUtils

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.zip.GZIPOutputStream

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

abstract class CameraMask_2 {
    companion object {
        @JvmStatic
        fun CameraMask(`in`: ByteArray, s: Int) {
            // Each byte is widened to Int before shifting, so a negative s shifts left by -s and a
            // positive s shifts right with sign extension, and the result is truncated back to a
            // byte; for example 0x81 (-127) with s = 1 gives -64 (0xC0), and with s = -1 gives
            // 0x02.
            for (i in `in`.indices) {
                if (s < 0) {
                    `in`[i] = (`in`[i].toInt() shl -s).toByte()
                } else {
                    `in`[i] = (`in`[i].toInt() shr s).toByte()
                }
            }
        }

        @JvmStatic
        fun FatPoi(`in`: ByteArray, mask: ByteArray): ByteArray {
            // Combines the inputs byte by byte with XOR into a new array and leaves both inputs
            // unchanged; for example 0x0F xor 0xFF gives 0xF0.
            if (`in`.size != mask.size) {
                throw IllegalArgumentException("left and right must be the same length.")
            }
            val ret = ByteArray(`in`.size)
            for (i in `in`.indices) {
                ret[i] = (`in`[i].toInt() xor mask[i].toInt()).toByte()
            }
            return ret
        }

        @JvmStatic
        fun DeltaMask(dst: ByteArray?, start: Int, src: ByteArray?) {
            if (start < 0) {
                throw IllegalArgumentException("start should be more than zero!")
            }
            if (dst == null || dst.isEmpty()) {
                throw IllegalArgumentException("dst array should not be null or empty")
            }
            if (src == null || src.isEmpty()) {
                throw IllegalArgumentException("src array should not be null or empty")
            }
            if (dst.size < src.size) {
                throw IllegalArgumentException("dst array length should be longer than:" + src.size)
            }
            // end is the exclusive index just past the copied region; with dst size 10 and src
            // size 4, start 6 gives end 10 and passes, while start 7 gives end 11 and throws.
            val end = src.size + start
            if (dst.size < end) {
                throw IllegalArgumentException("start should be less than:" + (dst.size - src.size))
            }
            System.arraycopy(src, 0, dst, start, src.size)
        }

        @JvmStatic
        @Throws(
            InvalidAlgorithmParameterException::class,
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class
        )
        /**
         * Expects a layout of one leading byte that is skipped, a 16-byte IV at indices 1 to 16,
         * and the ciphertext from index 17 onward; a 49-byte input decrypts the 32 bytes starting
         * at offset 17.
         */
        fun EdgeTag(key: SecretKeySpec?, cipherText: ByteArray): ByteArray {
            if (key == null) {
                throw NullPointerException("key or cipherText must not be null.")
            }
            val iv = Arrays.copyOfRange(cipherText, 1, 1 + 16)
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))
            // PKCS5 padding is removed by doFinal, so the plaintext is shorter than the ciphertext
            // slice, and a wrong key or corrupted data surfaces as BadPaddingException.
            return cipher.doFinal(cipherText, 1 + iv.size, cipherText.size - 1 - iv.size)
        }

        @JvmStatic
        fun BackWater(`out`: ByteBuffer, left: ByteBuffer, right: ByteBuffer, length: Int) {
            // All three buffers must hold at least length remaining bytes; the check runs before
            // any read so a failure leaves every position unchanged.
            if (length < 0 || left.remaining() < length || right.remaining() < length || `out`.remaining() < length) {
                throw IllegalArgumentException(
                    "That combination of buffers, offsets and length to xor " +
                            "result in out-of-bond accesses."
                )
            }
            // Uses relative get and put, so out, left and right each advance their position by
            // length.
            for (i in 0 until length) {
                `out`.put((left.get().toInt() xor right.get().toInt()).toByte())
            }
        }

        @JvmStatic
        fun NetCall(activity: AppCompatActivity, light: Boolean) {
            val window: Window = activity.window
            // Clears translucent status so statusBarColor below takes effect, and lets the window
            // draw the system bar background itself.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Plain assignment replaces any earlier visibility flags with layout-fullscreen and
            // stable, so content extends behind the status bar; the light branch must OR onto this
            // value rather than precede it.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            if (light) {
                // Light mode asks for dark status bar icons on a white bar; otherwise the bar is
                // transparent and the default light icons stay.
                window.decorView.systemUiVisibility =
                    window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                window.statusBarColor = Color.WHITE
            } else {
                window.statusBarColor = Color.TRANSPARENT
            }
        }

        @JvmStatic
        fun LookMark(bitmap: Bitmap?) {
            // The isRecycled check keeps the bitmap from being recycled a second time; System.gc
            // is requested whether or not anything was recycled.
            if (bitmap != null && !bitmap.isRecycled) {
                bitmap.recycle()
            }
            System.gc()
        }

        @JvmStatic
        fun MoonWater(
            url: String,
            method: String,
            content: String,
            gzip: Boolean
        ): HttpResult {
            // The preset code is what the caller gets back when an exception is thrown before the
            // server's response code is read.
            val result =
                HttpResult()
            result.code = 1009
            var connection: HttpURLConnection? = null
            var os: OutputStream? = null
            var `is`: InputStream? = null
            var buffer: ByteArrayOutputStream? = null
            try {
                LogUtils.logLong("HTTP", "[请求]request:$content")
                val urlObj = URL(url)
                connection = urlObj.openConnection() as HttpURLConnection
                // Only POST enables output; with any other method the content is logged but never
                // sent.
                if (method == "POST") {
                    connection.doInput = true
                    connection.doOutput = true
                }
                // Both the connect and read timeouts are 10 000 ms.
                connection.readTimeout = 10 * 1000
                connection.connectTimeout = 10 * 1000
                connection.useCaches = false
                connection.requestMethod = method
                LogUtils.logLong("HTTP", "isGzip:$gzip")
                if (gzip) {
                    connection.setRequestProperty("Content-Encoding", "gzip")
                }
                connection.setRequestProperty("Content-Type", "application/json")
                if (method == "POST") {
                    os = connection.outputStream
                    var data: ByteArray?
                    data = content.toByteArray(Charset.defaultCharset())
                    if (!gzip) {
                        os!!.write(data)
                        os.flush()
                    } else {
                        try {
                            val mi = ByteArrayInputStream(data)
                            // Wrapping the connection stream means the gzip data is written
                            // straight to the request body, and closing so also closes os.
                            val so = GZIPOutputStream(os)
                            val gzipBuffer: ByteArray? = ByteArray(1024)
                            var len: Int
                            while (mi.read(gzipBuffer).also { len = it } != -1) {
                                so.write(gzipBuffer, 0, len)
                            }
                            so.flush()
                            so.close()
                            mi.close()
                        } catch (e: Throwable) {
                        }
                    }
                }
                // Reading the response code sends the request, so every header and body write must
                // come before this line.
                val code = connection.responseCode
                val statusMessage = connection.responseMessage
                result.code = code
                LogUtils.logLong("HTTP", "[请求]statusCode:" + code + " statusMessage:" + statusMessage)
                // HttpURLConnection throws from getInputStream for error statuses, so in that case
                // result.code keeps the server's code while result.result is left as it was.
                `is` = connection.inputStream
                if (`is` != null) {
                    buffer = ByteArrayOutputStream()
                    /*复制数据到本地*/
                    val buff: ByteArray? = ByteArray(1024)
                    var len: Int
                    while (`is`!!.read(buff).also { len = it } != -1) {
                        buffer.write(buff, 0, len)
                    }
                    buffer.flush()
                    // The collected bytes are decoded with the platform default charset.
                    result.result = buffer.toString()
                    LogUtils.logLong("HTTP", "[请求]result:${result.result}")
                }
            } catch (e: Throwable) {
                LogUtils.logLong("HTTP", Log.getStackTraceString(e))
            } finally {
                try {
                    // The connection is disconnected before the streams are closed; if one close
                    // throws IOException, the closes after it in this block are skipped.
                    connection?.disconnect()
                    os?.close()
                    `is`?.close()
                    buffer?.close()
                } catch (e: IOException) {
                    LogUtils.logLong("HTTP", e.toString())
                }
            }
            return result
        }

        //启动选择Logo的Activity
        @JvmStatic
        fun a(
            context: Context,
            mask: SelectionCallback?
        ) {
            // The callback goes into a static field that SelectLogoActivity reads, so it has to be
            // set before the activity starts; a null argument is replaced by an AtUtil_2 instance.
            SelectLogoActivity.onSelected = mask ?: androidx.camera.camera2.internal.compat.workaround.AtUtil_2(4)
            context.startActivity(Intent(context, SelectLogoActivity::class.java))
        }


        @JvmStatic
        fun b(activity: Activity, packageName: String?) {
            // With a null packageName the template produces the text "package:null"; the result
            // comes back to the activity's onActivityResult with request code 14.
            val uri = Uri.parse("package:$packageName")
            activity.startActivityForResult(Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri), 14)
        }

    }

}
