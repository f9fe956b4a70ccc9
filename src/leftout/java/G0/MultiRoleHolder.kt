package G0

import ads.AdReporter
import ads.AdStats
import ads.InterstitialAdManager
import android.app.Activity
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.ParcelFileDescriptor
import android.util.Log
import bits.BitWriter
import checks.NullChecks
import codec.CodecTable
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.engine.p
import com.bumptech.glide.load.resource.bitmap.g
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.dq.app.ui.activity.CameraPermissionCallback
import com.google.gson.internal.d_2
import com.qq.e.o.ads.v2.ads.interstitial.InterstitialADListener
import com.qq.e.o.ads.v2.error.AdError
import com.qq.e.o.data.model.AdLogInfo
import config.ConfigManager
import encoding.SymbolSource
import imaging.DecodeOptions
import imaging.ImageTypeReader
import inode.InodeStore
import model.SourcePair
import network.CipherUtil
import network.ResponseCallback
import org.json.JSONException
import org.json.JSONObject
import report.ReportTask
import session.SessionInfo
import transcoding.GifConverter
import transcoding.ResourceConverter
import uaid.AccessRequest
import uaid.UaidManager
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.ObjectStreamClass
import java.lang.reflect.Type
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Arrays
import java.util.UUID
import java.util.concurrent.CountDownLatch
import kotlin.reflect.KProperty

// Shared implementation whose behaviour depends on [kind]
class MultiRoleHolder : ResourceConverter, InterstitialADListener, com.google.gson.internal.NetCall_2,
    ResponseCallback {
    /**
     * Field roles per kind follow the constructors: 0 preference key/default/lazy prefs, 1 source
     * lists, 4 ad callbacks, 8 encoder, 9 stream, 10 file descriptor, 13 allocator, 14 access
     * request, 15 event, 17 code table.
     */
    @JvmField
    val kind: Int
    @JvmField
    var payload: Any? = null
    @JvmField
    var decoder: Any? = null
    @JvmField
    var extra: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(payload: Any?, extra: Any?, decoder: Any?, kind: Int) : this(kind) {
        this.payload = payload
        this.extra = extra
        this.decoder = decoder
    }

    constructor(util: AccessRequest, text: String, latch: CountDownLatch) : this(14) {
        extra = util
        payload = text
        decoder = latch
    }

    constructor(text: String) : this(15) {
        decoder = text
    }

    constructor(text: String, value: Any?) : this(0) {
        payload = text
        extra = value
        decoder = lazy(LazyProvider(0))
    }

    /**
     * payload and extra are parallel lists: entry i is created from the primary and secondary of
     * list[i]. An empty list gives empty lists.
     */
    constructor(list: List<*>) : this(1) {
        decoder = list
        payload = ArrayList<Any?>(list.size)
        extra = ArrayList<Any?>(list.size)
        for (i in list.indices) {
            (payload as ArrayList<Any?>).add((list[i] as SourcePair).primary.create())
            (extra as ArrayList<Any?>).add((list[i] as SourcePair).secondary.create())
        }
    }

    constructor(
        pool: com.bumptech.glide.load.engine.bitmap_recycle.TelsaVel_2,
        input: InputStream,
        list: ArrayList<*>
    ) : this(9) {
        NullChecks.requireNonNull(pool, "Argument must not be null")
        extra = pool
        NullChecks.requireNonNull(list, "Argument must not be null")
        decoder = list
        payload = com.bumptech.glide.load.data.HighNet_2(input, pool)
    }

    /**
     * start holds left-aligned codes and length their bit counts, both indexed by symbol.
     */
    constructor(
        start: IntArray,
        length: IntArray,
        window: SymbolSource
    ) : this(17) {
        decoder = window
        payload = start
        extra = length

        // Fill the symbol and length lookup tables
        val literals = CodecTable.create()
        val distances = CodecTable.create()
        // The lookup tables are built once here and finished before use.
        buildTable(0, 0, 0, literals, distances)

        literals.finish()
        distances.finish()
    }

    constructor(
        descriptor: ParcelFileDescriptor,
        list: ArrayList<*>,
        pool: com.bumptech.glide.load.engine.bitmap_recycle.TelsaVel_2
    ) : this(10) {
        NullChecks.requireNonNull(pool, "Argument must not be null")
        payload = pool
        NullChecks.requireNonNull(list, "Argument must not be null")
        extra = list
        decoder = com.bumptech.glide.load.data.MoonWater_2(descriptor)
    }

    constructor(
        rawType: Class<*>,
        type: Type
    ) : this(13) {
        extra = rawType
        decoder = type

        // Pick an instance allocator
        payload = try {
            // Try Unsafe implementation
            val unsafeClass = Class.forName("sun.misc.Unsafe")
            val field = unsafeClass.getDeclaredField("theUnsafe")
            field.isAccessible = true
            val unsafe = field.get(null)
            val allocateInstance = unsafeClass.getMethod("allocateInstance", Class::class.java)
            com.google.gson.internal.a_2(unsafe, allocateInstance)
        } catch (e: Exception) {
            try {
                // Try ObjectStreamClass implementation
                val getConstructorIdMethod = ObjectStreamClass::class.java
                    .getDeclaredMethod("getConstructorId", Class::class.java)
                getConstructorIdMethod.isAccessible = true
                // The constructor id is looked up for Object.
                val constructorId = getConstructorIdMethod.invoke(null, Any::class.java) as Int

                val newInstanceMethod = ObjectStreamClass::class.java
                    .getDeclaredMethod("newInstance", Class::class.java, Int::class.java)
                newInstanceMethod.isAccessible = true
                com.google.gson.internal.b_2(constructorId, newInstanceMethod)
            } catch (e2: Exception) {
                try {
                    // Try ObjectInputStream implementation
                    val newInstanceMethod = ObjectInputStream::class.java
                        .getDeclaredMethod("newInstance", Class::class.java, Class::class.java)
                    newInstanceMethod.isAccessible = true
                    com.google.gson.internal.c(newInstanceMethod)
                } catch (e3: Exception) {
                    // Fallback implementation
                    d_2()
                }
            }
        }
    }

    constructor(
        encoder: com.bumptech.glide.load.engine.e_2,
        options: com.bumptech.glide.request.TelsaVel_2,
        key: com.bumptech.glide.load.engine.i
    ) : this(8) {
        extra = options
        payload = key
        decoder = encoder
    }


    constructor(decoder: InterstitialAdManager, v: CameraPermissionCallback?, activity: Activity) : this(4) {
        this.decoder = decoder
        payload = v
        extra = activity
    }

    override fun d(): Any? {
        return try {
            (payload as com.google.gson.internal.AtUtil_2).ZenleTo(extra as Class<*>?)
        } catch (e: Exception) {
            // Any allocation failure is rethrown with the target type named in the message.
            throw java.lang.RuntimeException(
                ("Unable to invoke no-args constructor for " + (decoder as Type?)) + ". "
                        + "Registering an InstanceCreator with Gson for this type may fix this problem.",
                e
            )
        }
    }


    /**
     * Completion without a message still writes an error code and releases the latch, so the
     * waiting thread is not left blocked.
     */
    override fun onComplete() {
        (extra as AccessRequest).result.resultCode = "51128"
        (decoder as CountDownLatch).countDown()
    }

    override fun onMessage(message: String) {
        when (kind) {
            14 -> {
                var accessCode = ""
                var countryCode = "01128"
                try {
                    val json = JSONObject(message)
                    val resultCode = json.getInt("result").toString()
                    if ("0" == resultCode) {
                        // Hex-decode the payload
                        var data = json.getString("data")
                        // An odd-length hex string gets a leading zero, so "abc" decodes as 0x0a,
                        // 0xbc.
                        if (data.length % 2 != 0) {
                            data = "0$data"
                        }
                        val size = data.length / 2
                        val bytes = ByteArray(size)
                        for (index in 0 until size) {
                            val pos = index * 2
                            // toByte keeps the low 8 bits, so 0x80..0xff become negative bytes.
                            // Non-hex text throws and is reported through the catch below.
                            bytes[index] = data.substring(pos, pos + 2).toInt(16).toByte()
                        }
                        // Decrypt data
                        val decryptResult = CipherUtil.crypt(false, bytes, payload as String)
                        val jsonResult = JSONObject(decryptResult)
                        accessCode = jsonResult.getString("accessCode")
                    } else {
                        // A non-zero server result is passed through unchanged as the result code.
                        countryCode = resultCode
                    }
                } catch (e: Exception) {
                    // Parsing failed
                    countryCode = "51128"
                }

                // Set results
                (extra as AccessRequest).result.apply {
                    this.accessCode = accessCode
                    this.resultCode = countryCode
                    this.primaryFlag = "2"
                    this.secondaryFlag = "2"
                    this.counter = 0
                    this.timestamp = System.currentTimeMillis()
                }
                (decoder as CountDownLatch).countDown()
            }


            else -> {
                // Send message logic
                var paramsJson: JSONObject? = commonParams
                // commonParams is shared by every event, and put overwrites oaid in place with the
                // latest value.
                if (paramsJson != null) {
                    try {
                        paramsJson.put("oaid", oaid)
                    } catch (e: JSONException) {
                        // update params failed
                    }
                }
                // Events whose version is "3" never carry the u_t block.
                if ((payload as String?) != "3") {
                    try {
                        val uaid = UaidManager.currentResult()
                        // "01128" is the code the kind-14 branch stores when the response parsed,
                        // so only a successful result is attached.
                        if (uaid.resultCode == "01128" && paramsJson != null) {
                            val data = uaid.toJson()
                            paramsJson!!.put("u_t", JSONObject(data.toString()))
                        }
                    } catch (ignored: Exception) {
                        // update uaid params failed
                    }
                }

                if (paramsJson != null) {
                    try {
                        val str = Arrays.toString(InodeStore.instance.values)
                        paramsJson!!.put("inode", str)
                    } catch (ignored: Exception) {
                        // update featureV2 params failed
                    }
                }

                // The key is the event name followed by the version, or the name alone when the
                // version is null. For example, "launch" and "2" give "launch2".
                val md5Str = (decoder as String) + ((payload as String?) ?: "")

                try {
                    val messageJson = JSONObject()
                    messageJson.put("header", paramsJson)
                    messageJson.put("event_name", decoder as String?)
                    messageJson.put("local_time", System.currentTimeMillis().toString())
                    messageJson.put("sdk_init_time", kotlin.reflect.j.c.toString())
                    messageJson.put("oaid_callback_time", oaidCallbackTime.toString())
                    messageJson.put("inode_callback_time", inodeCallbackTime.toString())
                    messageJson.put(
                        "config_callback_time",
                        ConfigManager.callbackTime.toString()
                    )
                    messageJson.put("event_version", payload as String?)
                    // The session id is created on the first event that finds it blank and is
                    // reused afterwards.
                    if (SessionInfo.sessionId.isBlank()) {
                        SessionInfo.sessionId = UUID.randomUUID().toString()
                    }
                    messageJson.put("session_id", SessionInfo.sessionId)
                    messageJson.put("session_num", SessionInfo.sessionNum)

                    val paramsObj: JSONObject?
                    paramsObj = extra as JSONObject?
                    messageJson.put("params", paramsObj?.toString())

                    val runnable = ReportTask(md5Str, messageJson, message)
                    // Each report runs on a new thread, so onMessage returns before the report is
                    // sent.
                    Thread(runnable).start()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // create request params failed
                }


            }
        }
    }

    companion object {
        @JvmField
        var inodeCallbackTime: Long = -1L
        @JvmField
        var commonParams: JSONObject? = null
        @Volatile
        @JvmField
        var oaidCallbackTime: Long = -1L

        @JvmField
        @Volatile
        var oaid: String = ""

        /**
         * ISO-8859-1 maps each byte to exactly one char, so the bytes survive the string round
         * trip. URL-encoding makes the result storable as a plain preference string.
         */
        @JvmStatic
        fun serialize(value: Any?): String {
            val out = ByteArrayOutputStream()
            val oos = ObjectOutputStream(out)
            oos.writeObject(value)
            val s = out.toString("ISO-8859-1")
            val bytes = URLEncoder.encode(s, "UTF-8")
            oos.close()
            out.close()
            return bytes
        }

    }

    /**
     * isShowing is set only after the stats, report and both listeners have run.
     */
    override fun onADPresent(adInfo: AdLogInfo) {
        (decoder as InterstitialAdManager).isLoading = false
        // 设SDK类型
        AdStats.sdkType = adInfo.getSdkType()

        AdStats.recordShow(adInfo.getEcpm(), false)
        AdReporter.report(adInfo, null)

        // 调用显示回调
        (decoder as InterstitialAdManager).listener?.apply {
            adInfo.getEcpm()
            onShow()
        }
        (payload as CameraPermissionCallback?)?.apply {
            adInfo.getEcpm()
            onShow()
        }
        Log.i("AdManager", "InterstitialAD onADPresent")

        InterstitialAdManager.isShowing = true
    }

    /**
     * Clears the showing state, notifies both listeners, then starts loading the next ad with the
     * stored activity.
     */
    override fun onADClosed(adInfo: AdLogInfo) {
        (decoder as InterstitialAdManager).isLoading = false
        AdReporter.report(adInfo, null)
        InterstitialAdManager.isShowing = false
        (decoder as InterstitialAdManager).listener?.apply { onClosed() }
        (payload as CameraPermissionCallback?)?.apply { onClosed() }

        (decoder as InterstitialAdManager).loadAd((extra as Activity), true, null)
        Log.i("AdManager", "InterstitialAD onADClose")
    }

    override fun onADClicked(adInfo: AdLogInfo) {
        // 设置SDK类型
        AdStats.sdkType = adInfo.getSdkType()
        AdStats.recordClick()
        AdReporter.report(adInfo, null)
        Log.i("AdManager", "InterstitialAD onADClicked")
    }



    override fun onADReceive() {
        (decoder as InterstitialAdManager).isLoading = false
        Log.i("AdManager", "InterstitialAD onADReceive")
    }

    /**
     * Every ad callback clears isLoading first, so a new load can start whatever the outcome.
     */
    override fun onFailed(i: Int, adError: AdError) {
        (decoder as InterstitialAdManager).isLoading = false
        Log.i(
            "AdManager",
            "InterstitialAD onFailed, eCode=" + adError.getErrorCode() + " msg:" + adError.getErrorMsg()
        )
        // Only this one error code leaves isShowing unchanged; every other failure clears it.
        if (adError.getErrorCode() != 200013) {
            InterstitialAdManager.isShowing = false
        }
        (decoder as InterstitialAdManager).listener?.apply { onLoadFailed() }
        (payload as CameraPermissionCallback?)?.apply { onLoadFailed() }
    }

    override fun onSuccess(i: Int) {
        (decoder as InterstitialAdManager).isLoading = false
    }

    override fun onPreload() {
        Log.i("AdManager", "InterstitialAD-new 准备加载插屏广告7onPreload")


        (decoder as InterstitialAdManager).isLoading = false
        Log.i("AdManager", "InterstitialAD onPreload")
    }


    override fun onADTimeout() {
        (decoder as InterstitialAdManager).isLoading = false
        Log.i("AdManager", "InterstitialAD onADTimeout")
        (decoder as InterstitialAdManager).listener?.apply { onLoadFailed() }
        (payload as CameraPermissionCallback?)?.apply { onLoadFailed() }
    }

    private fun noOp() {}

    fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        when (kind) {
            9 -> {
                val stream = (payload as com.bumptech.glide.load.data.HighNet_2).BackWater as g
                // The buffered stream is rewound before every read, so sniffing the type and
                // decoding both start at the first byte.
                stream.reset()
                return BitmapFactory.decodeStream(stream, null, options)
            }
            else -> return BitmapFactory.decodeFileDescriptor(
                (decoder as com.bumptech.glide.load.data.MoonWater_2).AtUtil().fileDescriptor,
                null,
                options
            )
        }
    }

    /**
     * Bitmap drawables are wrapped and converted through extra, GIFs go through decoder, and any
     * other drawable yields null.
     */
    override fun convert(resource: p<*>, options: DecodeOptions): p<*>? {
        val drawable = resource.get() as Drawable
        if (drawable is BitmapDrawable) {
            val bitmapResource = com.bumptech.glide.load.resource.bitmap.CameraMask_2.BackWater(
                drawable.bitmap,
                payload as com.bumptech.glide.load.engine.bitmap_recycle.BackWater_2
            )
            return (extra as CodecTable).convert(bitmapResource, options)
        }
        if (drawable is GifDrawable) {
            return (decoder as GifConverter).convert(resource, options)
        }
        return null
    }

    @Throws(IOException::class)
    fun readImageType(): ImageHeaderParser.ImageType {
        when (kind) {
            9 -> {
                val stream = (payload as com.bumptech.glide.load.data.HighNet_2).BackWater as g
                stream.reset()
                return ImageTypeReader.getType(
                    decoder as ArrayList<ImageHeaderParser>,
                    stream,
                    extra as com.bumptech.glide.load.engine.bitmap_recycle.TelsaVel_2
                )
            }
            else -> return ImageTypeReader.getType(
                extra as ArrayList<ImageHeaderParser>,
                decoder as com.bumptech.glide.load.data.MoonWater_2,
                payload as com.bumptech.glide.load.engine.bitmap_recycle.TelsaVel_2
            )
        }
    }

    fun readValue(property: KProperty<*>): Any? {
        val prefs = (decoder as Lazy<*>).value as SharedPreferences
        val default = extra
        val key = payload as String?
        val result: Any?
        if (default is Long) {
            result = prefs.getLong(key, default)
        } else if (default is String) {
            result = prefs.getString(key, default)
        } else if (default is Int) {
            result = prefs.getInt(key, default)
        } else if (default is Boolean) {
            result = prefs.getBoolean(key, default)
        } else if (default is Float) {
            result = prefs.getFloat(key, default)
        } else {
            // Other types are stored as URL-encoded Java serialization
            val decoded = URLDecoder.decode(prefs.getString(key, serialize(default)), "UTF-8")
            val bytes = decoded.toByteArray(Charset.forName("ISO-8859-1"))
            val byteStream = ByteArrayInputStream(bytes)
            val objectStream = ObjectInputStream(byteStream)
            result = objectStream.readObject()
            objectStream.close()
            byteStream.close()
        }
        return result
    }

    fun writeValue(property: KProperty<*>, value: Any?) {
        // The type comes from the runtime value. Null and non-primitive values are stored
        // serialized, and apply() writes asynchronously.
        val editor = ((decoder as Lazy<*>).value as SharedPreferences).edit()
        val key = payload as String?
        (when (value) {
            is Long -> editor.putLong(key, value)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, serialize(value))
        }).apply()
    }

    // Fills one 256-entry block per code prefix, recursing for codes longer than the bits consumed so far
    fun buildTable(
        offset: Int, depth: Int, prefix: Int,
        symbols: CodecTable,
        lengths: CodecTable
    ): Int {
        var next = offset + 256
        symbols.fill(offset, next, -1)
        lengths.fill(offset, next, 0)
        // consumed is the number of code bits already resolved by parent blocks: 8 per level.
        val consumed = depth shl 3
        var index = 0
        while (true) {
            val codeLengths = extra as IntArray
            if (index >= codeLengths.size) {
                // Returns the first free offset after this block and all of its children.
                return next
            }
            val codeLength = codeLengths[index]
            if (codeLength > consumed) {
                val codes = payload as IntArray
                // At depth 0 nothing has been consumed yet, so every code belongs to this block.
                // The prefix test must be skipped there because an Int shift of 32 acts as a shift
                // of 0 and would compare the whole code.
                if (depth <= 0 || codes[index] ushr (32 - consumed) == prefix) {
                    // Codes are left-aligned in 32 bits. chunk is the top consumed+8 bits; its low
                    // byte selects the slot, and the whole chunk becomes the prefix one level
                    // down.
                    val chunk = codes[index] ushr (24 - consumed)
                    val low = chunk and 0xff
                    val remaining = codeLength - consumed
                    if (remaining <= 8) {
                        // A code with only r bits left covers 2^(8-r) slots, so any trailing bits
                        // map to it. For example, r = 3 fills 32 consecutive slots starting at
                        // low.
                        for (k in 0 until (1 shl (8 - remaining))) {
                            val slot = offset + low + k
                            (symbols.data as IntArray)[slot] = index
                            (lengths.data as IntArray)[slot] = remaining
                        }
                    } else {
                        val slot = low + offset
                        val table = symbols.data as IntArray
                        // -1 marks an unused slot, so only the first longer code sharing this byte
                        // allocates a child block. The slot then holds that block's offset, and
                        // next moves past every block the recursion filled.
                        if (table[slot] == -1) {
                            table[slot] = next
                            next = buildTable(next, depth + 1, chunk, symbols, lengths)
                        }
                    }
                }
            }
            index++
        }
    }

    fun writeSymbol(writer: BitWriter, symbol: Int) {
        val mapping = ((decoder as SymbolSource).table as com.baidu.cesium.a.AtUtil_2).CameraMask as IntArray
        val index: Int
        // A symbol outside the mapping gets index Int.MIN_VALUE, so the array reads below throw
        // instead of writing a code.
        if (symbol >= mapping.size) {
            index = Int.MIN_VALUE
        } else {
            index = mapping[symbol]
        }
        val code = (payload as IntArray)[index]
        val length = (extra as IntArray)[index]
        // The code is stored left-aligned, so the shift leaves its length low bits. For example,
        // length 3 with top bits 101 writes 5.
        writer.writeBits(code ushr (32 - length), length)
    }
}
