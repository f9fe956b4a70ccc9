package com.qq.e.o

import android.app.Application
import adnetwork.AdNetworks
import com.qq.e.o.AdTestSupport.activity
import com.qq.e.o.AdTestSupport.initSdk
import com.qq.e.o.AdTestSupport.logActs
import com.qq.e.o.AdTestSupport.runFor
import com.qq.e.o.AdTestSupport.startServers
import com.qq.e.o.AdTestSupport.waitUntil
import com.qq.e.o.ads.v2.ads.interstitial.InterstitialAD
import com.qq.e.o.ads.v2.ads.interstitial.InterstitialADListener
import com.qq.e.o.ads.v2.error.AdError
import com.qq.e.o.data.model.AdLogInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.AdServerStub

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WaterfallTest {
    private val calls = mutableListOf<String>()

    private val listener = object : InterstitialADListener {
        override fun onSuccess(index: Int) { calls += "success$index" }
        override fun onFailed(index: Int, adError: AdError) { calls += "failed${adError.errorCode}" }
        override fun onADReceive() { calls += "receive" }
        override fun onPreload() { calls += "preload" }
        override fun onADPresent(adLogInfo: AdLogInfo) { calls += "present${adLogInfo.sdkType}" }
        override fun onADClicked(adLogInfo: AdLogInfo) { calls += "clicked" }
        override fun onADClosed(adLogInfo: AdLogInfo) { calls += "closed${adLogInfo.sdkType}" }
        override fun onADTimeout() { calls += "timeout" }
    }

    @Before
    fun setUp() {
        startServers()
    }

    @Test
    fun noFillInFirstLayerHandsOverToSecondWhichIsShown() {
        AdServerStub.addPlacement("app_w1", "aics", "inter1", 2, -1,
            arrayOf("3:tt_app:tt_inter_empty"), arrayOf("0:gdt_app:gdt_inter_full"))
        AdNetworks.setAnswer("gdt_inter_full", AdNetworks.FILL)
        val activity = activity()
        initSdk(activity, "app_w1")

        InterstitialAD(activity, "inter1", listener).loadAD()
        waitUntil { calls.contains("present0") }
        ShadowDialog.getLatestDialog().dismiss()
        waitUntil { calls.contains("closed0") }

        assertEquals(listOf("receive", "preload", "present0", "closed0"), calls)
        waitUntil { logActs(0).contains(2) && logActs(3).contains(4) }
        assertEquals(listOf(1, 4), logActs(3))
        assertEquals(listOf(1, 2), logActs(0))
        assertTrue(AdServerStub.logs.all { it.getString("apid") == "inter1" && it.getString("aid") == "app_w1" })
    }

    @Test
    fun layerThatNeverAnswersTimesOutAndTheNextLayerIsShown() {
        AdServerStub.addPlacement("app_w2", "aics", "inter2", 2, -1,
            arrayOf("0:gdt_app:gdt_inter_hung"), arrayOf("0:gdt_app:gdt_inter_next"))
        AdNetworks.setAnswer("gdt_inter_hung", AdNetworks.SILENT)
        AdNetworks.setAnswer("gdt_inter_next", AdNetworks.FILL)
        HXADConfig.setInsertAdTimeoutLoad(1000)
        val activity = activity()
        initSdk(activity, "app_w2")

        try {
            InterstitialAD(activity, "inter2", listener).loadAD()
            waitUntil { calls.contains("present0") }
        } finally {
            HXADConfig.setInsertAdTimeoutLoad(6000)
        }

        assertEquals(listOf("receive", "preload", "present0"), calls)
        waitUntil { AdServerStub.logs.any { it.getString("errc") == "load timeout" } }
    }

    @Test
    fun unknownPlatformInTheOnlyLayerFailsWithUnsupportedType() {
        AdServerStub.addPlacement("app_w3", "aics", "inter3", 2, -1, arrayOf("99:x:y"))
        val activity = activity()
        initSdk(activity, "app_w3")

        InterstitialAD(activity, "inter3", listener).loadAD()
        waitUntil { calls.isNotEmpty() }
        runFor(200)

        assertEquals(listOf("failed200005"), calls)
    }
}
