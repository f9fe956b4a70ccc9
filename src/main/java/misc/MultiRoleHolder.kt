/*
 * Gives one class three roles chosen by kind: a SharedPreferences-backed property delegate (kind
 * 0), an interstitial ad listener (kind 4) and a logged event (kind 15). The same fields hold
 * different objects per kind, and each method casts them to the type its kind expects, so calling
 * a method built for another kind fails at the cast. The delegate reads and writes primitives
 * directly and stores any other value as Java serialization, mapped byte-for-byte to text and
 * URL-encoded by serialize. The listener relays ad outcomes to reporting, to the AdManager's
 * permission callback and to an optional CameraPermissionCallback. The companion holds
 * process-wide OAID and inode timestamps.
 */
package misc

import ad.AdLogSender
import ads.ReportHelper
import ads.AdManager
import android.app.Activity
import android.content.SharedPreferences
import android.util.Log
import com.dq.app.ui.activity.CameraPermissionCallback
import com.qq.e.o.ads.v2.ads.interstitial.InterstitialADListener
import com.qq.e.o.ads.v2.error.AdError
import com.qq.e.o.data.model.AdLogInfo
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.Charset
import kotlin.reflect.KProperty

// Shared implementation whose behaviour depends on [kind]
class MultiRoleHolder : InterstitialADListener {
    /**
     * Field roles per kind follow the constructors: 0 preference key/default/lazy prefs, 4 ad
     * callbacks, 11 and 12 upload host/callback/dialog, 15 event.
     */
    @JvmField
    val kind: Int
    /**
     * Kind 0 keeps the preference key here; kind 4 keeps the optional CameraPermissionCallback.
     */
    @JvmField
    var payload: Any? = null
    /**
     * Kind 0 keeps a Lazy that yields the SharedPreferences, kind 4 the AdManager and kind 15 the
     * event name.
     */
    @JvmField
    var decoder: Any? = null
    /**
     * Kind 0 keeps the default value, whose runtime type picks how readValue reads; kind 4 keeps
     * the Activity used to reload the ad after a close.
     */
    @JvmField
    var extra: Any? = null
    /** Kind 16: the location controller's filters (default, fallback, third). */
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var third: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * The arguments come in the order payload, extra, decoder, not the order the fields are
     * declared in.
     */
    constructor(payload: Any?, extra: Any?, decoder: Any?, kind: Int) : this(kind) {
        this.payload = payload
        this.extra = extra
        this.decoder = decoder
    }

    constructor(text: String) : this(15) {
        decoder = text
    }

    /**
     * Wrapping the provider in lazy means the preferences are resolved only when readValue or
     * writeValue first touches them.
     */
    constructor(text: String, value: Any?) : this(0) {
        payload = text
        extra = value
        decoder = lazy(LazyProvider(0))
    }

    constructor(decoder: AdManager, v: CameraPermissionCallback?, activity: Activity) : this(4) {
        this.decoder = decoder
        payload = v
        extra = activity
    }

    /** Kind 15: the event's version and extra values. */
    @JvmField
    var version: String? = null
    @JvmField
    var extras: JSONObject? = null

    /** Kind 15: the event's type is its version, its params its extras. */
    var eventType: String?
        get() = version
        set(value) {
            version = value
        }
    var params: JSONObject?
        get() = extras
        set(value) {
            extras = value
        }

    /** Kind 15: writes the event (its name, version and extras) to the log under [tag]. */
    fun onMessage(tag: String) {
        // Both put with a null value and putOpt leave the key out, so an event with no version or
        // extras logs as {"event":"name"}.
        val event = JSONObject()
        event.put("event", decoder)
        event.put("version", version)
        event.putOpt("extras", extras)
        Log.i(tag, event.toString())
    }

    companion object {
        @JvmField
        var inodeCallbackTime: Long = -1L
        @JvmField
        var commonParams: JSONObject? = null
        /**
         * Volatile makes a write to the OAID time or value visible to other threads at once; the
         * inode time has no such guarantee.
         */
        @Volatile
        @JvmField
        var oaidCallbackTime: Long = -1L

        @JvmField
        @Volatile
        var oaid: String = ""

        /** When the OAID and the inode values were resolved (-1: not yet). */
        var oaidTime: Long
            get() = oaidCallbackTime
            set(value) {
                oaidCallbackTime = value
            }
        var inodeTime: Long
            get() = inodeCallbackTime
            set(value) {
                inodeCallbackTime = value
            }

        /**
         * ISO-8859-1 maps each serialized byte to exactly one char, so the bytes survive as text;
         * URL-encoding then turns that into a plain string. For example, a 0x20 byte becomes a
         * space and then "+". readValue undoes these steps in reverse order.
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
     * isShowingAd is set only after the stats, report and both listeners have run.
     */
    override fun onADPresent(adInfo: AdLogInfo) {
        (decoder as AdManager).permissionInterstitialRequested = false
        // 设SDK类型
        ReportHelper.targetPlatform = adInfo.getSdkType()

        // The show is reported with the ad's eCPM and logged before either callback hears of it.
        ReportHelper.reportShow(adInfo.getEcpm(), false)
        AdLogSender.send(adInfo, null)

        // 调用显示回调
        (decoder as AdManager).permissionCallback?.apply {
            adInfo.getEcpm()
            onShow()
        }
        (payload as CameraPermissionCallback?)?.apply {
            adInfo.getEcpm()
            onShow()
        }
        Log.i("AdManager", "InterstitialAD onADPresent")

        AdManager.isShowingAd = true
    }

    /**
     * isShowingAd is cleared before the callbacks run, and then a new interstitial is requested
     * with the stored Activity.
     */
    override fun onADClosed(adInfo: AdLogInfo) {
        (decoder as AdManager).permissionInterstitialRequested = false
        AdLogSender.send(adInfo, null)
        AdManager.isShowingAd = false
        (decoder as AdManager).permissionCallback?.apply { onClosed() }
        (payload as CameraPermissionCallback?)?.apply { onClosed() }

        (decoder as AdManager).loadPermissionInterstitialAd((extra as Activity), true, null)
        Log.i("AdManager", "InterstitialAD onADClose")
    }

    /**
     * A click is only reported and logged; it leaves the request flag, isShowingAd and both
     * callbacks untouched.
     */
    override fun onADClicked(adInfo: AdLogInfo) {
        // 设置SDK类型
        ReportHelper.targetPlatform = adInfo.getSdkType()
        ReportHelper.reportClick()
        AdLogSender.send(adInfo, null)
        Log.i("AdManager", "InterstitialAD onADClicked")
    }



    override fun onADReceive() {
        (decoder as AdManager).permissionInterstitialRequested = false
        Log.i("AdManager", "InterstitialAD onADReceive")
    }

    /**
     * Every ad callback clears permissionInterstitialRequested first, so a new load can start whatever the outcome.
     */
    override fun onFailed(i: Int, adError: AdError) {
        (decoder as AdManager).permissionInterstitialRequested = false
        Log.i(
            "AdManager",
            "InterstitialAD onFailed, eCode=" + adError.getErrorCode() + " msg:" + adError.getErrorMsg()
        )
        // Only this one error code leaves isShowingAd unchanged; every other failure clears it.
        if (adError.getErrorCode() != 200013) {
            AdManager.isShowingAd = false
        }
        (decoder as AdManager).permissionCallback?.apply { onFailed() }
        (payload as CameraPermissionCallback?)?.apply { onFailed() }
    }

    /**
     * A success clears the request flag and does nothing else.
     */
    override fun onSuccess(i: Int) {
        (decoder as AdManager).permissionInterstitialRequested = false
    }

    override fun onPreload() {
        Log.i("AdManager", "InterstitialAD-new 准备加载插屏广告7onPreload")


        (decoder as AdManager).permissionInterstitialRequested = false
        Log.i("AdManager", "InterstitialAD onPreload")
    }


    /**
     * A timeout reaches the callbacks as a failure, but unlike onFailed it never changes
     * isShowingAd.
     */
    override fun onADTimeout() {
        (decoder as AdManager).permissionInterstitialRequested = false
        Log.i("AdManager", "InterstitialAD onADTimeout")
        (decoder as AdManager).permissionCallback?.apply { onFailed() }
        (payload as CameraPermissionCallback?)?.apply { onFailed() }
    }

    private fun noOp() {}

    /**
     * The type of the stored default decides the getter, and property is not used. For example, a
     * default of 0L reads with getLong, while a Double or a null default takes the serialized
     * branch.
     */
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
            // ISO-8859-1 turns each char back into the one byte serialize produced.
            val bytes = decoded.toByteArray(Charset.forName("ISO-8859-1"))
            val byteStream = ByteArrayInputStream(bytes)
            val objectStream = ObjectInputStream(byteStream)
            result = objectStream.readObject()
            objectStream.close()
            byteStream.close()
        }
        return result
    }

    /**
     * Here the value's own type picks the setter, whereas readValue picks by the default's type,
     * so a stored value reads back as written only when the two types agree.
     */
    fun writeValue(property: KProperty<*>, value: Any?) {
        // The chained apply() at the end saves the edit asynchronously, so the method returns
        // before the write reaches disk.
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
}
