package com.hx.currency.ui

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.hx.currency.HXCurrencySDK
import com.hx.currency.IImageLoader
import com.hx.currency.R
import com.hx.currency.data.CurrencyConfig
import com.hx.currency.data.gold.model.Goods
import com.hx.currency.ui.activity.HXCommonRecordActivity
import com.hx.currency.ui.activity.HXExchangeActivity
import com.hx.currency.ui.activity.HXStoreActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.dq.vip.HxSession.call
import java.time.Duration
import stubserver.HxServerStub
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HXStoreActivityTest {

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }

    /** Signs phone's user in by SMS, as the sign-in screen does. */
    private fun signIn(phone: String) {
        val sdk = HXCurrencySDK.getInstance()
        call { sdk.getVerifyCode(phone, it) }
        call { sdk.loginInit(1, phone, HxServerStub.smsCodeSentTo(phone), "", "", "", it) }
    }

    @Before
    fun setUp() {
        StubServer.start()
        HxServerStub.install()
        val loader = object : IImageLoader {
            override fun loadImage(context: Context, url: String?, imageView: ImageView, placeholderId: Int, errorId: Int) =
                imageView.setImageResource(placeholderId)

            override fun loadImage(context: Context, resId: Int, imageView: ImageView) = imageView.setImageResource(resId)
        }
        HXCurrencySDK.getInstance().initialize(RuntimeEnvironment.getApplication(), CurrencyConfig().apply {
            appCode = "test-app"
            bdToken = "test-device"
            imageLoader = loader
        })
    }

    @Test
    fun storeShowsTheServersGoodsTypesAndGoods() {
        val activity = Robolectric.buildActivity(HXStoreActivity::class.java).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        idleUntil { tabs.tabCount > 0 }

        assertEquals(listOf("话费充值", "实物商品", "虚拟卡券"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val goods = activity.findViewById<RecyclerView>(R.id.rv_goods)
        idleUntil { goods.childCount > 0 }
        assertEquals(2, goods.adapter!!.itemCount)
        assertEquals("10元话费", goods.getChildAt(0).findViewById<TextView>(R.id.tv_goods_name).text.toString())
    }

    @Test
    fun exchangeWithoutSignInIsRefused() {
        val goods = Goods().apply {
            gid = 101
            gn = "10元话费"
            gt = 1
            eg = 0
            gr = ""
        }
        HXCurrencySDK.getInstance().logout()
        val intent = Intent(RuntimeEnvironment.getApplication(), HXExchangeActivity::class.java)
            .putExtra("key_goods", goods)
        val activity = Robolectric.buildActivity(HXExchangeActivity::class.java, intent).setup().get()

        val sent = StubServer.requests.size
        activity.findViewById<TextView>(R.id.tv_start_exchange).performClick()

        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        assertTrue(StubServer.requests.drop(sent).none { it.endsWith("/hx/exchange") })
    }

    @Test
    fun signedInUserExchangesGoodsAndSeesTheRecord() {
        val sdk = HXCurrencySDK.getInstance()
        val phone = "13900139000"
        signIn(phone)
        call { sdk.addGold(1, 1500, it) }
        val goods = Goods().apply {
            gid = 101
            gn = "10元话费"
            gt = 1
            eg = 1000
            gr = ""
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), HXExchangeActivity::class.java).putExtra("key_goods", goods)
        val activity = Robolectric.buildActivity(HXExchangeActivity::class.java, intent).setup().get()

        activity.findViewById<TextView>(R.id.tv_start_exchange).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // a phone number that isn't one is refused before anything is sent
        val sent = StubServer.requests.size
        dialog.findViewById<EditText>(R.id.et_phone).setText("1371")
        dialog.findViewById<TextView>(R.id.tv_start).performClick()
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing && StubServer.requests.drop(sent).none { it.endsWith("/hx/exchange") })
        dialog.findViewById<EditText>(R.id.et_phone).setText(phone)
        dialog.findViewById<TextView>(R.id.tv_start).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "兑换成功" }

        assertEquals(500, sdk.goldNumber)
        val records = Robolectric.buildActivity(HXCommonRecordActivity::class.java,
            Intent().putExtra(HXCommonRecordActivity.KEY_RECORD_TYPE, HXCommonRecordActivity.TYPE_EXCHANGE_RECORD)).setup().get()
        val list = records.findViewById<RecyclerView>(R.id.rv_exchange_record)
        idleUntil { list.childCount > 0 }
        assertEquals("10元话费", list.getChildAt(0).findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals(phone, list.getChildAt(0).findViewById<TextView>(R.id.tv_info).text.toString())
    }

    @Test
    fun luckyRecordsShowTheirDate() {
        signIn("13900139002")
        call { HXCurrencySDK.getInstance().lucky("", it) }
        val records = Robolectric.buildActivity(HXCommonRecordActivity::class.java,
            Intent().putExtra(HXCommonRecordActivity.KEY_RECORD_TYPE, HXCommonRecordActivity.TYPE_LUCKY_RECORD)).setup().get()
        val list = records.findViewById<RecyclerView>(R.id.rv_lucky_record)
        idleUntil { list.childCount > 0 }
        assertTrue(list.getChildAt(0).findViewById<TextView>(R.id.tv_date).text.matches(Regex("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")))
    }
}
