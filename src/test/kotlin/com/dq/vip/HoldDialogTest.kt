package com.dq.vip

import android.view.View
import android.widget.TextView
import com.dq.app.AppTestRunner
import com.dq.vip.HxSession.tap
import com.dq.app.ui.activity.BeautyMainActivity
import com.lanbemex.syxjdwzs.R
import helpers.AppHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.HxServerStub

/** The retention dialog: leaving the purchase screen while a trial of 1 yuan or less is offered. */
@RunWith(AppTestRunner::class)
class HoldDialogTest {

    @Before
    fun start() {
        HxServerStub.offerTrialPlan(true)
        HxSession.start()
    }

    /** The plan lists are static; later tests start from the plain plans. */
    @After
    fun withdrawTrial() {
        HxServerStub.offerTrialPlan(false)
        HxSession.start()
    }

    @Test
    fun leavingThePurchaseOffersTheTrialWhichGoesToPayment() {
        val home = Robolectric.buildActivity(BeautyMainActivity::class.java).setup().get()
        AppHelper.openRecharge(home, -1)
        val screen = Robolectric.buildActivity(RechargeActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        assertEquals("会员试用", screen.findViewById<TextView>(R.id.text_item_name1).text.toString())
        tap(screen.findViewById(R.id.back))
        val hold = ShadowDialog.getLatestDialog() as DialogHold
        assertEquals("3天试用", hold.binding.tvTrialDays.text.toString())
        assertTrue(hold.binding.tvAgreement.text.contains("到期后以18.0元/月自动续费"))
        assertFalse(screen.isFinishing)

        // Ticking the agreement in the dialog ticks it on the screen; opening pays for the trial.
        tap(hold.binding.ivRadio)
        assertTrue(screen.agreementChecked)
        tap(hold.binding.tvOpen)
        assertFalse(hold.isShowing)
        assertEquals(View.VISIBLE, screen.payingLayout!!.visibility)
        // The trial is a renewal signed in the Alipay app, which this device lacks.
        HxSession.idleUntil { ShadowToast.getTextOfLatestToast() == "请先安装支付宝" }
        assertEquals(0, screen.selectedItemIndex)
        assertFalse(VipStore.isVip())
    }
}
