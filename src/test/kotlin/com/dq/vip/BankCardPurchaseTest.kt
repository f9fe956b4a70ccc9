package com.dq.vip

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dq.app.AppTestRunner
import com.dq.vip.HxSession.tap
import com.dq.app.ui.activity.BeautyMainActivity
import com.dq.app.ui.fragment.SetFragment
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
import stubserver.HxServerStub

/** Buying VIP by bank card: the server offers a pt 9 plan with its banks. */
@RunWith(AppTestRunner::class)
class BankCardPurchaseTest {

    @Before
    fun start() {
        HxServerStub.offerBankCardPlan(true)
        HxSession.start()
    }

    /**
     * The bank plan and the bank order are remembered in static state (prefs included); later tests
     * start from the plain plans and no pending order.
     */
    @After
    fun withdrawBankPlan() {
        AppHelper.putStringPref("bankPayOn", "")
        AppHelper.putStringPref("payOn", "")
        AppHelper.putIntPref("payType", -1)
        HxServerStub.offerBankCardPlan(false)
        VipStore.instance.bankRecharge = null
        kotlin.reflect.j.JobTook = false
        HxSession.start()
    }

    @Test
    fun aBankCardOrderIsPolledUntilPaidAndManagedAsABankMembership() {
        val screen = Robolectric.buildActivity(RechargeActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, screen.binding!!.radioBank.visibility)
        assertEquals(screen.payTypeBank, screen.payType)
        tap(screen.findViewById(R.id.img_agree))
        tap(screen.findViewById(R.id.btn_recharge))

        // Bank list → the second bank → the card holder form → the bank's page.
        val select = Robolectric.buildActivity(BankSelectActivity::class.java, shadowOf(screen).nextStartedActivity)
            .setup().get()
        val banks = select.findViewById<RecyclerView>(R.id.recyclerView)
        HxSession.idleUntil { banks.findViewHolderForAdapterPosition(1) != null }
        tap(banks.findViewHolderForAdapterPosition(1)!!.itemView)
        HxSession.idleUntil { (select.supportFragmentManager.findFragmentByTag("EditBankFragment") as? EditBankFragment)?.view != null }
        val form = select.supportFragmentManager.findFragmentByTag("EditBankFragment") as EditBankFragment
        assertEquals("中国建设银行", form.binding.tvBankName.text.toString())
        form.binding.amountInput.setText("张三")
        form.binding.bankInput.setText("110101199001011234")
        tap(form.binding.btnSubmit)
        HxSession.idleUntil { shadowOf(select).peekNextStartedActivity() != null }
        assertTrue(BankWebActivity.payData.contains("中国建设银行"))
        val order = AppHelper.getStringPref("bankPayOn")
        val web = Robolectric.buildActivity(BankWebActivity::class.java, shadowOf(select).nextStartedActivity).setup().get()

        // Leaving the bank's page polls the order: unpaid keeps waiting, paid makes the user VIP.
        tap(web.findViewById(R.id.backWeb))
        val polling = Robolectric.buildActivity(BankPayActivity::class.java, shadowOf(web).nextStartedActivity).setup()
        val poll = polling.get()
        HxSession.idleUntil { AppHelper.getStringPref("payOn") == order }
        assertFalse(HxSession.waitFor(2) { poll.isFinishing })
        assertFalse(VipStore.isVip())
        HxServerStub.markPaid(order)
        HxSession.idleUntil(12) { ShadowDialog.getLatestDialog() is PaySuccessDialog }
        assertTrue(poll.isFinishing && select.isFinishing)
        polling.pause().stop().destroy()
        assertTrue(VipStore.isVip())

        // The drawer's manager entry opens the bank-card manager, which shows the server's record.
        val home = Robolectric.buildActivity(BeautyMainActivity::class.java).setup().get()
        val drawer = SetFragment()
        drawer.show(home.supportFragmentManager, "set")
        HxSession.idleUntil { drawer.view != null }
        tap(drawer.binding.textManager)
        val manager = Robolectric.buildActivity(BankVipManagerActivity::class.java, shadowOf(home).nextStartedActivity)
            .setup().get()
        HxSession.idleUntil { manager.viewBinding.textRmb.text.toString() == "18.0元/月" }
        assertEquals(9, VipStore.instance.alipayConfig!!.pt)
    }

    @Test
    fun aBanksFormPageBeginsWithItsDoctype() {
        // a bank whose channel posts the order to the bank's address (pay type other than 3)
        val screen = Robolectric.buildActivity(RechargeActivity::class.java).setup().get()
        BankWebActivity.openBankWeb(screen, "https://bank.example/pay", "order-message", 1, "HX1") { }
        val web = Robolectric.buildActivity(BankWebActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        val page = shadowOf(web.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadData.data
        assertTrue(page.take(40), page.startsWith("<!DOCTYPE HTML"))
    }
}
