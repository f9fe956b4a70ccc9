package com.dq.login.ui

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.dq.app.AppTestRunner
import com.dq.app.ui.activity.BeautyMainActivity
import com.dq.app.ui.activity.MineActivity
import com.lanbemex.myzpsq.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import kotlin.reflect.j
import com.dq.vip.HxSession
import com.hx.currency.HXCurrencySDK
import com.lanbemex.syxjdwzs.R
import helpers.AppHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.HxServerStub

/** SMS sign-in and sign-out. */
@RunWith(AppTestRunner::class)
class LoginFragmentTest {

    private val phone = "13800138000"

    @Before
    fun start() {
        HxSession.channel(6)   // the SMS sign-in's channel
        HxSession.start()
        AppHelper.putBooleanPref("login_state", false)
    }

    @After
    fun defaultChannel() = HxSession.channel(1)

    /** Home's 我的 button opens Mine. */
    private fun mine(): MineActivity {
        val home = Robolectric.buildActivity(BeautyMainActivity::class.java).setup().get()
        tap(home.findViewById(R.id.btnSet))
        return Robolectric.buildActivity(MineActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    private fun openSheet(): LoginFragment {
        val home = Robolectric.buildActivity(BeautyMainActivity::class.java).setup().get()
        val sheet = LoginFragment()
        sheet.show(home.supportFragmentManager, "login_fragment")
        HxSession.idleUntil { sheet.binding != null }
        return sheet
    }

    private fun tap(view: View) {
        Thread.sleep(320)
        view.performClick()
    }

    private fun signIn(): LoginFragment {
        val sheet = openSheet()
        val b = sheet.binding!!
        b.etPhone.setText(phone)
        tap(b.tvGetCode)
        HxSession.idleUntil { HxServerStub.smsCodeSentTo(phone) != null }
        b.etCode.setText(HxServerStub.smsCodeSentTo(phone))
        b.checkbox.isChecked = true
        tap(b.tvLogin)
        HxSession.idleUntil { AppHelper.getBooleanPref("login_state", false) }
        return sheet
    }

    @Test
    fun smsCodeSignsTheUserIn() {
        val sheet = signIn()
        assertEquals(phone, AppHelper.getStringPref("user_phone"))
        assertTrue(AppHelper.getStringPref("user_id").isNotEmpty())
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        HxSession.idleUntil { !sheet.isAdded }
    }

    @Test
    fun onChannel6MinesTopRowOpensTheSmsSignIn() {
        val mine = mine()
        assertEquals("用户登录", mine.findViewById<TextView>(R.id.tvUserId).text.toString())
        tap(mine.findViewById(R.id.clTop))
        HxSession.idleUntil { mine.supportFragmentManager.findFragmentByTag("login_fragment") is LoginFragment }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun bothAgreementLinksOpenTheirPages() {
        val sheet = openSheet()
        val text = sheet.binding!!.tvAgreement
        for (page in listOf("用户协议", "隐私政策")) {
            // a finger on the link's middle character
            val at = text.text.indexOf(page) + 2
            val x = text.totalPaddingLeft + text.layout.getPrimaryHorizontal(at) + 2
            val y = text.totalPaddingTop + text.layout.getLineBaseline(text.layout.getLineForOffset(at)) - 2f
            for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                text.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
            assertEquals(page, shadowOf(sheet.requireActivity()).nextStartedActivity?.getStringExtra("key_type"))
        }
    }

    @Test
    fun aTenDigitPhoneOrAnUntickedAgreementIsRefused() {
        val b = openSheet().binding!!
        b.etPhone.setText("1380013800")
        tap(b.tvGetCode)
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        b.etCode.setText("123456")
        b.checkbox.isChecked = true
        tap(b.tvLogin)
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())

        b.etPhone.setText(phone)
        b.checkbox.isChecked = false
        tap(b.tvLogin)
        assertEquals("请确认用户协议和隐私政策", ShadowToast.getTextOfLatestToast())
        assertNull(HxServerStub.smsCodeSentTo("1380013800"))
        assertFalse(AppHelper.getBooleanPref("login_state", false))
    }

    @Test
    fun signingOutFromMineClearsTheUser() {
        signIn()
        val mine = mine()
        val name = mine.findViewById<TextView>(R.id.tvUserId)
        assertTrue(name.text.startsWith("昵称: "))
        tap(mine.findViewById(R.id.clTop))
        val profile = Robolectric.buildActivity(UserInformationActivity::class.java, shadowOf(mine).nextStartedActivity).setup().get()
        assertEquals(phone, profile.findViewById<TextView>(R.id.userPhoneText).text.toString())
        // Binding WeChat needs the WeChat app, which this device lacks.
        tap(profile.findViewById(R.id.wechatLayout))
        val bind = ShadowDialog.getLatestDialog() as BindWechatDialog
        tap(bind.findViewById(R.id.tv_binding))
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast())
        tap(bind.findViewById(R.id.iv_close))

        tap(profile.findViewById(R.id.signOutText))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm))
        HxSession.idleUntil { AppHelper.getStringPref("user_id").isEmpty() }
        assertEquals("", HXCurrencySDK.getInstance().userId)
        assertFalse(AppHelper.getBooleanPref("login_state", false))
        assertEquals("用户登录", name.text.toString())
        HxSession.idleUntil { profile.isFinishing }
    }

    @Test
    fun weChatsAnswerBindsItToTheAccount() {
        signIn()
        val profile = Robolectric.buildActivity(UserInformationActivity::class.java).setup().get()
        tap(profile.findViewById(R.id.wechatLayout))
        val bind = ShadowDialog.getLatestDialog() as BindWechatDialog
        // WeChat hands the user's authorization back to the app's entry screen
        Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
            .onResp(SendAuth.Resp().apply { code = "auth-1"; errCode = BaseResp.ErrCode.ERR_OK })
        HxSession.idleUntil { AppHelper.getStringPref("user_openid") == "wx-openid-auth-1" }
        // the code goes to this app alone
        assertEquals(profile.packageName, shadowOf(profile.application).broadcastIntents.last().`package`)
        assertFalse(bind.isShowing)
        assertEquals(j.nickName(), profile.findViewById<TextView>(R.id.wechatText).text.toString())
    }
}
