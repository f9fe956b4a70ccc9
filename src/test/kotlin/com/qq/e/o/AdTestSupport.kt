package com.qq.e.o

import android.app.Activity
import android.os.Looper
import adnetwork.AdNetworks
import com.qq.e.o.ads.v2.HXSdk
import com.dq.vip.HxSession
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubserver.AdServerStub
import stubserver.StubServer
import java.util.concurrent.TimeUnit

/** The local ad server and ad networks for a test, and waiting on the paused main looper. */
object AdTestSupport {
    fun startServers() {
        StubServer.start()
        AdServerStub.install()
        AdServerStub.reset()
        AdNetworks.reset()
    }

    fun activity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Runs the main looper until done(), or a minute of wall clock for the stand-in servers' threads. */
    fun waitUntil(done: () -> Boolean) {
        HxSession.idleUntil(60, done)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets the main looper's clock run for ms (timers, delayed posts). */
    fun runFor(ms: Long) {
        var left = ms
        while (left > 0) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(2)
            left -= 50
        }
    }

    /** HXSdk.initSDK for appId against the local ad server, until the config is in. */
    fun initSdk(activity: Activity, appId: String) {
        HXADConfig.INIT_STATE = HXADConfig.AD_INIT_STATE.INIT_NONE
        HXADConfig.setAdOpen(true)
        HXSdk.initSDK(activity, appId, "ch_test", "cp_test", false)
        waitUntil { HXADConfig.INIT_STATE != HXADConfig.AD_INIT_STATE.INIT_INITING }
    }

    /** The acts of the ad logs the server got for platform sdt, in order. */
    fun logActs(sdt: Int): List<Int> =
        synchronized(AdServerStub.logs) { AdServerStub.logs.filter { it.getIntValue("sdt") == sdt }.map { it.getIntValue("act") } }
}
