package core

import okhttp3.OkHttpClient

/**
 * One shared HTTP client for downloads; instance is created on first use by the caller.
 */
class OkHttpHolder {
    val client: OkHttpClient = OkHttpClient()

    companion object {
        @JvmField
        var instance: OkHttpHolder? = null
    }
}
