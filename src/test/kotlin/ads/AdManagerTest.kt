package ads

import ad.AdManagerHolder
import ad.InterstitialCallback
import adnetwork.AdNetworks
import com.dq.app.AppTestRunner
import com.dq.app.ui.activity.BeautyMainActivity
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.SaveImageFinishActivity
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.qq.e.o.simpl.VideoActivity
import com.lanbemex.syxjdwzs.R
import java.io.File
import com.dq.vip.AppConfig.ParamType
import com.dq.vip.RechargeAction
import com.dq.vip.RechargeActivity
import com.hx.currency.HXCurrencySDK
import com.hx.currency.data.CurrencyConfig
import com.qq.e.o.AdTestSupport.activity
import com.qq.e.o.AdTestSupport.initSdk
import com.qq.e.o.AdTestSupport.logActs
import com.qq.e.o.AdTestSupport.runFor
import com.qq.e.o.AdTestSupport.waitUntil
import helpers.AppHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubserver.AdServerStub
import stubserver.HxServerStub
import stubserver.StubServers

/** The app's ad manager: interstitial slots, show guards, reward video with its loading dialog. */
@RunWith(AppTestRunner::class)
class AdManagerTest {
    private val manager = AdManagerHolder.DEFAULT
    private val calls = mutableListOf<String>()
    private val callback = object : InterstitialCallback {
        override fun onShow() { calls += "show" }
        override fun onClosed() { calls += "closed" }
        override fun onFailed() { calls += "failed" }
    }

    @Before
    fun setUp() {
        StubServers.startAll()
        // the splash starts the HX SDK (SplashTask step 0) before any ad: the ad logs go through it
        HXCurrencySDK.getInstance().initialize(RuntimeEnvironment.getApplication(), CurrencyConfig())
        AdServerStub.reset()
        AdNetworks.reset()
        AdManager.isShowingAd = false
        AdManager.isBusyShowing = false
        // the shared manager keeps an earlier test's slots
        manager.interstitialAd = null
        manager.secondInterstitialAd = null
        manager.rewardVideoAd = null
        manager.loadingDialog = null
        ShadowDialog.reset()
    }

    @After
    fun tearDown() {
        ParamType.isInnerAdOpen2.initValue = "0"
    }

    /** Starts the SDK on [activity] for app "app_<key>", whose interstitial the GDT stand-in fills. */
    private fun <T : Activity> filledInterstitial(key: String, activity: T): T {
        AdServerStub.addPlacement("app_$key", "aics", manager.placementId, 2, -1, arrayOf("0:gdt_app:gdt_inter_$key"))
        AdNetworks.setAnswer("gdt_inter_$key", AdNetworks.FILL)
        initSdk(activity, "app_$key")
        return activity
    }

    @Test
    fun homeShowsItsInterstitialBeforeTheGuide() {
        // the server's switch for the in-app interstitials
        ParamType.isInnerAdOpen2.initValue = "1"
        config.AppConfig.isGuide = false
        filledInterstitial("m0", activity())

        val home = Robolectric.buildActivity(BeautyMainActivity::class.java).setup().get()
        waitUntil { AdManager.isShowingAd && ShadowDialog.getLatestDialog() != null }
        runFor(1000)
        assertFalse(home.hasTag)

        ShadowDialog.getLatestDialog().dismiss()
        waitUntil { home.hasTag }
        assertFalse(AdManager.isShowingAd)
    }

    @Test
    fun closingTheSavedPhotoShowsAnInterstitialOnTheCamera() {
        ParamType.isInnerAdOpen2.initValue = "1"
        val camera = filledInterstitial("m6", Robolectric.buildActivity(MainActivity::class.java).setup().get())
        ShadowDialog.reset()
        SaveImageFinishActivity.imagePath = File(camera.cacheDir, "saved.jpg").path

        val finish = Robolectric.buildActivity(SaveImageFinishActivity::class.java).setup().get()
        finish.findViewById<View>(R.id.btnClose).performClick()
        waitUntil { ShadowDialog.getLatestDialog() != null }

        assertTrue(finish.isFinishing)
        assertTrue(AdManager.isShowingAd)
        waitUntil { logActs(0).contains(2) }
    }

    @Test
    fun anAdShowLogGoesWithTheHxServersToken() {
        val activity = filledInterstitial("m7", activity())

        val before = HxServerStub.adLogs.size
        manager.showInterstitialAd(activity, callback)
        waitUntil { calls.contains("show") }
        val shown = { synchronized(HxServerStub.adLogs) { HxServerStub.adLogs.drop(before).firstOrNull { it.getIntValue("act") == 2 } } }
        waitUntil { shown() != null }
        assertFalse(shown()!!.getJSONObject("terminalInfo")?.getString("df").isNullOrEmpty())
        ShadowDialog.getLatestDialog().dismiss()
        waitUntil { calls.contains("closed") }
    }

    @Test
    fun secondInterstitialIsNotShownWhileTheFirstIsOpen() {
        val activity = filledInterstitial("m1", activity())

        manager.showInterstitialAd(activity, callback)
        waitUntil { calls.contains("show") }
        val first = ShadowDialog.getLatestDialog()
        manager.showInterstitialAd(activity, callback)
        manager.showSecondInterstitialAd(activity, callback)
        runFor(500)
        assertEquals(1, ShadowDialog.getShownDialogs().size)

        first.dismiss()
        waitUntil { calls.contains("closed") }
        assertFalse(AdManager.isShowingAd)
        // closing preloads the slot again, and the next show takes the preloaded ad at once
        waitUntil { manager.interstitialAd.isPreloaded }
        manager.showInterstitialAd(activity, callback)
        waitUntil { calls.count { it == "show" } == 2 }
        assertEquals(2, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun interstitialWithoutFillFreesTheShowGuard() {
        AdServerStub.addPlacement("app_m2", "aics", manager.placementId, 2, -1, arrayOf("0:gdt_app:gdt_inter_m2"))
        val activity = activity()
        initSdk(activity, "app_m2")

        manager.showInterstitialAd(activity, callback)
        waitUntil { calls.contains("failed") }

        assertFalse(AdManager.isShowingAd)
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
    }

    @Test
    fun rewardVideoFromTheRechargeScreenRewardsOnce() {
        AdServerStub.addPlacement("app_m3", "aics", "reward_m3", 5, -1, arrayOf("0:gdt_app:gdt_reward_m3"))
        AdNetworks.setAnswer("gdt_reward_m3", AdNetworks.FILL)
        val recharge = Robolectric.buildActivity(RechargeActivity::class.java).setup().get()
        initSdk(recharge, "app_m3")
        val timesBefore = AppHelper.getIntPref(0, "today_show_ad_times")

        RechargeAction(recharge, 0).invoke()
        assertTrue(AdManager.isBusyShowing)
        waitUntil { manager.loadingDialog == null && ShadowDialog.getLatestDialog() != null }
        runFor(com.qq.e.ads.rewardvideo.RewardVideoAD.VIDEO_MILLIS + 500)
        ShadowDialog.getLatestDialog().dismiss()
        waitUntil { manager.rewardGranted }
        runFor(500)

        assertFalse(AdManager.isBusyShowing)
        assertEquals(timesBefore + 1, AppHelper.getIntPref(0, "today_show_ad_times"))
        assertTrue(recharge.isFinishing)
        assertEquals(1, logActs(0).count { it == 7 })
    }

    @Test
    fun aRewardVideoNoNetworkFillsComesFromTheAdServersZtAdsInTheirPlayer() {
        val recharge = Robolectric.buildActivity(RechargeActivity::class.java).setup().get()
        // an app with no placements of its own: the ad server's, whose last reward video layer is its ZT ads
        initSdk(recharge, "app_m8")

        RechargeAction(recharge, 0).invoke()
        waitUntil { shadowOf(recharge).peekNextStartedActivity()?.component?.className == VideoActivity::class.java.name }
        val player = Robolectric.buildActivity(VideoActivity::class.java, shadowOf(recharge).nextStartedActivity).setup().get()
        assertEquals("示例激励视频", player.findViewById<TextView>(R.id.app_info_title).text.toString())
    }

    @Test
    fun preloadedRewardVideoIsShownWithoutTheLoadingDialog() {
        AdServerStub.addPlacement("app_m4", "aics", "reward_m4", 5, -1, arrayOf("0:gdt_app:gdt_reward_m4"))
        AdNetworks.setAnswer("gdt_reward_m4", AdNetworks.FILL)
        val recharge = Robolectric.buildActivity(RechargeActivity::class.java).setup().get()
        initSdk(recharge, "app_m4")
        // as the manager does after every closed reward video
        manager.preloadRewardVideo(recharge, true, null)
        waitUntil { manager.rewardVideoAd.isPreloaded }
        val timesBefore = AppHelper.getIntPref(0, "today_show_ad_times")

        RechargeAction(recharge, 0).invoke()
        assertEquals(null, manager.loadingDialog)
        waitUntil { ShadowDialog.getLatestDialog() != null }
        runFor(com.qq.e.ads.rewardvideo.RewardVideoAD.VIDEO_MILLIS + 500)
        ShadowDialog.getLatestDialog().dismiss()
        waitUntil { manager.rewardGranted }

        assertEquals(timesBefore + 1, AppHelper.getIntPref(0, "today_show_ad_times"))
        assertTrue(recharge.isFinishing)
    }

    @Test
    fun rewardVideoWithoutFillClosesTheLoadingDialogAndGivesNothing() {
        AdServerStub.addPlacement("app_m5", "aics", "reward_m5", 5, -1, arrayOf("0:gdt_app:gdt_reward_m5"))
        val recharge = Robolectric.buildActivity(RechargeActivity::class.java).setup().get()
        initSdk(recharge, "app_m5")
        val timesBefore = AppHelper.getIntPref(0, "today_show_ad_times")

        RechargeAction(recharge, 0).invoke()
        assertTrue(manager.loadingDialog != null)
        waitUntil { !AdManager.isBusyShowing }

        assertEquals(null, manager.loadingDialog)
        assertEquals("加载广告失败", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals(timesBefore, AppHelper.getIntPref(0, "today_show_ad_times"))
        assertFalse(recharge.isFinishing)
    }
}
