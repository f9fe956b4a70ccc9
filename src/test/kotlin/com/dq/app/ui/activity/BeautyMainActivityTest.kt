package com.dq.app.ui.activity

import com.dq.vip.HxSession
import com.dq.vip.HxSession.call
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.dq.app.AppTestRunner
import com.dq.app.databinding.ActivityBeautyMainBinding
import com.hx.currency.HXCurrencySDK
import com.hx.currency.data.CurrencyConfig
import org.robolectric.RuntimeEnvironment
import com.hx.currency.data.gold.api.RechargeResp
import com.hx.currency.data.gold.api.TokenResp
import com.dq.vip.PaySuccessDialog
import helpers.AppHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.HxServerStub
import stubserver.StubServers
import java.time.Duration

/** The home screen: tiles, buttons, banner, customer service, the pending-payment poll. */
@RunWith(AppTestRunner::class)
class BeautyMainActivityTest {

    @Before
    fun setUp() {
        StubServers.startAll()
        AppHelper.putIntPref("payType", -1)
        AppHelper.putStringPref("payOn", "")
        // the home polls after its interstitial, which AdManagerTest covers: here the server's switch is off
        innerAd = com.dq.vip.AppConfig.ParamType.isInnerAdOpen2.initValue
        com.dq.vip.AppConfig.ParamType.isInnerAdOpen2.initValue = "0"
    }

    private lateinit var innerAd: String



    @After
    fun unpaidAgain() {
        com.dq.vip.AppConfig.ParamType.isInnerAdOpen2.initValue = innerAd
        // the paid-order test leaves a VIP record behind: later tests start as a free user
        com.dq.vip.VipStore.instance.alipayConfig = null
        AppHelper.putBooleanPref("local_is_vip_local", false)
    }

    @Test
    fun homeOpensEachToolAndScreen() {
        val home = Robolectric.buildActivity(BeautyMainActivity::class.java).setup().get()
        val binding = home.binding as ActivityBeautyMainBinding
        val grid: RecyclerView = binding.recyclerView
        val tiles = grid.adapter!!
        assertEquals(4, tiles.itemCount)
        for (position in 0 until 4) {
            // each tile as the grid binds it
            val holder = tiles.createViewHolder(grid, tiles.getItemViewType(position))
            tiles.bindViewHolder(holder, position)
            holder.itemView.findViewById<View>(com.lanbemex.syxjdwzs.R.id.image).performClick()
            val tool = shadowOf(home).nextStartedActivity
            assertEquals(AddImageActivity::class.java.name, tool.component!!.className)
            assertEquals(position + 1, tool.getIntExtra("file_type", 0))
        }
        binding.btnWaterCamera.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        binding.btnSet.performClick()
        assertEquals(MineActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertEquals(2, binding.layerBanner.realCount)
        binding.btnKeFu.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun theHomeGuideShowsOnceAndEndsOnTheCamera() {
        config.AppConfig.isGuide = false
        com.dq.vip.AppConfig.ParamType.newGuide1.initValue = "0"   // no ad countdown between the steps
        com.dq.vip.AppConfig.ParamType.newGuide2.initValue = "0"
        val home = Robolectric.buildActivity(BeautyMainActivity::class.java).setup().get()
        HxSession.idleUntil { home.payCallback != null }
        HxSession.tap(home.payCallback!!)   // 下一步
        HxSession.tap(home.payCallback!!)   // the second step opens the camera
        assertTrue(generateSequence { shadowOf(home).nextStartedActivity }.any { it.component?.className == MainActivity::class.java.name })
        val again = Robolectric.buildActivity(BeautyMainActivity::class.java).setup().get()
        HxSession.waitFor(2) { again.hasTag }
        assertNull(again.payCallback)
    }

    @Test
    fun aPendingPaymentThePayerCompletedShowsThePaySuccessDialog() {
        val sdk = HXCurrencySDK.getInstance()
        // the splash has started the SDK and signed the device in (CurrencyInitializer.update)
        sdk.initialize(RuntimeEnvironment.getApplication(), CurrencyConfig().apply { appCode = "test-app"; bdToken = "test-device" })
        call { sdk.initData(it) }
        sdk.getAlipayConfig(com.dq.vip.AlipayConfigCallback(com.dq.vip.VipStore.instance))
        HxSession.waitFor(5) { com.dq.vip.VipStore.instance.alipayConfig != null }
        val token = JSON.parseObject(call { sdk.getToken(it) }, TokenResp::class.java).tk
        val order = JSON.parseObject(call { sdk.recharge(1, token, 2, it) }, RechargeResp::class.java)
        HxServerStub.markPaid(order.on)
        AppHelper.putIntPref("payType", 2)
        AppHelper.putStringPref("payOn", order.on)

        val home = Robolectric.buildActivity(BeautyMainActivity::class.java).setup().get()

        assertTrue(HxSession.waitFor(8) { ShadowDialog.getLatestDialog() is PaySuccessDialog })
        assertEquals(-1, AppHelper.getIntPref(0, "payType"))
        assertNull(home.payTimer)
    }

    @Test
    fun anUnpaidOrderIsPolledTwentyTimesThenForgotten() {
        AppHelper.putIntPref("payType", 2)
        AppHelper.putStringPref("payOn", "HX-unknown-order")
        val home = Robolectric.buildActivity(BeautyMainActivity::class.java).setup().get()
        assertTrue(HxSession.waitFor(5) { home.retryCount == 1 })
        assertNotNull(home.payTimer)
        // the 20th poll has been made: the next tick gives up
        home.retryCount = 20
        assertTrue(HxSession.waitFor(5) { home.payTimer == null })
        assertEquals(-1, AppHelper.getIntPref(0, "payType"))
        assertEquals("", AppHelper.getStringPref("payOn"))
    }
}
