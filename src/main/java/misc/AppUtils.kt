/*
 * Gathers device, app and install-attribution data into one shared JSON of common parameters, and
 * offers small helpers for hex and ISO-8859-1 byte conversion, logging, reflection, puzzle layout
 * choice, OAuth result intents and opening a photo viewer. collectDeviceInfo fills
 * DeviceInfoHolder.current and starts background threads. It then resolves an open UDID and a
 * persisted unique id, and reads click-id data through readHumeExtra before storing the result in
 * MultiRoleHolder.commonParams. readHumeExtra parses the installed APK once and keeps three
 * strings in extraValues behind the volatile loaded flag. loadGdtAdapter picks a plugin loader or
 * a fallback from values in the slot's extra object.
 */
package misc

import ad.bridge.MultiTaskRunnable
import ad.bridge.concatTwo
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.os.SystemClock
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import apkinfo.ApkChannelReader
import basiclayouts.BasicPuzzleLayout
import com.bytedance.ads.convert.flat.i.f_2
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper
import com.dq.app.ui.activity.AndroidIdProvider
import com.dq.app.ui.activity.PhotoDetailActivity
import config.SdkConfig
import configstore.ConfigLoader
import device.DeviceInfo
import device.DeviceInfoHolder
import com.lorradex.vn.ErrorReporter as ErrorLogger
import functions.Callback
import gridlayouts.GridPuzzleLayout
import gridlayouts.SingleGridPuzzleLayout
import misc.MultiRoleHolder
import oaid.IdentifierSupplier
import ids.OpenUdidCache
import kotlin.coroutines.Continuation
import kotlin.reflect.j
import loader.LoaderFallback
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import tasks.TaskCallback
import E.AppComponents
import tracking.ContextTask
import data.Pair as ValuePair
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.io.UnsupportedEncodingException
import java.net.Inet6Address
import java.net.NetworkInterface
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.UUID
import java.util.function.Function

/**
 * Result for a cancelled flow: code -201 and no msg key, because buildOauthResult skips an empty
 * message.
 */
fun cancelledOauthResult(): Intent = buildOauthResult(-201, "")

/**
 * Packs code and an optional msg into a JSON string under extra_oauth_result_json. msg is left out
 * when null or empty. A JSONException is reported instead of thrown, and the keys already put are
 * kept.
 */
fun buildOauthResult(code: Int, msg: String?): Intent {
    val intent = Intent()
    val obj = JSONObject()
    try {
        obj.put("code", code)
        if (!TextUtils.isEmpty(msg)) {
            obj.put("msg", msg)
        }
    } catch (e: JSONException) {
        ErrorLogger.report(e)
    }
    intent.putExtra("extra_oauth_result_json", obj.toString())
    return intent
}

/**
 * Builds the tag from a fixed component prefix and the given tag via concatTwo; logErrorMessage
 * and logInfoMessage both use it.
 */
fun securityTag(tag: String): String {
    return concatTwo("SecurityComp10200300: ", tag)
}

/**
 * Does its work only while MultiRoleHolder.commonParams is null, so later calls return at once.
 * getApplicationInfo can throw NameNotFoundException, which propagates. Any call that returns
 * normally leaves commonParams non-null.
 */
@Throws(PackageManager.NameNotFoundException::class, JSONException::class)
fun collectDeviceInfo(context: Context) {
    if (MultiRoleHolder.commonParams == null) {
        val sdkConfig = SdkConfig()

        // Link-local IPv6 address of the Wi-Fi interface
        var ipv6: String? = null
        // Any failure in the interface lookup leaves ipv6 null, which is stored as an empty
        // string. When several fe80 addresses exist, the last one enumerated wins.
        try {
            val wlan = NetworkInterface.getByName("wlan0")
            val addresses = wlan?.inetAddresses
            if (addresses != null) {
                while (addresses.hasMoreElements()) {
                    val address = addresses.nextElement()
                    if (address is Inet6Address && address.isLinkLocalAddress) {
                        val hostAddress = address.hostAddress
                        if (hostAddress != null && hostAddress.startsWith("fe80", false)) {
                            ipv6 = hostAddress
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        DeviceInfoHolder.current.ipv6 = ipv6 ?: ""
        // Wall-clock boot time, computed as now minus time since boot; e.g. now 1,000,000 ms and
        // uptime 400,000 ms give 600,000.
        DeviceInfoHolder.current.bootTime =
            (System.currentTimeMillis() - SystemClock.elapsedRealtime()).toString()
        // -1 stays as the stored total when the storage path or StatFs fails.
        var totalStorage = -1L
        try {
            val externalStorageDirectory = Environment.getExternalStorageDirectory()
            val path = externalStorageDirectory.path
            totalStorage = StatFs(path).totalBytes
        } catch (e: Throwable) {
        }
        DeviceInfoHolder.current.totalStorage = totalStorage.toString()
        // If the service is not an ActivityManager, totalMem keeps the MemoryInfo default.
        val memoryInfo = ActivityManager.MemoryInfo()
        val systemService = context.getSystemService("activity")
        if (systemService is ActivityManager) {
            systemService.getMemoryInfo(memoryInfo)
        }
        DeviceInfoHolder.current.totalMemory = memoryInfo.totalMem.toString()

        // Install and update times of a few known apps
        val installedApps = JSONArray()
        try {
            // Maps each package to a short key. Each installed one adds {n, i} with its first
            // install time, and only keys a and n also get u, the last update time. Packages that
            // are not installed throw and are skipped.
            val appPackageNameList = HashMap<String, String>()
            appPackageNameList["com.ss.android.ugc.aweme"] = "a"
            appPackageNameList["com.ss.android.ugc.aweme.lite"] = "al"
            appPackageNameList["com.dragon.read"] = "r"
            appPackageNameList["com.ss.android.article.news"] = "n"
            appPackageNameList["com.ss.android.article.lite"] = "nl"
            val packageManager = context.packageManager
            for (entry in appPackageNameList.entries) {
                try {
                    val packageInfo = packageManager.getPackageInfo(entry.key, 0)
                    val obj = JSONObject()
                    obj.put("n", entry.value)
                    obj.put("i", packageInfo.firstInstallTime)
                    if (entry.value == "a" || entry.value == "n") {
                        obj.put("u", packageInfo.lastUpdateTime)
                    }
                    installedApps.put(obj)
                } catch (e: Throwable) {
                }
            }
            DeviceInfoHolder.current.installedApps = installedApps
        } catch (e: Throwable) {
        }
        // Replaces the holder's instance with a DeviceInfo built from the one just filled, so it
        // must come after every field above is set.
        DeviceInfoHolder.current = DeviceInfo(DeviceInfoHolder.current)

        // The config must be loaded before enabled is read, because enabled decides whether the
        // MultiTaskRunnable thread starts.
        ConfigLoader.load(sdkConfig)
        if (sdkConfig.enabled) {
            Thread(MultiTaskRunnable(context, TaskCallback(2), 7, false)).start()
        }
        // Read after the holder was replaced, so params below come from the new instance.
        val deviceInfo = DeviceInfoHolder.current
        Thread(ContextTask(11, context)).start()

        val packageName = context.packageName
        val pm = context.packageManager
        val ai = pm?.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        // Falls back to "0" when the app has no meta-data or lacks this entry.
        val appSdkVersion = ai?.metaData?.getString("hume_convert.AppConvert.sdk.version") ?: "0"

        // Tries the cache, then the configured provider, then the system Android id. The cache is
        // written only on success, and an exception leaves openUDID unchanged.
        var openUDID = OpenUdidCache.openUdid
        if (TextUtils.isEmpty(openUDID)) {
            try {
                val provider = j.convertConfig.androidIdProvider as AndroidIdProvider?
                if (provider != null) {
                    openUDID = provider.provideAndroidId()
                } else {
                    val androidId: String =
                        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                    openUDID = androidId
                }
                OpenUdidCache.openUdid = openUDID
            } catch (e: Exception) {
            }
        }

        // Stored app unique id, created from the Android id or a random id on first use
        val uniqueID = synchronized(IdentifierSupplier.lock) {
            // Inside the lock the id is resolved once per process: memory first, then the stored
            // pair, where "NULL" marks absence, and otherwise a new pair is generated and written
            // back.
            var current = IdentifierSupplier.uniqueId
            if (current == null) {
                val idPrefs = context.getSharedPreferences("sp_name_app_unique_id", Context.MODE_PRIVATE)
                val storedId = idPrefs.getString("app_unique_id", "NULL")
                if ("NULL" != storedId) {
                    val storedSource = idPrefs.getString("app_unique_id_source", "NULL")
                    IdentifierSupplier.uniqueId = ValuePair(storedSource, storedId)
                    current = IdentifierSupplier.uniqueId
                } else {
                    var androidId = OpenUdidCache.openUdid
                    if (TextUtils.isEmpty(androidId)) {
                        try {
                            val provider = j.convertConfig.androidIdProvider as AndroidIdProvider?
                            if (provider != null) {
                                androidId = provider.provideAndroidId()
                            } else {
                                val secureId: String =
                                    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                                androidId = secureId
                            }
                            OpenUdidCache.openUdid = androidId
                        } catch (e: Exception) {
                        }
                    }
                    // Source is android_id when an id exists. Otherwise it is random_id: a UUID
                    // without dashes has 32 hex chars, and the first 16 are kept.
                    val generated = if (androidId.length > 0) {
                        ValuePair("android_id", androidId)
                    } else {
                        val randomId = UUID.randomUUID().toString()
                        ValuePair("random_id", randomId.replace("-", "").substring(0, 16))
                    }
                    IdentifierSupplier.uniqueId = generated
                    // Source and value are saved together, so later launches reload the same pair
                    // instead of generating a new one.
                    val editor = idPrefs.edit()
                    val source = IdentifierSupplier.uniqueId
                    val sourceEditor = editor.putString("app_unique_id_source", source?.first as String?)
                    val stored = IdentifierSupplier.uniqueId
                    sourceEditor.putString("app_unique_id", stored?.second as String?).apply()
                    current = IdentifierSupplier.uniqueId
                }
            }
            current
        }

        val commonParams = deviceInfo.params.value as JSONObject
        // has_read is set only when the APK gives no data or invalid JSON. A successful parse
        // returns early and saves the info through ApkChannelReader instead.
        val humePrefs = context.getSharedPreferences("sp_name_bd_convert_hume_sdk", Context.MODE_PRIVATE)
        val clickIdInfo = run {
            if (!humePrefs.getBoolean("has_read", false)) {
                try {
                    // Characters at or below a space are trimmed from both ends before parsing.
                    val data = readHumeExtra(context).trim { it <= ' ' }
                    if (!TextUtils.isEmpty(data)) {
                        val json = JSONObject(data)
                        val clickId = json.optString("click_id")
                        val nature = json.optString("click_id_nature")
                        val channelId = json.optString("hume_channel_id")
                        val info = AppComponents(
                        clickId,
                        nature,
                        channelId,
                        f_2.APK,
                        false
                        )
                        ApkChannelReader.saveClickIdInfo(
                        context,
                        info
                        )
                        return@run info
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                humePrefs.edit().putBoolean("has_read", true).apply()
            }
            // Reached when has_read was already set or the APK gave nothing usable.
            ApkChannelReader.loadClickIdInfo(context)
        }
        var info: PackageInfo? = null
        // Missing click-id fields become empty strings, so every key is always present.
        commonParams.put("click_id", (clickIdInfo.latch as String?) ?: "")
        commonParams.put("click_id_source", ((clickIdInfo.context as f_2?)?.name) ?: "")
        commonParams.put("click_id_nature", (clickIdInfo.extra as String?) ?: "")
        commonParams.put("model", Build.MODEL)
        commonParams.put("device_brand", Build.BRAND)
        commonParams.put("os_version", Build.VERSION.SDK_INT.toString() + "")
        commonParams.put("os_name", "android")
        commonParams.put("sdk_version", appSdkVersion)
        commonParams.put("app_channel", (clickIdInfo.ref as String?) ?: "")
        commonParams.put("app_package", packageName)
        try {
            // If the package is not found, info stays null and app_version and app_install_time
            // are left out.
            info = context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {

        }
        if (info != null) {
            commonParams.put("app_version", info.versionName)
            commonParams.put("app_install_time", info.firstInstallTime.toString() + "")
        }
        commonParams.put("open_udid", openUDID)
        // uniqueID is non-null here, because the locked block either loads or sets a pair on every
        // path.
        commonParams.put("app_unique_id_source", uniqueID!!.first)
        commonParams.put("app_unique_id", uniqueID.second)
        commonParams.put("ipv6", "{}")
        commonParams.put("oaid", MultiRoleHolder.oaid)
        commonParams.put("u_t", JSONObject())
        MultiRoleHolder.commonParams = commonParams
    }
    if (MultiRoleHolder.commonParams == null) {
        MultiRoleHolder.commonParams = JSONObject()
    }
}

/**
 * Uses the plugin loader only when extraObject's load_type equals load_plugin_gdt_adapter_v2 and a
 * loader is given. It also needs a non-null context; otherwise fallback.useOriginLoader runs. The
 * loader receives a SparseArray of keyed values, with the bridge unwrapped from an
 * AdnAdapterBridgeWrapper.
 */
fun loadGdtAdapter(
    context: Context?,
    valueSet: MediationAdSlotValueSet?,
    loader: Function<SparseArray<Any?>, *>?,
    baseFunction: AdnAdapterBaseFunction?,
    fallback: LoaderFallback
) {
    val usePlugin = TextUtils.equals(
        if (valueSet != null && valueSet.extraObject != null) valueSet.extraObject["load_type"] as String? else "",
        "load_plugin_gdt_adapter_v2"
    ) && loader != null
    // load_can_log sets a shared flag. A missing or non-Boolean value turns it off.
    var canLog: Any? = false
    if (valueSet != null && valueSet.extraObject != null) {
        canLog = valueSet.extraObject["load_can_log"]
    }
    com.bumptech.glide.BackWater_2.AtUtil_3 = canLog is Boolean && canLog
    var pluginLoaded = false
    if (usePlugin) {
        if (context != null && loader != null) {
            val params = SparseArray<Any?>()
            params.put(-99999987, 20000)
            params.put(-99999985, null)
            params.put(
                10010,
                if (baseFunction is AdnAdapterBridgeWrapper) baseFunction.bridge else baseFunction
            )
            params.put(10011, "gdt")
            params.put(10000, context)
            loader.apply(params)
            pluginLoaded = true
        }
    }
    // Covers both a non-plugin load type and a plugin request that had no context.
    if (!usePlugin || !pluginLoaded) {
        fallback.useOriginLoader()
    }
}

/**
 * Cached by getAegisPrefs after the first access.
 */
var aegisPrefs: SharedPreferences? = null

/**
 * Synchronized, so concurrent first calls create the prefs only once. They live in
 * device-protected storage, which can be read before the user unlocks the device.
 */
@Synchronized
fun getAegisPrefs(context: Context): SharedPreferences {
    if (aegisPrefs == null) {
        val deviceProtectedStorageContext =
        context.createDeviceProtectedStorageContext()
        aegisPrefs = deviceProtectedStorageContext.getSharedPreferences(
        "aegis",
        Context.MODE_PRIVATE
        )
    }
    return aegisPrefs!!
}

fun logErrorMessage(tag: String, message: String) {
    Log.e(securityTag(tag), message)
}

/**
 * Gives two lowercase hex digits per byte, and the mask turns negative bytes such as -1 into 255
 * first; e.g. bytes 0x0A and 0xFF give "0aff". Null or empty input gives "".
 */
fun toHexString(input: ByteArray?): String {
    if (input == null || input.isEmpty()) return ""
    val result = StringBuilder()
    for (i in input.indices) {
        val hex = Integer.toHexString(0xff and input[i].toInt())
        if (hex.length == 1) {
            result.append('0')
        }
        result.append(hex)
    }
    return result.toString()
}

fun logInfoMessage(tag: String, message: String) {
    Log.i(securityTag(tag), message)
}

fun checkState(expression: Boolean, message: String?) {
    if (!expression) {
        throw IllegalStateException(message)
    }
}

/**
 * Each char up to 255 maps to one byte. Returns null instead of throwing if the charset is
 * unsupported.
 */
fun toIso8859Bytes(input: String): ByteArray? {
    try {
        return input.toByteArray(charset("iso8859-1"))
    } catch (e: UnsupportedEncodingException) {
        return null
    }
}

/**
 * Set after the first readHumeExtra pass whatever its outcome; from then on extraValues holds the
 * cached strings.
 */
@Volatile
var loaded = false
var extraValues: Array<String?> = arrayOfNulls(3)

/**
 * IDs looked up in the APK signing block, one for each slot of extraValues.
 */
private val magic: IntArray =
    intArrayOf(-1721342362, 1903654775, 1903654776)

/**
 * Returns slot 0 if it is non-empty, else slot 1, else "". The APK is read only on the first call.
 */
fun readHumeExtra(context: Context): String {
    if (!loaded) {
        val apkPath = try {
            context.applicationInfo?.sourceDir
        } catch (e: Throwable) {
            null
        }
        // Without an APK path all three slots become empty and no file is read.
        if (TextUtils.isEmpty(apkPath)) {
            extraValues = arrayOf<String?>("", "", "")
        } else {
            val apkFile = File(apkPath!!)
            // ID-value pairs of the APK signing block
            var raf: RandomAccessFile? = null
            var channel: FileChannel? = null
            // An IOException while opening the file or locating the signing block leaves map null,
            // so the current extraValues are kept.
            val map: Map<*, *>? = try {
                raf = RandomAccessFile(apkFile, "r")
                channel = raf.channel
                ApkChannelReader.parseIdValues(ApkChannelReader.findSigningBlock(channel).first as ByteBuffer)
            } catch (e: IOException) {
                null
            } finally {
                try {
                    channel?.close()
                } catch (e: IOException) {
                }
                try {
                    raf?.close()
                } catch (e: IOException) {
                }
            }
            val content: Array<ByteArray?>? = if (map != null) {
                val values = arrayOfNulls<ByteArray>(3)
                for (i in 0 until 3) {
                    // Copies only the bytes between position and limit, adding arrayOffset to
                    // both; e.g. position 2, limit 10 and offset 100 copy backing bytes 102 to
                    // 109.
                    val rpc = map[magic[i]] as ByteBuffer?
                    if (rpc != null) {
                        val backing = rpc.array()
                        val offset = rpc.arrayOffset()
                        values[i] = Arrays.copyOfRange(
                            backing,
                            rpc.position() + offset,
                            rpc.limit() + offset
                        )
                    }
                }
                values
            } else {
                null
            }
            val extras: Array<String?>? = if (content != null) {
                val decoded = arrayOfNulls<String>(3)
                var index = 0
                // An unsupported charset stops decoding and leaves the later slots null.
                while (index < 3) {
                    try {
                        val bytes = content[index]
                        if (bytes != null) {
                            decoded[index] = String(bytes, charset("UTF-8"))
                        } else {
                            decoded[index] = ""
                        }
                        index++
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                        break
                    }
                }
                decoded
            } else {
                null
            }
            // A failed parse keeps the previous array.
            extraValues = extras ?: extraValues
            if (extraValues.size >= 2) {
                if (TextUtils.isEmpty(extraValues[0]) && TextUtils.isEmpty(extraValues[1])) {
                    // Fall back to a length-prefixed block right before the 8-byte tail of the APK
                    var extra: String? = null
                    // The length is read by DeltaMask two bytes before the tail, and the data sits
                    // right before that; e.g. a 100-byte file with len 10 has its tail at 92,
                    // length at 90 and data at 80 to 89. A tail that EdgeTag rejects, or a len
                    // that is not positive, gives "", and an exception leaves extra null, which is
                    // also stored as "".
                    var tailFile: RandomAccessFile? = null
                    try {
                        tailFile = RandomAccessFile(apkFile, "r")
                        val length = tailFile.length()
                        val tail = ByteArray(8)
                        val tailStart = length - 8
                        tailFile.seek(tailStart)
                        tailFile.readFully(tail)
                        extra = if (com.bumptech.glide.DeltaMask_2.EdgeTag(tail)) {
                            val lengthPos = tailStart - 2L
                            tailFile.seek(lengthPos)
                            val len = com.bumptech.glide.DeltaMask_2.DeltaMask(tailFile)
                            if (len > 0) {
                                tailFile.seek(lengthPos - len)
                                val data = ByteArray(len.toInt())
                                tailFile.readFully(data)
                                String(data, charset("UTF-8"))
                            } else {
                                ""
                            }
                        } else {
                            ""
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        try {
                            tailFile?.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    extraValues[0] = extra ?: ""
                }
            }
            // Slot 2 loses two characters from each end, e.g. "ab1234cd" becomes "1234". Values of
            // four characters or fewer become empty.
            if (extraValues.size >= 3 && !TextUtils.isEmpty(extraValues[2])) {
                val length = extraValues[2]!!.length
                if (length > 4) {
                    extraValues[2] = extraValues[2]!!.substring(2, length - 2)
                } else {
                    extraValues[2] = ""
                }
            }
        }
        // Set even when parsing failed, so a failure is not retried.
        loaded = true
    }
    if (!TextUtils.isEmpty(extraValues[0])) {
        return extraValues[0]!!
    }
    return if (!TextUtils.isEmpty(extraValues[1])) {
        extraValues[1]!!
    } else {
        ""
    }
}

/**
 * pieceSize 0 selects BasicPuzzleLayout. Any other value selects GridPuzzleLayout, or
 * SingleGridPuzzleLayout for template 2. The template picks the second constructor argument, and
 * an unknown template behaves like template 1; e.g. createLayout(2, 5, 4) gives
 * GridPuzzleLayout(4, 1).
 */
fun createLayout(pieceSize: Int, template: Int, number: Int): com.huantansheng.easyphotos.models.puzzle.EdgeTag_2 {
    return if (0 == pieceSize) when (template) {
        1 -> BasicPuzzleLayout(number, 0)
        2 -> BasicPuzzleLayout(number, 2)
        3 -> BasicPuzzleLayout(number, 1)
        else -> BasicPuzzleLayout(number, 0)
    } else when (template) {
        1 -> GridPuzzleLayout(number, 4)
        2 -> SingleGridPuzzleLayout(number)
        3 -> GridPuzzleLayout(number, 7)
        4 -> GridPuzzleLayout(number, 2)
        5 -> GridPuzzleLayout(number, 1)
        6 -> GridPuzzleLayout(number, 6)
        7 -> GridPuzzleLayout(number, 5)
        8 -> GridPuzzleLayout(number, 0)
        9 -> GridPuzzleLayout(number, 3)
        else -> GridPuzzleLayout(number, 4)
    }
}

/**
 * Each pair of characters becomes one byte, with the first digit shifted left by four. E.g. "1aF"
 * is upper-cased and gives one byte 0x1A, and the odd trailing F is ignored. A non-hex character
 * is logged and leaves that byte and all later bytes zero. Null or empty input gives an empty
 * array.
 */
fun hexToBytes(hexString: String?): ByteArray {
    if (TextUtils.isEmpty(hexString)) {
        return ByteArray(0)
    }
    val upperHex = hexString!!.uppercase(Locale.ENGLISH)
    val data = ByteArray(upperHex.length / 2)
    try {
        val bytes = upperHex.toByteArray(charset("UTF-8"))
        for (i in data.indices) {
            val pos = i * 2
            val high = (java.lang.Byte.decode("0x" + String(byteArrayOf(bytes[pos]), charset("UTF-8")))
                .toInt() shl 4).toByte()
            data[i] = (high.toInt() xor java.lang.Byte.decode(
                "0x" + String(byteArrayOf(bytes[pos + 1]), charset("UTF-8"))
            ).toInt()).toByte()
        }
    } catch (e: UnsupportedEncodingException) {
        com.bumptech.glide.BackWater_2.CameraMask("HexUtil", "hex string 2 byte array exception : " + e.message)
    } catch (e: NumberFormatException) {
        com.bumptech.glide.BackWater_2.CameraMask("HexUtil", "hex string 2 byte array exception : " + e.message)
    }
    return data
}

/**
 * Returns an immutable list of one element; the item may be null.
 */
fun singletonListOf(item: Any?): List<Any?> {
    return Collections.singletonList(item)
}

/**
 * The constructor is matched by the exact runtime class of each argument. A constructor declared
 * with a supertype or a primitive parameter such as int is therefore not found. Any failure is
 * rethrown wrapped in RuntimeException.
 */
fun newInstance(type: Class<*>, args: Array<Any>): Any? {
    val argTypes = arrayOfNulls<Class<*>>(args.size)
    for (i in args.indices) {
        argTypes[i] = args[i].javaClass
    }
    try {
        return type.getConstructor(*argTypes).newInstance(*args)
    } catch (e: Exception) {
        throw RuntimeException(e)
    }
}

/**
 * Passes data through PhotoDetailActivity's static fields, set before the start. A later call
 * replaces both.
 */
fun openPhotoDetail(activity: Activity, imagePath: String, callback: Callback?) {
    PhotoDetailActivity.callback = callback
    PhotoDetailActivity.imagePath = imagePath
    activity.startActivity(Intent(activity, PhotoDetailActivity::class.java))
}

/**
 * Each byte maps to one char of the same value from 0 to 255, so this reverses toIso8859Bytes for
 * such text. Returns null if the charset is unsupported.
 */
fun bytesToIso8859String(bytes: ByteArray): String? {
    try {
        return String(bytes, charset("iso8859-1"))
    } catch (e: UnsupportedEncodingException) {
        return null
    }
}
