package com.qq.e.o

import android.app.Application
import android.widget.FrameLayout
import com.qq.e.o.AdTestSupport.activity
import com.qq.e.o.AdTestSupport.initSdk
import com.qq.e.o.AdTestSupport.logActs
import com.qq.e.o.AdTestSupport.startServers
import com.qq.e.o.AdTestSupport.waitUntil
import com.qq.e.o.ads.v2.ads.splash.SplashAD
import com.qq.e.o.ads.v2.ads.splash.SplashADListener
import com.qq.e.o.ads.v2.error.AdError
import com.qq.e.o.data.model.AdLogInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.AdServerStub

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashAdTest {
    private val calls = mutableListOf<String>()

    private val listener = object : SplashADListener {
        override fun onADPresent(adLogInfo: AdLogInfo) { calls += "present" }
        override fun onADClicked(adLogInfo: AdLogInfo) { calls += "clicked" }
        override fun onADSkip(adLogInfo: AdLogInfo) { calls += "skip" }
        override fun onADTimeOver(adLogInfo: AdLogInfo) { calls += "timeover" }
        override fun onNoAD(adError: AdError) { calls += "noad${adError.errorCode}" }
    }

    @Before
    fun setUp() {
        startServers()
    }

    @Test
    fun splashWhoseNetworksHaveNoFillEndsInOnNoAD() {
        AdServerStub.addPlacement("app_s1", "aics", "splash1", 3, -1,
            arrayOf("0:gdt_app:gdt_splash"), arrayOf("16:1001:2002"))
        val activity = activity()
        initSdk(activity, "app_s1")
        assertEquals(HXADConfig.AD_INIT_STATE.INIT_SUCCESS, HXADConfig.INIT_STATE)

        SplashAD(activity, "", FrameLayout(activity), listener)
        waitUntil { calls.isNotEmpty() }

        assertEquals(listOf("noad5004"), calls)
        waitUntil { logActs(16).contains(4) }
        assertEquals(listOf(1, 4), logActs(0))
    }

    @Test
    fun configWithoutASplashPlacementEndsInOnNoAD() {
        // the app's own placements (so not the server's defaults, which list a splash) hold no splash
        AdServerStub.addPlacement("app_s2", "aics", "inter_s2", 2, -1, arrayOf("0:gdt_app:gdt_inter_s2"))
        val activity = activity()
        initSdk(activity, "app_s2")

        SplashAD(activity, "", FrameLayout(activity), listener)
        waitUntil { calls.isNotEmpty() }

        assertEquals(listOf("noad8"), calls)
    }

    @Test
    fun configRefusedByTheServerSwitchesAdsOffAndSplashEndsInOnNoAD() {
        val activity = activity()
        initSdk(activity, "")
        assertEquals(HXADConfig.AD_INIT_STATE.INIT_FAILED, HXADConfig.INIT_STATE)
        assertFalse(HXADConfig.isAdOpen())

        SplashAD(activity, "", FrameLayout(activity), listener)
        waitUntil { calls.isNotEmpty() }

        assertEquals(listOf("noad1"), calls)
    }
}
