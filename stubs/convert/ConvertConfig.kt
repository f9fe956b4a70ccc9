// Stand-in for the ByteDance ads convert SDK (com.bytedance.ads:convert, not served here): the
// attribution config the app builds at start. It carries the app id, the debug switch, the app's
// callback and the source of the Android id; androidId() asks that source.
package convert

class ConvertConfig(val appId: Int, val debug: Boolean) {
    var callback: (() -> Unit)? = null
    var androidIdProvider: AndroidIdSource? = null

    /** The ad SDK's handle (report.AdSdkHandle) when the HX SDK supplies the OAID; null otherwise. */
    @JvmField
    var adSdkHandle: Any? = null

    fun androidId(): String = androidIdProvider?.provideAndroidId() ?: ""
}
