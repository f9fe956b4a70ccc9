package com.dq.vip

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import com.dq.app.AppTestRunner
import com.dq.vip.HxSession.tap
import com.dq.app.ui.activity.BeautyMainActivity
import com.dq.app.ui.fragment.SetFragment
import com.lanbemex.syxjdwzs.R
import helpers.AppHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.HxServerStub

/** Buying VIP: the drawer, the purchase screen, the server's VIP record. */
@RunWith(AppTestRunner::class)
class RechargeActivityTest {

    @Before
    fun start() = HxSession.start()

    /** The drawer's "open VIP" entry as the user taps it; returns the purchase screen it opens. */
    private fun openPurchaseFromDrawer(): RechargeActivity {
        val home = Robolectric.buildActivity(BeautyMainActivity::class.java).setup().get()
        val drawer = SetFragment()
        drawer.show(home.supportFragmentManager, "set")
        HxSession.idleUntil { drawer.view != null }
        assertEquals(View.VISIBLE, drawer.binding.layerVipNo.visibility)
        Thread.sleep(320)
        drawer.binding.layerVipNo.performClick()
        val intent = shadowOf(home).nextStartedActivity
        return Robolectric.buildActivity(RechargeActivity::class.java, intent).setup().get()
    }

    @Test
    fun payingThroughTheAlipayStandInLeavesTheUserUnpaid() {
        val screen = openPurchaseFromDrawer()
        assertEquals("季度会员", screen.findViewById<TextView>(R.id.text_item_name2).text.toString())
        tap(screen.findViewById(R.id.item2))
        assertEquals("45元立即开通", screen.findViewById<TextView>(R.id.btn_recharge).text.toString())
        tap(screen.findViewById(R.id.img_agree))
        tap(screen.findViewById(R.id.btn_recharge))
        HxSession.idleUntil { ShadowToast.getTextOfLatestToast() == "用户中途取消" }

        assertEquals(View.GONE, screen.payingLayout!!.visibility)
        assertFalse(VipStore.isVip())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun theMonthPlanWithoutTheAlipayAppLeavesTheScreenUsable() {
        val screen = openPurchaseFromDrawer()
        tap(screen.findViewById(R.id.img_agree))
        tap(screen.findViewById(R.id.btn_recharge))
        HxSession.idleUntil { ShadowToast.getTextOfLatestToast() == "请先安装支付宝" }
        assertEquals(View.GONE, screen.payingLayout!!.visibility)
    }

    @Test
    fun theMonthlyRenewalReadsAsAPurchase() {
        val screen = openPurchaseFromDrawer()
        assertEquals("月度会员", screen.findViewById<TextView>(R.id.text_item_name1).text.toString())
        assertEquals("18元立即开通", screen.findViewById<TextView>(R.id.btn_recharge).text.toString())
        assertTrue(screen.binding!!.textUser.text.contains("到期后以18.0元/月自动续费"))
    }

    @Test
    fun payingWithoutTheAgreementAsksForItFirst() {
        val screen = openPurchaseFromDrawer()
        tap(screen.findViewById(R.id.btn_recharge))
        HxSession.idleUntil { screen.supportFragmentManager.findFragmentByTag("new_agreement_dialog") is NewAgreementDialogFragment }
        assertFalse(screen.agreementChecked)
    }

    @Test
    fun theServerSayingPaidMakesTheUserVipAndClosesThePurchase() {
        val app = RuntimeEnvironment.getApplication()
        // The renewal plan is signed in the Alipay app, which this device has.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.eg.android.AlipayGphone"
            applicationInfo = ApplicationInfo().apply { packageName = "com.eg.android.AlipayGphone" }
        })
        val screen = openPurchaseFromDrawer()
        tap(screen.findViewById(R.id.img_agree))
        tap(screen.findViewById(R.id.btn_recharge))
        HxSession.idleUntil { AppHelper.getStringPref("payOn").startsWith("HX") }
        val order = AppHelper.getStringPref("payOn")
        assertFalse(VipStore.isVip())

        HxServerStub.markPaid(order)
        HxSession.idleUntil(12) { ShadowDialog.getLatestDialog() is PaySuccessDialog }
        assertTrue(VipStore.isVip())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        assertTrue(screen.isFinishing)

        // The drawer now shows the membership, and its manager shows the server's order.
        val home = Robolectric.buildActivity(BeautyMainActivity::class.java).setup().get()
        val drawer = SetFragment()
        drawer.show(home.supportFragmentManager, "set")
        HxSession.idleUntil { drawer.view != null }
        assertEquals(View.VISIBLE, drawer.binding.layerVipYes.visibility)
        tap(drawer.binding.textManager)
        val manager = ShadowDialog.getLatestDialog() as VipManagerDialog
        HxSession.idleUntil { manager.orderNoText.text.toString() == order }
        assertEquals("支付宝", manager.typeText.text.toString())

        // Closing the renewal ends it on the server; the paid period runs on.
        tap(manager.closeVipText)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        HxSession.idleUntil { ShadowToast.getTextOfLatestToast() == "关闭自动续费服务成功" }
        assertEquals(0, VipStore.instance.alipayConfig!!.ar)
        assertTrue(VipStore.isVip())

        // A refund of the order ends the membership.
        val again = VipManagerDialog(home)
        again.show()
        tap(again.helpText)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_tk))
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        HxSession.idleUntil { ShadowToast.getTextOfLatestToast() == "退款成功" }
        assertFalse(VipStore.isVip())
    }

    @Test
    fun aNonVipHasNoRenewalToClose() {
        val home = Robolectric.buildActivity(BeautyMainActivity::class.java).setup().get()
        val manager = VipManagerDialog(home)
        manager.show()
        assertEquals("当前未开通服务", manager.orderNoText.text.toString())
        tap(manager.closeVipText)
        assertEquals("当前没有开通自动续费服务", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theBankCardManagerShowsTheServersRecord() {
        VipStore.instance.alipayConfig = null
        val manager = Robolectric.buildActivity(BankVipManagerActivity::class.java).setup().get()
        HxSession.idleUntil { VipStore.instance.alipayConfig != null }
        assertEquals("当前未开通服务", manager.viewBinding.textRmb.text.toString())
        assertFalse(VipStore.isVip())
    }
}
