package com.qq.e.o

import android.app.Application
import adnetwork.AdNetworks
import com.qq.e.o.AdTestSupport.activity
import com.qq.e.o.AdTestSupport.initSdk
import com.qq.e.o.AdTestSupport.logActs
import com.qq.e.o.AdTestSupport.runFor
import com.qq.e.o.AdTestSupport.startServers
import com.qq.e.o.AdTestSupport.waitUntil
import com.qq.e.o.ads.v2.ads.video.RewardVideoAD
import com.qq.e.o.ads.v2.ads.video.RewardVideoADListener
import com.qq.e.o.ads.v2.error.AdError
import com.qq.e.o.data.model.AdLogInfo
import com.qq.e.o.data.model.RewardInfo
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.AdServerStub

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RewardVideoTest {
    private val calls = mutableListOf<String>()

    private val listener = object : RewardVideoADListener {
        override fun onSuccess(index: Int) { calls += "success" }
        override fun onFailed(index: Int, adError: AdError) { calls += "failed${adError.errorCode}" }
        override fun onPreload() { calls += "preload" }
        override fun onADLoad() { calls += "load" }
        override fun onVideoCached(adLogInfo: AdLogInfo) { calls += "cached" }
        override fun onADShow() { calls += "show" }
        override fun onADPresent(adLogInfo: AdLogInfo) { calls += "present" }
        override fun onADClicked(adLogInfo: AdLogInfo) { calls += "clicked" }
        override fun onReward(adLogInfo: AdLogInfo) { calls += "reward" }
        override fun onRewardVerify(rewardInfo: RewardInfo, adLogInfo: AdLogInfo) { calls += "verify" }
        override fun onVideoComplete(adLogInfo: AdLogInfo) { calls += "complete" }
        override fun onSkippedVideo(adLogInfo: AdLogInfo) { calls += "skipped" }
        override fun onADClosed(adLogInfo: AdLogInfo) { calls += "closed" }
        override fun onADTimeout() { calls += "timeout" }
    }

    @Before
    fun setUp() {
        startServers()
    }

    @Test
    fun watchedRewardVideoRewardsOnce() {
        AdServerStub.addPlacement("app_r1", "aics", "reward1", 5, -1, arrayOf("0:gdt_app:gdt_reward"))
        AdNetworks.setAnswer("gdt_reward", AdNetworks.FILL)
        val activity = activity()
        initSdk(activity, "app_r1")

        val ad = RewardVideoAD(activity, "reward1", listener)
        ad.preloadAD()
        waitUntil { ad.isPreloaded }
        ad.showAD(activity)
        waitUntil { calls.contains("present") }
        runFor(com.qq.e.ads.rewardvideo.RewardVideoAD.VIDEO_MILLIS + 500)
        ShadowDialog.getLatestDialog().dismiss()
        waitUntil { calls.contains("closed") }
        runFor(500)

        assertEquals(1, calls.count { it == "reward" })
        assertEquals(calls.indexOf("reward") + 1, calls.indexOf("complete"))
        waitUntil { logActs(0).contains(7) }
        assertEquals(1, logActs(0).count { it == 7 })
    }
}
