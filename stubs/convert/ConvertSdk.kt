// Stand-in for the ByteDance ads convert SDK's entry point (com.bytedance.ads:convert, not served here): init takes the app context and the attribution config the app built at start.
package convert

import android.content.Context

object ConvertSdk {
    @JvmField
    var context: Context? = null
    @JvmField
    var config: ConvertConfig? = null

    /** Fails when the app has not built its attribution config (kotlin.reflect.j.convertConfig) yet. */
    @JvmStatic
    fun init(context: Context) {
        val config = kotlin.reflect.j.convertConfig ?: throw IllegalStateException("no convert config")
        this.context = context.applicationContext
        this.config = config
    }
}
