package util

import common.Utility
import permission.PermissionCallback
import security.SecurityUtils

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.system.Os
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.core.content.PermissionChecker

import com.dq.app.ui.activity.EditActivity
import com.hx.common.ui.base.BaseBindingActivity

import java.io.Closeable
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger

import kotlin.reflect.j

abstract class AppUtils : Utility {
    companion object {
        // Base64对应的字符组，固定的，顺序不能乱
        private const val BASE64_ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"

        @JvmStatic
        fun base64Decode(text: String): String {
            // Decodes with Base64.DEFAULT, then turns the bytes into a String as UTF-8. Malformed
            // input throws IllegalArgumentException, which is not caught here.
            return String(Base64.decode(text, Base64.DEFAULT))
        }

        @JvmStatic
        fun startEditActivity(context: Context) {
            context.startActivity(Intent(context, EditActivity::class.java))
        }

        @JvmStatic
        fun packageSignatureHash(context: Context, packageName: String?): String {
            var sign = ""
            // A null or empty package name returns "" without calling PackageManager.
            if (TextUtils.isEmpty(packageName)) {
                return sign
            }
            try {
                val pi = context.packageManager.getPackageInfo(
                    packageName!!,
                    PackageManager.GET_SIGNATURES
                )
                val s = pi.signatures
                // Only the first signature is hashed. A null signatures array throws on s!!, and
                // the catch below turns that into "".
                if (s!!.isNotEmpty()) {
                    sign =
                        j.BackWater(s[0].toByteArray())
                }
            } catch (e: Throwable) {
                // Any failure, including an unknown package, is logged and the method returns "".
                ErrorLogger.log(e)
            }
            return sign
        }

        @JvmStatic
        fun buildQueryString(params: HashMap<String, String>): String {
            // Pairs come out in HashMap iteration order, not insertion order, and keys and values
            // are appended without encoding. Entries with an empty key or value are dropped, e.g.
            // {a=1, b=""} gives "a=1".
            val keys = params.keys
            val stringBuilder = StringBuilder()
            for (key in keys) {
                val value = params[key]
                if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                    continue
                }
                // The "&" goes only between pairs that are kept, so there is never a leading or
                // trailing separator.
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
                    // For a Byte, %02x formats the unsigned value, so -1 becomes "ff". The 20-byte
                    // SHA-1 digest gives 40 hex characters.
                    val hex = String.format("%02x", b)
                    hexString.append(hex)
                }
                // Uppercasing uses the default locale. Any failure returns "" instead of throwing.
                hexString.toString().uppercase(Locale.getDefault())
            } catch (e: Exception) {
                ErrorLogger.log(e)
                ""
            }
        }

        @JvmStatic
        fun isNetworkAvailable(mContext: Context?): Boolean {
            mContext ?: return false
            try {
                val manager = mContext.getSystemService(Context.CONNECTIVITY_SERVICE)
                        as ConnectivityManager
                // This only checks that some network is active, not that it can reach a server.
                return manager.activeNetworkInfo != null
            } catch (e: Throwable) {
                ErrorLogger.log(e)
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
            // Returns true only when every permission is already granted. An empty list returns
            // true and requests nothing.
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
                // Request code 12 must match the check in onRequestPermissionsResult. A false
                // return means the request dialog was started and the answer arrives later.
                ActivityCompat.requestPermissions(
                    activity, permissionsToRequest.toTypedArray(),
                    12
                )
            }
            return allPermissionsGranted
        }

        @JvmStatic
        fun secureRandomBytes(numBytes: Int): ByteArray {
            val bytes = ByteArray(numBytes)
            try {
                // On API 26 and later this uses getInstanceStrong, which may block while gathering
                // entropy. Older versions use SHA1PRNG.
                val random: SecureRandom =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        SecureRandom.getInstanceStrong()
                    } else {
                        SecureRandom.getInstance("SHA1PRNG")
                    }
                random.nextBytes(bytes)
            } catch (e: NoSuchAlgorithmException) {
                Log.e("EncryptUtil", "getSecureRandomBytes: NoSuchAlgorithmException")
                // A missing algorithm yields an empty array, so callers can receive 0 bytes. A
                // negative numBytes throws before the try block.
                return ByteArray(0)
            }
            return bytes
        }

        @JvmStatic
        fun randomToken(numBytes: Int): String {
            // The token is empty when secureRandomBytes returned an empty array.
            return SecurityUtils.encodeBytes(secureRandomBytes(numBytes))
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    // Only an IOException is swallowed. A null closeable is ignored.
                    closeable.close()
                } catch (e: IOException) {
                    SecurityUtils.log("IOUtil", "closeSecure IOException")
                }
            }
        }

        @JvmStatic
        fun base64Encode(copy: ByteArray): String {
            // Expects a non-empty array, because copy[0] is read before any length check. Each
            // output character carries 6 bits.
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
            // Before each character, (leftBits, numBit) cycles (0,6) → (2,4) → (4,2) → (6,0), so
            // every 3 input bytes give 4 characters.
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
            // The leftover 2 or 4 bits of the last byte are shifted left to fill a 6-bit
            // character. For [0x4D]: 0x4D shr 2 = 19 gives 'T', (0x4D shl 4) and 0x3f = 16 gives
            // 'Q', and the result is "TQ==".
            if (remainingBits > 0) {
                builder.append(
                    BASE64_ALPHABET[((copy[copy.size - 1].toInt() shl (6 - remainingBits)) and 0x3f).toByte().toInt()]
                )
            }
            // (8·n) % 3 is 0, 2 or 1 when n % 3 is 0, 1 or 2, which matches the number of '='
            // characters padding needs.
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
            // Equal indexes pass. Only fromIndex > toIndex throws.
            if (fromIndex > toIndex) {
                throw IndexOutOfBoundsException(
                    "toIndex ($fromIndex) is greater than size ($toIndex)."
                )
            }
        }

        // 图片分享
        @JvmStatic
        fun shareImage(uri: File, base: BaseBindingActivity) {
            val intent = Intent(Intent.ACTION_SEND)
            var apkName = ""
            try {
                // The FileProvider authority is built from the package name and must match the
                // provider declared in the manifest.
                apkName = base.packageName
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // getUriForFile throws IllegalArgumentException when the file is outside the
            // provider's configured paths.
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
            return try {
                val fileStat = Os.stat(file.absolutePath)
                val fileMode = fileStat.st_mode
                // OR-ing with 1 sets only the "others execute" bit, e.g. mode 0644 becomes 0645.
                // chmod is skipped when that bit is already set.
                val newMode = fileMode or 1
                if (fileMode != newMode) {
                    Os.chmod(file.absolutePath, newMode)
                }
                true
            } catch (e: Throwable) {
                // Any failure from stat or chmod returns false.
                false
            }
        }

        // 从指定位置起 16 个字节的和
        @JvmStatic
        fun sumBlock16(byteSize: Int, duplicate: ByteArray) =
            duplicate.copyOfRange(byteSize, 16 + byteSize).sum()

        /**
         * Bytes are summed as signed values, e.g. [0xFF, 0x01] sums to 0.
         */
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
            val builder =
                StringBuilder(template.length + 16 * copy.size)
            var templateStart = 0
            var i = 0
            // Only "%s" is recognised. With too few arguments, the remaining "%s" stay literal,
            // e.g. ("%s-%s", 1) gives "1-%s".
            while (i < copy.size) {
                val placeholderStart =
                    template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(copy[i])
                // Adding 2 skips the "%s" just filled.
                templateStart = placeholderStart + 2
                i++
            }

            builder.append(template, templateStart, template.length)

            // Extra arguments are appended in brackets, e.g. ("%s", 1, 2, 3) gives "1 [2, 3]".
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

        // 处理权限申请结果
        @JvmStatic
        fun handlePermissionResult(
            activity: AppCompatActivity,
            permissions: Array<String>,
            grantResults: IntArray,
            listener: PermissionCallback
        ) {
            // An empty grantResults leaves deniedIndex empty, so onSuccess is called.
            val length = grantResults.size
            val deniedIndex = ArrayList<Int>()
            if (length > 0) {
                for (i in 0 until length) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        deniedIndex.add(i)
                    }
                }
            }
            if (deniedIndex.size == 0) {
                listener.onSuccess()
            } else {
                checkPermissionRationale(activity, listener, permissions, deniedIndex, 0)
            }
        }

        // 申请权限仍需要授权的方法
        @JvmStatic
        fun checkPermissionRationale(
            activity: AppCompatActivity,
            listener: PermissionCallback,
            permissions: Array<String>,
            deniedIndex: ArrayList<Int>,
            position: Int
        ) {
            // Denied permissions are checked in order. The first one that needs a rationale ends
            // the walk with onRationaleRequired. deniedIndex must be non-empty and position within
            // it.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    activity, permissions[deniedIndex[position]]
                )
            ) {
                listener.onRationaleRequired()
            } else {
                if (position < deniedIndex.size - 1) {
                    checkPermissionRationale(
                        activity, listener, permissions, deniedIndex, position + 1
                    )
                } else {
                    // Reached only when no denied permission needs a rationale.
                    listener.onPermissionDenied()
                }
            }
        }
    }
}
