/*
 * Helpers grouped under one JVM class name: writing length-prefixed fields into a Parcel, small
 * view and toast shortcuts, content-provider and drawable lookups with fallbacks, reflective
 * loading of a GlideModule, and byte-plane block copying and residual computation. The Parcel
 * writers share one pattern: writeHeader reserves a size slot and finishHeader back-fills it. The
 * remaining functions mostly forward to geo.LocationUtils, SdkUtils and AppUtils, or build upload
 * records through the private sessionRecord. The only mutable state is compatDrawableEnabled,
 * which getCompatDrawable reads and can switch off for all later calls.
 */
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
import com.bumptech.glide.module.GlideModule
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

/**
 * Shared across threads, so it is volatile. Code in this file only ever sets it to false, after
 * AppCompat classes turn out to be missing, so later getCompatDrawable calls skip AppCompat
 * entirely.
 */
@Volatile
@JvmField
var compatDrawableEnabled: Boolean = true

fun setTextColorRes(textView: TextView, colorRes: Int) {
    textView.setTextColor(ContextCompat.getColor(textView.context, colorRes))
}

/**
 * A null value writes nothing, not even a header, so a reader sees the field as absent.
 */
fun writeStringField(parcel: Parcel, fieldId: Int, value: String?) {
    if (value != null) {
        val sizePos: Int = writeHeader(parcel, fieldId)
        parcel.writeString(value)
        finishHeader(parcel, sizePos)
    }
}

/**
 * The upper 16 bits of the header are all set, followed by a placeholder int for the size. The
 * returned position is just past that placeholder, and finishHeader needs it.
 */
fun writeHeader(parcel: Parcel, fieldId: Int): Int {
    parcel.writeInt(fieldId or 0xffff0000.toInt())
    parcel.writeInt(0)
    return parcel.dataPosition()
}

/**
 * Rewrites the placeholder at position - 4 with the byte count written since position, then
 * restores the cursor. Example: writeHeader at 100 returns 108; a 20-byte payload ends at 128, so
 * 20 is written at 104 and the position goes back to 128.
 */
fun finishHeader(parcel: Parcel, position: Int) {
    val end: Int = parcel.dataPosition()
    val size: Int = end - position
    parcel.setDataPosition(position - 4)
    parcel.writeInt(size)
    parcel.setDataPosition(end)
}

/**
 * Same header pattern as writeStringField; a null parcelable leaves no trace in the parcel.
 */
fun writeParcelable(parcel: Parcel, fieldId: Int, parcelable: Parcelable?, flags: Int) {
    if (parcelable != null) {
        val sizePos: Int = writeHeader(parcel, fieldId)
        parcelable.writeToParcel(parcel, flags)
        finishHeader(parcel, sizePos)
    }
}

/**
 * Packs secondary into the upper 16 bits and primary into the lower ones. Primary must fit in 16
 * bits, or its high bits merge with secondary through the or.
 */
fun writeCombinedShorts(parcel: Parcel, primary: Int, secondary: Int) {
    parcel.writeInt(primary or secondary.shl(16))
}

/**
 * Only the first count elements are checked. Count must not exceed values.size, or indexing throws
 * before any null is found.
 */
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

/**
 * With no pending cause, a failure from close propagates. Otherwise it is attached to cause as
 * suppressed, so the original exception is the one that surfaces.
 */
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

/**
 * Returns the _data column of the first matching row. It returns null when the query gives no
 * cursor or no rows, and also when the column is missing, because getColumnIndexOrThrow's
 * IllegalArgumentException is logged rather than thrown. The cursor is closed in every case.
 */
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

/**
 * Tries AppCompat first, optionally themed. If its classes are missing, the global flag is
 * cleared. An IllegalStateException is rethrown for the caller's own package, but other packages
 * fall back to ContextCompat. A missing resource, or a disabled flag, ends in ResourcesCompat with
 * the given theme or the target context's theme.
 */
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

/**
 * Class lookup failures become IllegalArgumentException. Every constructor failure becomes a
 * RuntimeException through copyMaskInto, whose Nothing return type lets module count as assigned
 * afterwards. A loaded class that is not a GlideModule is also rejected.
 */
fun parseModule(className: String): GlideModule {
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
    if (module !is GlideModule) {
        throw RuntimeException("Expected instanceof GlideModule, but found: $module")
    }
    return module
}

fun copyMaskInto(cls: Class<*>, e: ReflectiveOperationException): Nothing {
    throw RuntimeException("Unable to instantiate GlideModule implementation for $cls", e)
}

/**
 * Copies a width×height region whose top-left is (x, y) in a row-major src with the given stride
 * into dst, packed row by row. Example: stride 8, x 2, y 1 starts at src[10], and the next row
 * starts at src[18].
 */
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
    // A block reaching or passing the right or bottom edge takes the slow path; note the >=, so a
    // block ending exactly at the edge also goes this way.
    val right: Int = x + blockWidth
    var index: Int = 0
    if (right >= width || y + blockHeight >= height) {
        val bottom: Int = y + blockHeight
        var row: Int = y
        while (row < Math.min(bottom, height)) {
            // Starts at column min(x, width) of the row. After the in-plane columns, offset--
            // points at the row's last pixel, which fills the columns past the edge. Example:
            // width 10, x 8, blockWidth 4: columns 8 and 9 are read, and columns 10 and 11 reuse
            // column 9.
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
            // Rows below the plane reuse the last plane row (height - 1), with the same right-edge
            // repetition.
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
    // Fast path, unrolled by four: blockWidth is expected to be a multiple of 4, since col steps
    // by 4 with no remainder handling.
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

/** The location SDK's chunked log line (one with geo.LocationUtils.logLong). */
fun logLong(tag: String, msg: String) = geo.LocationUtils.logLong(tag, msg)

/** The location SDK's last cached fix, or null before the first one (one with geo.LocationUtils). */
fun getCachedLocation(context: Context) = geo.LocationUtils.getCachedResponse(context)

/** The location SDK's upload url (one with util.SdkUtils.resolveScenarioUrl). */
fun resolveScenarioUrl(context: Context, url: String?): String = SdkUtils.resolveScenarioUrl(context, url)

/** The access key of the location requests: the app key from the manifest. */
fun getAccessKey(context: Context): String = geo.LocationUtils.getAppKey(context)

/**
 * A location request as the SDK uploads it: the device and app (as the sensor upload fills them)
 * and a snapshot of the param's fix, cells and Wi-Fi records.
 */
fun buildRequest(context: Context, param: model.RequestParam): geo.SessionRecord {
    // A null Wi-Fi list stays null; otherwise a Vector is built from it for the snapshot.
    val wifis = if (param.wifis == null) null else java.util.Vector<Any?>(param.wifis)
    return sessionRecord(geo.LocationUtils.getAppKey(context), SdkUtils.getOrCreateDeviceId(context),
        geo.ScanSnapshot(param.location, wifis, param.cells, param.maxWifi, param.connectedMac))
}

/**
 * True when all permissions are granted; otherwise asks for the missing ones (the answer goes to
 * the activity's onRequestPermissionsResult) and returns false.
 */
fun checkPermissions(activity: android.app.Activity, permissions: Array<String>): Boolean {
    // An empty permissions array has nothing missing, so it returns true without any request.
    val missing = permissions.filter {
        ContextCompat.checkSelfPermission(activity, it) != android.content.pm.PackageManager.PERMISSION_GRANTED
    }
    if (missing.isEmpty()) {
        return true
    }
    // Only the missing permissions are requested. The grant arrives asynchronously, which is why
    // this call returns false even if the user then accepts.
    androidx.core.app.ActivityCompat.requestPermissions(activity, missing.toTypedArray(), PERMISSION_REQUEST_CODE)
    return false
}

/** Request code of checkPermissions' request. */
const val PERMISSION_REQUEST_CODE = 0x105

/** The location SDK's upload record: the settings' app and device ids, a new record id, the scan. */
fun buildRequestFromConfig(config: model.SdkConfig?, scanInfo: model.ScanInfo?): geo.SessionRecord =
    sessionRecord(config?.appId, config?.deviceId, scanInfo)

/** An upload record of the SDK (version 5.5.0) for the app and device, with a new record id. */
private fun sessionRecord(appId: String?, deviceId: String?, location: geo.ScanSnapshot?): geo.SessionRecord {
    // Each call gets a fresh random UUID as its id, so two records built from the same inputs
    // still differ.
    val record = geo.SessionRecord()
    record.asset = geo.DeviceInfo()
    record.asset.tenant = appId
    record.asset.id = deviceId
    record.id = java.util.UUID.randomUUID().toString()
    record.product = geo.AppMeta()
    record.product.version = "5.5.0"
    record.location = location
    return record
}

fun isNetworkAvailable(context: Context?): Boolean = AppUtils.isNetworkAvailable(context)

fun isOutOfChina(longitude: Double, latitude: Double): Boolean = geo.LocationUtils.isOutOfChina(longitude, latitude)

fun transformLat(x: Double, y: Double): Double = geo.LocationUtils.transformLatitude(x, y)

fun transformLng(x: Double, y: Double): Double = geo.LocationUtils.transformLongitude(x, y)

/** Keeps the location SDK's last result where the client reads it back, with its location id. */
fun storeResult(json: String, locationId: String?, context: Context) {
    // A null locationId is stored as an empty string. apply() writes asynchronously, so a read
    // right after may still see the in-memory value only.
    context.getSharedPreferences(geo.LocationUtils.PREFS, Context.MODE_PRIVATE).edit()
        .putString(geo.LocationUtils.KEY_LAST_TRACK, json)
        .putString("SP_KEY_LOCATION_ID", locationId ?: "")
        .apply()
}

/** An Android system property, or "" when it can't be read. */
fun getSystemProperty(key: String): String = try {
    // Calls the hidden SystemProperties.get through reflection. Any exception, or a non-String
    // result, yields "".
    Class.forName("android.os.SystemProperties").getMethod("get", String::class.java)
        .invoke(null, key) as? String ?: ""
} catch (e: Exception) {
    ""
}
