package com.dq.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.dq.app.ui.activity.BeautyMainActivity
import com.dq.app.ui.activity.SplashActivity
import com.dq.app.ui.activity.SplashActivity2
import com.lanbemex.syxjdwzs.R
import ad.AdManagerHolder
import adnetwork.AdNetworks
import com.dq.vip.AppConfig.ParamType
import com.qq.e.o.AdTestSupport
import helpers.AppHelper
import com.dq.vip.HxSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.AdServerStub
import stubserver.HxServerStub
import stubserver.StubServer
import stubserver.StubServers
import java.time.Duration

/** The app's start: launcher intent, consent, splash hand-offs, hot start. */
@RunWith(AppTestRunner::class)
class StartTest {

    @Before
    fun freshStart() {
        StubServers.startAll()
        // AppConfig keeps the first test's preferences for the whole sandbox: start each test unagreed
        config.AppConfig.isAgree = false
        com.dq.vip.VipStore.instance.alipayConfig = null
        // the start inits the ad SDK for the app itself, not for an earlier test's app
        com.qq.e.o.HXADConfig.INIT_STATE = com.qq.e.o.HXADConfig.AD_INIT_STATE.INIT_NONE
        AdServerStub.reset()
        // a camera screen an earlier test left open would take the start's hand-off instead of home
        com.dq.app.ui.activity.MainActivity.instance = null
        // an earlier test's ad may have left the ad manager's show guard set or an ad loaded
        ads.AdManager.isShowingAd = false
        ad.AdManagerHolder.DEFAULT.interstitialAd = null
    }

    private fun launch(): SplashActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get() as SplashActivity
    }

    private fun later(seconds: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }

    private fun eventually(done: () -> Boolean) = HxSession.waitFor(60, done)

    private fun requested(request: String) = eventually { StubServer.requests.any { it.startsWith(request) } }

    @Test
    fun firstLaunchAgreesAndReachesHome() {
        val splash = launch()
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        dialog.findViewById<View>(R.id.tv_agree).performClick()
        later(6)
        val second = shadowOf(splash).nextStartedActivity
        assertEquals(SplashActivity2::class.java.name, second.component!!.className)
        val splash2 = Robolectric.buildActivity(SplashActivity2::class.java, second).setup().get()
        later(1)
        val home = shadowOf(splash2).nextStartedActivity
        assertEquals(BeautyMainActivity::class.java.name, home.component!!.className)
        val reached = Robolectric.buildActivity(BeautyMainActivity::class.java, home).setup().get()
        // the start's SDK bootstrap reached the stand-ins: HX init data, then the ad SDK's config
        assertTrue(requested("POST /hx/init"))
        assertTrue(requested("POST /hxad/config"))
        // the splash's interstitial ran its waterfall over the stand-in SDKs, to the last layer (ToBid)
        assertTrue(eventually {
            synchronized(AdServerStub.logs) {
                AdServerStub.logs.any { it.getString("apid") == ad.AdManagerHolder.DEFAULT.placementId && it.getIntValue("sdt") == 18 }
            }
        })
        println("Start reached " + reached.javaClass.name + " (stub servers at " + System.getProperty("hx.server.url") + ")")
    }

    @Test
    fun agreementIsRemembered() {
        val first = launch()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_agree).performClick()
        first.finish()
        ShadowDialog.reset()
        launch()
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun decliningLeavesTheApp() {
        val splash = launch()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_disagree).performClick()
        assertTrue(splash.isFinishing)
    }

    /**
     * Home goes to the background and back; the hot splash it starts, its splash ad answered as given
     * (with no answer, over the ad server's own placements for an app that has none).
     */
    private fun hotSplash(answer: Int?): SplashActivity {
        // a user who agreed and is past the splash-ad threshold; the server's second splash is off
        config.AppConfig.isAgree = true
        AppHelper.putIntPref("hold_times", 3)
        ParamType.isSplashOpen2.initValue = "0"
        if (answer != null) {
            AdServerStub.addPlacement("app_hot", "aics", AdManagerHolder.DEFAULT.appKey, 3, -1, arrayOf("0:gdt_app:gdt_splash_hot"))
            AdNetworks.setAnswer("gdt_splash_hot", answer)
        }
        AdTestSupport.initSdk(AdTestSupport.activity(), if (answer != null) "app_hot" else "app_hot_default")
        val home = Robolectric.buildActivity(BeautyMainActivity::class.java).setup()
        home.pause().stop()
        home.restart().start()
        val hot = shadowOf(home.get()).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, hot.component!!.className)
        assertEquals("app", hot.getStringExtra("key_from"))
        return Robolectric.buildActivity(SplashActivity::class.java, hot).setup().get()
    }

    @After
    fun serverDefaults() {
        // a start's HX init answer (server switches) lands in this test, not in the next one
        if (config.AppConfig.isAgree) com.dq.vip.HxSession.waitFor(5) { com.dq.vip.VipStore.instance.alipayConfig != null }
        ParamType.isSplashOpen2.initValue = "1"
        AppHelper.putIntPref("hold_times", 0)
    }

    @Test
    fun aHotStartRunsTheSplashWaterfallOverTheServersPlacements() {
        val splash = hotSplash(null)
        // the splash ad (the ad manager's appKey, type 3) reaches every stand-in SDK, to the last layer (ToBid)
        AdTestSupport.waitUntil {
            synchronized(AdServerStub.logs) {
                AdServerStub.logs.any { it.getString("apid") == AdManagerHolder.DEFAULT.appKey && it.getIntValue("sdt") == 18 }
            }
        }
        // no splash ad: the splash finishes and opens nothing, so the screen left is back
        AdTestSupport.waitUntil { splash.isFinishing }
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun aFilledHotSplashAdShowsThenReturns() {
        val logged = HxServerStub.adLogs.size
        val splash = hotSplash(AdNetworks.FILL)
        AdTestSupport.waitUntil { splash.binding.splashContainer.childCount > 0 }
        // its show reaches the HX server's ad log, as an interstitial's does
        AdTestSupport.waitUntil { synchronized(HxServerStub.adLogs) { HxServerStub.adLogs.drop(logged).any { it.getIntValue("act") == 2 } } }
        AdTestSupport.runFor(3000)
        assertFalse(splash.isFinishing)
        AdTestSupport.waitUntil { splash.isFinishing }
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
