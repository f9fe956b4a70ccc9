package com.dq.app.ui.activity

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import com.dq.app.AppTestRunner
import com.dq.app.ui.fragment.AboutFragment
import com.dq.app.ui.fragment.FeedbackFragment
import com.dq.app.ui.fragment.PrivacyFragment
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Settings: the camera settings toggles and the pages they open. */
@RunWith(AppTestRunner::class)
class CameraSetActivityTest {

    @Before
    fun fresh() {
        config.AppConfig.isSetRadioOn1 = false
        VipStore.instance.alipayConfig = null
        helpers.AppHelper.putBooleanPref("local_is_vip_local", false)
    }

    private fun tap(view: View) {
        Thread.sleep(320)
        view.performClick()
    }

    private fun imageOf(view: ImageView) = shadowOf(view.drawable).createdFromResId

    /** Taps a button of the settings screen and opens the page it asks for. */
    private fun openPage(buttonId: Int): SettingsActivity {
        val settings = Robolectric.buildActivity(CameraSetActivity::class.java).setup().get()
        tap(settings.findViewById(buttonId))
        val intent: Intent = shadowOf(settings).nextStartedActivity
        return Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
    }

    @Test
    fun aToggleIsKeptWhenTheScreenOpensAgain() {
        val first = Robolectric.buildActivity(CameraSetActivity::class.java).setup()
        tap(first.get().findViewById(R.id.radio1))
        assertTrue(config.AppConfig.isSetRadioOn1)
        first.pause().stop().destroy()

        val again = Robolectric.buildActivity(CameraSetActivity::class.java).setup().get()
        assertEquals(R.drawable.radio_select, imageOf(again.findViewById(R.id.radio1)))
        tap(again.findViewById(R.id.radio1))
        assertFalse(config.AppConfig.isSetRadioOn1)
        assertEquals(R.drawable.radio_unselect, imageOf(again.findViewById(R.id.radio1)))
    }

    @Test
    fun theGridRowWorksWithNoCameraScreen() {
        MainActivity.instance = null
        config.AppConfig.isSetRadioOn4 = false
        val settings = Robolectric.buildActivity(CameraSetActivity::class.java).setup().get()
        tap(settings.findViewById(R.id.radio4))
        assertTrue(config.AppConfig.isSetRadioOn4)
        assertEquals(R.drawable.radio_select, imageOf(settings.findViewById(R.id.radio4)))
    }

    @Test
    fun thePrivacyPageLoads() {
        val page = openPage(R.id.btnPolicy)
        val fragment = page.supportFragmentManager.findFragmentById(R.id.container) as PrivacyFragment
        val web = fragment.binding!!.webView as WebView
        assertEquals("https://www.app.example/privacy/syxjdwzsyszc.html", shadowOf(web).lastLoadedUrl)
        assertEquals("隐私政策", page.findViewById<android.widget.TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun theMemberServiceAgreementIsTheAppsOwnAndNotThePrivacyPolicy() {
        val web = (openPage(R.id.btnVip).supportFragmentManager.findFragmentById(R.id.container) as PrivacyFragment).binding!!.webView
        val url = shadowOf(web).lastLoadedUrl
        assertEquals("file:///android_asset/index_vip.html", url)
        val page = web.context.assets.open(url.removePrefix("file:///android_asset/")).bufferedReader().readText()
        assertTrue(page.contains("<title>会员服务协议</title>") && page.contains("自动续费"))
    }

    @Test
    fun theUserAgreementComesFromTheAppsAssetsAndAboutOpens() {
        val agreement = openPage(R.id.btnUser).supportFragmentManager.findFragmentById(R.id.container) as PrivacyFragment
        assertEquals("file:///android_asset/index_user.html", shadowOf(agreement.binding!!.webView).lastLoadedUrl)
        val about = openPage(R.id.btnAbout)
        assertTrue(about.supportFragmentManager.findFragmentById(R.id.container) is AboutFragment)
    }

    @Test
    fun feedbackNeedsContentAndContact() {
        val page = Robolectric.buildActivity(SettingsActivity::class.java,
            Intent().putExtra("key_type", "意见反馈")).setup().get()
        val feedback = page.supportFragmentManager.findFragmentById(R.id.container) as FeedbackFragment
        val b = feedback.binding!!
        tap(b.btnSubmit)
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast())
        b.contentInput.setText("水印时间不对")
        tap(b.btnSubmit)
        assertEquals("联系方式不能为空", ShadowToast.getTextOfLatestToast())
        b.contactInput.setText("13800138000")
        tap(b.btnSubmit)
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        assertTrue(page.isFinishing)
    }

    @Test
    fun aVipLeavesThePagesByTheirBackArrows() {
        helpers.AppHelper.putBooleanPref("local_is_vip_local", true)
        val about = openPage(R.id.btnAbout)
        tap(about.findViewById(R.id.ivReturn))
        assertTrue(about.isFinishing)
        val cancel = Robolectric.buildActivity(com.dq.vip.VipCancelActivity::class.java).setup().get()
        tap(cancel.findViewById(R.id.ivReturn))
        assertTrue(cancel.isFinishing)
    }
}
