package events

import ad.bridge.GdtNativeAd
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.comm.util.AdError

/**
 * Passes a GDT self-rendered ad's events to the adapter that bound it (type 3: a GdtNativeAd):
 * exposure and click go on to the mediation; errors and status changes are not reported.
 */
class GdtEventListener(@JvmField val type: Int, @JvmField val target: Any?) : NativeADEventListener {
    override fun onADExposed() {
        (target as GdtNativeAd).notifyOnShowAd()
    }

    override fun onADClicked() {
        (target as GdtNativeAd).notifyOnClickAd()
    }

    override fun onADError(error: AdError?) {
    }

    override fun onADStatusChanged() {
    }
}
