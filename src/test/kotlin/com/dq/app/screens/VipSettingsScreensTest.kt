package com.dq.app.screens

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dq.app.AppTestRunner
import com.dq.app.ScreenCheck
import com.dq.app.ScreenCheck.touchReaches
import com.dq.app.ui.activity.BeautyMainActivity
import com.dq.app.ui.activity.CameraSetActivity
import com.dq.app.ui.activity.SettingsActivity
import com.dq.app.ui.fragment.AboutFragment
import com.dq.app.ui.fragment.PrivacyFragment
import com.dq.login.ui.BindWechatDialog
import com.dq.login.ui.LoginFragment
import com.dq.login.ui.UserInformationActivity
import com.dq.vip.BankPayActivity
import com.dq.vip.BankSelectActivity
import com.dq.vip.BankVipManagerActivity
import com.dq.vip.BankWebActivity
import com.dq.vip.DialogHold
import com.dq.vip.EditBankFragment
import com.dq.vip.HxSession
import com.dq.vip.NewAgreementDialogFragment
import com.dq.vip.PaySuccessDialog
import com.dq.vip.PayWaitDialog
import com.dq.vip.RechargeActivity
import com.dq.vip.VipCancelActivity
import com.dq.vip.VipManagerDialog
import com.dq.vip.VipStore
import com.hx.ad.dialog.AdLoadingDialog
import com.hx.common.ui.fragment.PermissionCallback
import com.hx.common.ui.fragment.PermissionFragment
import com.hx.currency.HXCurrencySDK
import com.hx.currency.IImageLoader
import com.hx.currency.data.CurrencyConfig
import com.hx.currency.data.gold.model.Goods
import com.hx.currency.ui.activity.HXCommonRecordActivity
import com.hx.currency.ui.activity.HXExchangeActivity
import com.hx.currency.ui.activity.HXStoreActivity
import com.hx.currency.ui.dialog.ExchangeType1Dialog
import com.hx.currency.ui.dialog.ExchangeType2Dialog
import com.login.hw.ui.HWLoginFragment
import com.lanbemex.syxjdwzs.R
import com.qq.e.comm.compliance.DownloadConfirmCallBack
import com.qq.e.o.AdTestSupport
import com.qq.e.o.ads.v2.download.DownloadConfirmHelper
import com.qq.e.o.game.HXADActivityGame
import com.qq.e.o.game.HXADActivityGameList
import com.qq.e.o.simpl.VideoActivity
import com.qq.e.o.utils.Utils
import helpers.AppHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.AdServerStub
import stubserver.HxServerStub

/**
 * The VIP, sign-in, settings, permission, HX store, ad and game screens as a user meets them on a
 * phone: each drawn once to target/screens, each control its code listens to reached by a touch,
 * no text drawn over text.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = ScreenCheck.PHONE)
class VipSettingsScreensTest {

    /** The trial and bank plans, a bank order and the sign-in are static state; later tests start plain. */
    @After
    fun plainPlans() {
        HxServerStub.offerTrialPlan(false)
        HxServerStub.offerBankCardPlan(false)
        AppHelper.putStringPref("bankPayOn", "")
        AppHelper.putStringPref("payOn", "")
        AppHelper.putIntPref("payType", -1)
        AppHelper.putBooleanPref("local_is_vip_local", false)
        VipStore.instance.bankRecharge = null
        kotlin.reflect.j.JobTook = false
    }

    /**
     * Draws the window that holds [view] and checks its texts (before any touch scrolls a list under
     * its bar) and controls; a bottom sheet's outside area, which the sheet covers, is left out.
     */
    private fun check(view: View, name: String) {
        ScreenCheck.snapshot(view, name)
        ScreenCheck.assertNoTextOverText(view.rootView)
        val outside = view.rootView.findViewById<View>(com.google.android.material.R.id.touch_outside)
        ScreenCheck.assertControlsReachable(view.rootView, *listOfNotNull(outside).toTypedArray())
    }

    /** A touch past the app's 300 ms rapid-click guard. */
    private fun touch(view: View) {
        Thread.sleep(320)
        assertTrue(touchReaches(view))
    }

    private fun latestWindow() = ShadowDialog.getLatestDialog().window!!.decorView

    @Test
    fun purchaseScreenAndItsDialogs() {
        HxServerStub.offerTrialPlan(true)
        HxSession.start()
        val home = Robolectric.buildActivity(BeautyMainActivity::class.java).setup().get()
        AppHelper.openRecharge(home, -1)
        val screen = Robolectric.buildActivity(RechargeActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        check(screen.window.decorView, "recharge")

        touch(screen.findViewById(R.id.btn_recharge))
        val agreement = screen.supportFragmentManager.findFragmentByTag("new_agreement_dialog") as NewAgreementDialogFragment
        check(agreement.requireDialog().window!!.decorView, "recharge_agreement")
        agreement.dismiss()
        touch(screen.findViewById(R.id.back))
        check((ShadowDialog.getLatestDialog() as DialogHold).binding.root, "recharge_hold")

        PayWaitDialog(screen, R.style.hx_common_dialog_custom).show()
        check(latestWindow(), "recharge_wechat_confirm")
        PaySuccessDialog(screen).show()
        check(latestWindow(), "recharge_paid")
        AdLoadingDialog().show(screen.supportFragmentManager, "AdLoadingDialog")
        HxSession.idleUntil { ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_msg) != null }
        ScreenCheck.snapshot(latestWindow(), "ad_loading")

        val manager = VipManagerDialog(home)
        manager.show()
        check(manager.window!!.decorView, "vip_manager")
        touch(manager.helpText)
        check(latestWindow(), "vip_refund")
    }

    @Test
    fun bankCardScreens() {
        HxServerStub.offerBankCardPlan(true)
        HxSession.start()
        val screen = Robolectric.buildActivity(RechargeActivity::class.java).setup().get()
        check(screen.window.decorView, "recharge_bank")
        touch(screen.findViewById(R.id.img_agree))
        touch(screen.findViewById(R.id.btn_recharge))

        val select = Robolectric.buildActivity(BankSelectActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        val banks = select.findViewById<RecyclerView>(R.id.recyclerView)
        HxSession.idleUntil { banks.findViewHolderForAdapterPosition(1) != null }
        check(select.window.decorView, "bank_select")
        touch(banks.findViewHolderForAdapterPosition(1)!!.itemView)
        HxSession.idleUntil { (select.supportFragmentManager.findFragmentByTag("EditBankFragment") as? EditBankFragment)?.view != null }
        val form = select.supportFragmentManager.findFragmentByTag("EditBankFragment") as EditBankFragment
        form.binding.amountInput.setText("张三")
        form.binding.bankInput.setText("110101199001011234")
        check(form.requireDialog().window!!.decorView, "bank_form")
        touch(form.binding.btnSubmit)
        HxSession.idleUntil { shadowOf(select).peekNextStartedActivity() != null }

        val web = Robolectric.buildActivity(BankWebActivity::class.java, shadowOf(select).nextStartedActivity).setup().get()
        check(web.window.decorView, "bank_web")
        touch(web.findViewById(R.id.backWeb))
        val polling = Robolectric.buildActivity(BankPayActivity::class.java, shadowOf(web).nextStartedActivity).setup()
        check(polling.get().window.decorView, "bank_pay")
        polling.pause().stop().destroy()

        val manager = Robolectric.buildActivity(BankVipManagerActivity::class.java).setup().get()
        check(manager.window.decorView, "bank_vip_manager")
        touch(manager.findViewById(R.id.btnConfirm))
        check(latestWindow(), "bank_cancel_renewal")
        check(Robolectric.buildActivity(VipCancelActivity::class.java).setup().get().window.decorView, "vip_cancel")
    }

    @Test
    fun signInSheetsAndTheProfile() {
        HxSession.start()
        AppHelper.putBooleanPref("login_state", false)
        val home = Robolectric.buildActivity(BeautyMainActivity::class.java).setup().get()
        val sms = LoginFragment()
        sms.show(home.supportFragmentManager, "login_fragment")
        HxSession.idleUntil { sms.binding != null }
        sms.binding!!.etPhone.setText("13800138000")
        sms.binding!!.etCode.setText("1234")
        check(sms.requireDialog().window!!.decorView, "login_sms")
        sms.dismiss()

        val huawei = HWLoginFragment()
        huawei.show(home.supportFragmentManager, "hw_login")
        HxSession.idleUntil { huawei._binding != null }
        // Signing in before ticking the agreement points at it.
        touch(huawei._binding!!.tvLogin)
        assertEquals(View.VISIBLE, huawei._binding!!.tvTips.visibility)
        check(huawei.requireDialog().window!!.decorView, "login_huawei")
        huawei.dismiss()

        val profile = Robolectric.buildActivity(UserInformationActivity::class.java).setup().get()
        check(profile.window.decorView, "profile")
        touch(profile.findViewById(R.id.wechatLayout))
        assertTrue(ShadowDialog.getLatestDialog() is BindWechatDialog)
        check(latestWindow(), "profile_bind_wechat")
    }

    @Test
    fun settingsAndEveryDocumentRowOpensAPage() {
        val settings = Robolectric.buildActivity(CameraSetActivity::class.java).setup().get()
        touch(settings.findViewById(R.id.btnAuthLeft))
        check(settings.window.decorView, "camera_settings")

        val documents = mapOf(R.id.btnVip to "会员服务协议", R.id.btnPay to "自动续费协议", R.id.btnUser to "用户协议",
            R.id.btnPolicy to "隐私政策", R.id.btnList1 to "个人信息收集清单", R.id.btnList2 to "个人信息第三方共享目录")
        for ((row, title) in documents) {
            touch(settings.findViewById(row))
            val page = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
            assertEquals(title, page.findViewById<TextView>(R.id.tvTitle).text.toString())
            val web = (page.supportFragmentManager.findFragmentById(R.id.container) as PrivacyFragment).binding!!.webView
            val url = shadowOf(web).lastLoadedUrl
            if (url.startsWith("file:///android_asset/")) page.assets.open(url.removePrefix("file:///android_asset/")).close()
            else assertTrue(url, url.startsWith("https://"))
            if (row == R.id.btnUser) check(page.window.decorView, "document")
        }

        touch(settings.findViewById(R.id.btnAbout))
        val about = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        val version = about.packageManager.getPackageInfo(about.packageName, 0).versionName
        assertNotNull(version)
        val page = about.supportFragmentManager.findFragmentById(R.id.container) as AboutFragment
        assertEquals("v$version", page.binding!!.tvAppVersion.text.toString())
        check(about.window.decorView, "about")
        touch(page.binding!!.tvAppAgreement)
        assertEquals("用户协议", shadowOf(about).nextStartedActivity.getStringExtra("key_type"))

        val feedback = Robolectric.buildActivity(SettingsActivity::class.java, Intent().putExtra("key_type", "意见反馈")).setup().get()
        check(feedback.window.decorView, "feedback")
    }

    @Test
    fun permissionExplainerShowsItsNoteOverTheScreen() {
        val host = Robolectric.buildActivity(BeautyMainActivity::class.java).setup().get()
        com.bumptech.glide.BackWater_2.requestPermission(host, Manifest.permission.CAMERA, object : PermissionCallback {
            override fun onGranted() = Unit
            override fun onDenied() = Unit
        })
        HxSession.idleUntil { host.supportFragmentManager.fragments.any { it is PermissionFragment && it.view != null } }
        val explainer = host.supportFragmentManager.fragments.first { it is PermissionFragment } as PermissionFragment
        ScreenCheck.snapshot(explainer.requireDialog().window!!.decorView, "permission")
        ScreenCheck.assertNoTextOverText(explainer.requireView())
    }

    @Test
    fun hxStoreExchangeAndRecords() {
        HxSession.start()
        HXCurrencySDK.getInstance().initialize(RuntimeEnvironment.getApplication(), CurrencyConfig().apply {
            appCode = "test-app"
            bdToken = "test-device"
            imageLoader = object : IImageLoader {
                override fun loadImage(context: Context, url: String?, imageView: ImageView, placeholderId: Int, errorId: Int) =
                    imageView.setImageResource(placeholderId)

                override fun loadImage(context: Context, resId: Int, imageView: ImageView) = imageView.setImageResource(resId)
            }
        })
        val store = Robolectric.buildActivity(HXStoreActivity::class.java).setup().get()
        val goods = store.findViewById<RecyclerView>(R.id.rv_goods)
        HxSession.idleUntil { goods.childCount > 0 }
        check(store.window.decorView, "hx_store")

        val item = Goods().apply { gid = 101; gn = "10元话费"; gt = 1; eg = 0; gd = "充值到账快"; gr = "每人限兑一次" }
        val exchange = Robolectric.buildActivity(HXExchangeActivity::class.java,
            Intent(store, HXExchangeActivity::class.java).putExtra("key_goods", item)).setup().get()
        check(exchange.window.decorView, "hx_exchange")
        val phoneForm = ExchangeType1Dialog(exchange).setGoodsId(101)
        phoneForm.setCurrency(0).setGoodsName("10元话费").show()
        check(phoneForm.window!!.decorView, "hx_exchange_phone")
        val phone = phoneForm.findViewById<EditText>(R.id.et_phone)
        assertTrue(phone.width - phone.totalPaddingLeft - phone.totalPaddingRight >= phone.paint.measureText(phone.hint.toString()))
        phoneForm.dismiss()
        val addressForm = ExchangeType2Dialog(exchange).setGoodsId(102)
        addressForm.setGoodsName("保温杯").show()
        check(addressForm.window!!.decorView, "hx_exchange_address")

        val records = Robolectric.buildActivity(HXCommonRecordActivity::class.java,
            Intent().putExtra(HXCommonRecordActivity.KEY_RECORD_TYPE, HXCommonRecordActivity.TYPE_GOLD_RECORD)).setup().get()
        check(records.window.decorView, "hx_records")
    }

    @Test
    fun adAndGameScreens() {
        AdTestSupport.startServers()
        val base = stubserver.StubServer.start()
        val from = AdTestSupport.activity()
        AdTestSupport.initSdk(from, "app_g1")
        // The second game has no icon address: its cell shows the placeholder.
        AdServerStub.setGames("app_g1", "[{\"mn\":\"益智\",\"st\":1,\"gs\":[{\"gd\":7,\"gn\":\"Match\",\"gu\":\"$base/hxad/h5page\"}," +
            "{\"gd\":8,\"gn\":\"Blocks\",\"gu\":\"$base/hxad/h5page\"}]}]", "[]")
        val list = Robolectric.buildActivity(HXADActivityGameList::class.java).setup().get()
        val games = list.findViewById<ListView>(Utils.getIdByName(list, "lv_game"))
        AdTestSupport.waitUntil { games.childCount > 0 }
        val shot = ScreenCheck.snapshot(list.window.decorView, "hx_game_list")
        ScreenCheck.assertControlsReachable(list.window.decorView)
        val icons = mutableListOf<View>()
        collectIcons(games, Utils.getIdByName(list, "iv_game_icon"), icons)
        val blank = icons[1]
        val at = IntArray(2).also { blank.getLocationInWindow(it) }
        assertNotEquals(Color.WHITE, shot.getPixel(at[0] + blank.width / 2, at[1] + blank.height / 2))
        touch(icons[1].parent as View)
        check(Robolectric.buildActivity(HXADActivityGame::class.java, shadowOf(list).nextStartedActivity).setup().get()
            .window.decorView, "hx_game")

        DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER.onDownloadConfirm(from, 1, "$base/hxad/appinfo?app=Notes&ver=2.3",
            object : DownloadConfirmCallBack {
                override fun onConfirm() = Unit
                override fun onCancel() = Unit
            })
        val confirm = ShadowDialog.getLatestDialog()
        AdTestSupport.waitUntil { confirm.findViewById<TextView>(Utils.getIdByName(from, "hx_download_title")).text.isNotEmpty() }
        check(confirm.window!!.decorView, "hx_download_confirm")
        touch(confirm.findViewById(Utils.getIdByName(from, "hx_download_app_privacy")))
        check(Robolectric.buildActivity(com.qq.e.o.ads.v2.download.HXDownloadPrivacyActivity::class.java,
            shadowOf(from).nextStartedActivity).setup().get().window.decorView, "hx_download_privacy")

        val video = Intent(from, VideoActivity::class.java).putExtra(VideoActivity.ZT_AD_INFO,
            "{\"actype\":1,\"curl\":\"$base/hxad/h5page\",\"video\":{\"video_title\":\"Notes\",\"video_desc\":\"记事本\"}}")
        check(Robolectric.buildActivity(VideoActivity::class.java, video).setup().get().window.decorView, "hx_video")
        Utils.openDestUrlWebView(from, com.qq.e.o.utils.JsonUtil.toJSON(com.qq.e.o.h5.AL().apply { curl = "$base/hxad/h5page" }))
        check(Robolectric.buildActivity(com.qq.e.o.simpl.ADActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
            .window.decorView, "hx_ad_landing")
    }

    private fun collectIcons(view: View, id: Int, into: MutableList<View>) {
        if (view.id == id) into += view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collectIcons(view.getChildAt(i), id, into)
    }
}
