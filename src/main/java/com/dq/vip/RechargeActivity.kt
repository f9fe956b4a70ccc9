/*
 * Shows the VIP purchase screen. It picks a list of Recharge plans from CurrencyInitializer
 * according to the ZenleTo and JobTook flags and the current payType, fills up to three plan cards
 * and starts payment for the selected card. A tap flows from onClick into selectedItemIndex, then
 * refreshItemDetail (button text, agreement text, countdown alpha), then updateRadioState.
 * loadRechargeList rebuilds the shared companion rechargeList and resets the selection to the
 * first card. startPay branches to a token request, a bank-selection screen or a JavaScript call
 * into the embedded WebView. Two Timers run beside the UI: a countdown toward a stored finish time
 * and a poll started by startPolling; onDestroy cancels both and asks BeautyMainActivity to
 * schedule a query when an order id is stored.
 */
package com.dq.vip

import events.EventReporter
import helpers.AppHelper
import ad.bridge.SwitchRunnable
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.dq.app.ui.activity.BeautyMainActivity
import com.dq.login.ui.LoginFragment
import com.dq.login.ui.LoginResultListener
import com.dq.vip.databinding.ActivityRechargeBinding
import com.hx.common.ui.base.BaseBindingActivity
import com.hx.currency.HXCurrencySDK
import com.hx.currency.data.gold.api.RechargeResultResp
import com.hx.currency.data.gold.model.Recharge
import com.hx.currency.utils.HXUtils
import com.lanbemex.syxjdwzs.R
import kotlin.reflect.j
import java.util.Timer

/**
 * The activity is its own View.OnClickListener, so every view registered in initView reaches
 * onClick and is told apart there by view id.
 */
class RechargeActivity : BaseBindingActivity<ActivityRechargeBinding>(ActivityRechargeBinding::inflate),
    View.OnClickListener {


    /**
     * Created in onResume; onResume and onDestroy dismiss it only while it is showing, and then
     * clear the reference.
     */
    var payDialog: PayWaitDialog? = null

    /**
     * Holds the payment page loaded in initView; callH5Sign runs script inside it.
     */
    var h5PayWebView: WebView? = null

    var item1Layout: ConstraintLayout? = null

    var item2Layout: ConstraintLayout? = null

    var item3Layout: ConstraintLayout? = null

    var payingLayout: ConstraintLayout? = null

    var backButton: ImageView? = null

    var agreeImage: ImageView? = null

    var rechargeButton: AppCompatTextView? = null

    var alipaySelectImage: ImageView? = null

    var wxSelectImage: ImageView? = null

    /**
     * Replaced on each startPolling call after the old Timer is cancelled; onDestroy cancels the
     * current one.
     */
    var pollTimer: Timer? = null
    @JvmField
    var pollCount = 0
    /**
     * startPolling sets this to 0, and every onResume sets it to 1000.
     */
    @JvmField
    var pollIntervalMillis = 0

    @JvmField
    var wxDialogShown = false

    /**
     * Read only by onResume: while false, the wait dialog is shown again on each return in
     * payTypeWx mode once pendingRechargeId is set.
     */
    var wxDialogDismissed = false

    /**
     * payType 0 is the default route, which startPay pays through a token request; these three
     * codes select the other branches in startPay, loadRechargeList and isHfpActive.
     */
    val payTypeWx = 1

    val payTypeHuawei = 2

    val payTypeBank = 3

    /**
     * Starts at 0; changed by the radio rows, the btn_alipay and btn_wx buttons, and by
     * updateRadioState in ZenleTo or JobTook mode.
     */
    var payType = 0

    /**
     * Tracks whether the screen is in the foreground: onPause clears it, and onResume sets it
     * after super.onResume.
     */
    @JvmField
    var resumed = true

    /**
     * Stays -1 until startPay takes the payTypeWx branch and stores the chosen plan's rid;
     * onResume treats -1 as "no order started".
     */
    var pendingRechargeId = -1

    /**
     * Generated by HXUtils.generateStr in the payTypeWx branch of startPay and also saved under
     * the payOn pref.
     */
    var orderId = ""

    override fun initView() {
        // Clearing the translucent flag, drawing system bar backgrounds and using a transparent
        // color, together with LAYOUT_FULLSCREEN, lets the layout run under a see-through status
        // bar.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        getWindow().setStatusBarColor(Color.TRANSPARENT)
        val pay_type_layout= findViewById<ConstraintLayout>(R.id.layout_pay_type)
        backButton = findViewById<ImageView>(R.id.back)
        h5PayWebView = findViewById<WebView>(R.id.web_view)
        rechargeButton = findViewById<AppCompatTextView>(R.id.btn_recharge)
        // Pulses the button from 100% to 110% around its center: each half-cycle takes 500 ms, it
        // reverses and repeats forever, and fillAfter keeps the last frame.
        val scaleAnimation = ScaleAnimation(
            1f, 1.1f, 1f, 1.1f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        scaleAnimation.setDuration(500)
        scaleAnimation.setRepeatCount(Animation.INFINITE)
        scaleAnimation.setFillAfter(true)
        scaleAnimation.setRepeatMode(Animation.REVERSE)
        rechargeButton!!.startAnimation(scaleAnimation)
        payingLayout = findViewById<ConstraintLayout>(R.id.layout_paying)
        item1Layout = findViewById<ConstraintLayout>(R.id.item1)
        item2Layout = findViewById<ConstraintLayout>(R.id.item2)
        item3Layout = findViewById<ConstraintLayout>(R.id.item3)
        // The first card starts selected, matching the initial selectedItemIndex of 0.
        item1Layout!!.setSelected(true)
        agreeImage = findViewById<ImageView>(R.id.img_agree)
        newTag = findViewById<View>(R.id.textNew)
        userText = findViewById<TextView>(R.id.text_user)
        unsubscribeText = findViewById<TextView>(R.id.text_unsubscribe)
        unsubscribeText!!.getPaint()
            .setFlags(Paint.UNDERLINE_TEXT_FLAG)
        unsubscribeText!!.visibility = View.GONE
        alipaySelectImage = findViewById<ImageView>(R.id.img_select_alipay)
        wxSelectImage = findViewById<ImageView>(R.id.img_select_wx)

        // In ZenleTo or JobTook mode the layoutPayGuiYin block replaces layoutPayType; otherwise
        // layoutPayType is shown instead.
        if(!j.ZenleTo &&!j.JobTook) {
            binding!!.layoutPayGuiYin.visibility= View.GONE
            binding!!.layoutPayType.visibility= View.VISIBLE
        }
        else{
            binding!!.layoutPayGuiYin.visibility= View.VISIBLE
            binding!!.layoutPayType.visibility= View.GONE
        }

        // Wide viewport with overview mode fits the page to the view's width; JavaScript must stay
        // on for the evaluateJavascript call in callH5Sign to run.
        val webSettings = h5PayWebView!!.getSettings()
        webSettings.setBuiltInZoomControls(false)
        webSettings.setUseWideViewPort(true)
        webSettings.setLoadWithOverviewMode(true)
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
        webSettings.setJavaScriptEnabled(true)

        h5PayWebView!!.setWebViewClient(PayWebViewClient(this))
        h5PayWebView!!.loadUrl("https://www.payhost.example/h5pay/wxh5/h5pay.html")

        // Every listener is this activity, so adding a tappable view also needs a matching id
        // branch in onClick.
        item1Layout!!.setOnClickListener(this)
        item2Layout!!.setOnClickListener(this)
        item3Layout!!.setOnClickListener(this)
        backButton!!.setOnClickListener(this)
        rechargeButton!!.setOnClickListener(this)
        agreeImage!!.setOnClickListener(this)
        userText!!.setOnClickListener(this)
        unsubscribeText!!.setOnClickListener(this)
        binding!!.radioAlipay.setOnClickListener(this)
        binding!!.radioWx.setOnClickListener(this)
        findViewById<View>(R.id.btn_alipay).setOnClickListener(this)
        findViewById<View>(R.id.btn_wx).setOnClickListener(this)
        timeLayout = findViewById<LinearLayoutCompat>(R.id.layout_time)
        timeText = findViewById<AppCompatTextView>(R.id.text_time)
        // isHfpActive is read here while payType is still 0 and before loadRechargeList, so the
        // result depends only on the flags, the CurrencyInitializer lists and the Huawei pref.
        if (this.isHfpActive) {
            // The read is synchronized on the AppHelper class, the same lock object other pref users
            // would need to share.
            finishTimeMillis = synchronized(AppHelper::class.java) {
                AppHelper.prefs.getLong("finishTime", 0L)
            }
            // 已过期则重新计时10小时
            if (finishTimeMillis != 0L && finishTimeMillis < System.currentTimeMillis()) {
                // 10 * 60 * 60 * 1000 = 36,000,000 ms, so the new deadline is ten hours after now.
                finishTimeMillis = System.currentTimeMillis() + 10 * 60 * 60 * 1000
                AppHelper.putLongPref("finishTime", finishTimeMillis)
            }
            // 0 is getLong's default and means no deadline was ever saved; the expiry check above
            // skips 0, so this case needs its own start.
            if (finishTimeMillis == 0L) {
                //10小时
                finishTimeMillis = System.currentTimeMillis() + 10 * 60 * 60 * 1000
                AppHelper.putLongPref("finishTime", finishTimeMillis)
            }
            // CountdownTask first runs after 100 ms and then every 1000 ms on the Timer's own
            // thread, not the main thread, until onDestroy cancels it.
            countdownTimer = Timer()
            countdownTimer!!.schedule(CountdownTask(5, this), 100, 1000)
        } else {
            timeLayout!!.visibility = View.GONE
        }

        // When the countdown row is shown it takes over the pulse and the recharge button stops
        // pulsing, so only one element pulses at a time.
        if (timeLayout!!.visibility == View.VISIBLE) {
            val scaleAnimation1 = ScaleAnimation(
                1f, 1.1f, 1f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            scaleAnimation1.setDuration(500)
            scaleAnimation1.setRepeatCount(Animation.INFINITE)
            scaleAnimation1.setFillAfter(true)
            scaleAnimation1.setRepeatMode(Animation.REVERSE)
            timeLayout!!.startAnimation(scaleAnimation1)
            rechargeButton!!.clearAnimation()
        }


        // The list must be loaded before updateRadioState(0), which reads rechargeList[0] when
        // ZenleTo or JobTook is set.
        loadRechargeList()
        updateRadioState(0)
    }

    fun callH5Sign(rechargeId: Int, orderId: String?) {
        // Example: rechargeId 7 and orderId "abc" give sendH5Sign(7, 'abc'); a null orderId is
        // written as the text null.
        val scriptContent = "sendH5Sign($rechargeId, '$orderId')"
        // Runs in the page loaded by initView; any result is delivered asynchronously to
        // ReceiveValueCallback.
        h5PayWebView!!.evaluateJavascript(scriptContent, ReceiveValueCallback())
    }

    /**
     * 是否开启了惠民, 以下四种情况就是开启了惠民
     * 桂银模式的而且服务器返回了惠民模式
     * 支付宝模式而且服务器返回了惠民模式
     * 正常模式而且用户支付方式为支付宝，但是服务器返回了惠民模式
     * 正常模式而且用户支付方式为华为支付，本地存储的惠民模式为true且服务器返回了惠民模式
     * 其余情况按列表数量是否不少于4个判断
     */
    val isHfpActive: Boolean
        get() {
            // Each mode reads hfp from the first element of its own list; if that list is empty,
            // control falls through to the size checks at the bottom.
            if (j.ZenleTo) {
                if (CurrencyInitializer.guiYinList.size > 0) {
                    return CurrencyInitializer.guiYinList[0].hfp == 1
                }
            } else if(j.JobTook){
                if (CurrencyInitializer.aliRechargeList.size>0) {
                    return CurrencyInitializer.aliRechargeList[0].hfp == 1
                }
            }
            else if (payType == payTypeHuawei) {
                // The pref defaults to true, so only a stored false switches this mode off before
                // the list is checked.
                if (AppHelper.getBooleanPref("IsHuaWeiHaveFirstPreferLocal", true) == false) {
                    return false
                }
                if (CurrencyInitializer.hwRechargeList.size > 0) {
                    return CurrencyInitializer.hwRechargeList[0].hfp == 1
                }
            } else if (payType == 0) {
                if (CurrencyInitializer.aliRechargeList.size > 0) {
                    return CurrencyInitializer.aliRechargeList[0].hfp == 1
                }
            }
            // Fallback for empty lists and for payTypeWx or payTypeBank: a non-null hwRechargeList
            // decides in any mode, with 4 or more plans giving true; aliRechargeList is consulted
            // only when hwRechargeList is null.
            if (CurrencyInitializer.hwRechargeList != null) {
                return CurrencyInitializer.hwRechargeList.size >= 4
            }
            return if (CurrencyInitializer.aliRechargeList != null) {
                CurrencyInitializer.aliRechargeList.size >= 4
            } else false
        }

    fun handleBack() {
        // With the isRewardAdOpen switch off, back simply closes the screen.
        if (!j.isSwitchOn(AppConfig.ParamType.isRewardAdOpen)) {
            finish()
            return
        }

        if (rechargeList.isNotEmpty()) {
            //金额超过1元的，直接退出
            if (rechargeList[0].cm > 1) {
                finish()
                return
            }
            // The dialog always offers rechargeList[0], not the currently selected card, along
            // with the current agreement state.
            val dialog = DialogHold(
                this, agreementChecked,
                rechargeList[0], AppHelper.periodLabel(rechargeList[0]),
                RechargeAction(this, 0),RechargeAction(this, 1),RechargeAction(this, 2),RechargeResultAction(this, 0)
            )
            dialog.show()
        } else {
            finish()
        }
    }


    fun showResult(rechargeResult: RechargeResultResp) {
        // The trial event is sent only when isHfpActive is true and the first card is selected;
        // every other result reports Recharge_Formalvip.
        if (isHfpActive && selectedItemIndex == 0) {
            EventReporter.reportEvent(this, "Recharge_Tryoutvip")
        } else {
            EventReporter.reportEvent(this, "Recharge_Formalvip")
        }
        // Posting through a main-looper Handler runs SwitchRunnable on the UI thread 300 ms later,
        // even when showResult is called from a Timer thread.
        Handler(Looper.getMainLooper()).postDelayed(
            SwitchRunnable(
                rechargeResult,
                this,
                5,
                false
            ), 300
        )
    }

    /**
     * 每秒查询一次
     *
     * @param orderId
     */
    fun startPolling(rechargeId: Int, orderId: String?) {
        // Cancelling the previous Timer first stops a repeated call from leaving two
        // PollRechargeTasks running.
        if (pollTimer != null) {
            pollTimer!!.cancel()
            pollTimer = null
        }
        pollCount = 3
        pollIntervalMillis = 0
        pollTimer = Timer()
        // First run after 1000 ms, then once every 1000 ms on the Timer's thread.
        pollTimer!!.schedule(PollRechargeTask(this, rechargeId, orderId), 1000, 1000)
    }

    var rechargeResult: RechargeResultResp? = null

    fun startPay() {
        // When FatPoi is 6 outside ZenleTo mode, a user who is not logged in gets the login sheet.
        // Payment does not continue from here.
        if (!j.ZenleTo && j.FatPoi == 6 && AppHelper.getBooleanPref(
                "login_state",
                false
            ) == false
        ) {
            val fragment = LoginFragment()
            // Nothing follows the sign-in here; the user taps pay again.
            fragment.callback = LoginResultListener { }
            fragment.show(supportFragmentManager, "login_fragment")
            return
        }

        val recharge = rechargeList[selectedItemIndex]
        payingAmount = recharge.cm.toDouble()
        // payingAmount is stored as text; for example, a cm of 9.9 is saved under payingRmb as
        // "9.9".
        AppHelper.putStringPref("payingRmb", "" + payingAmount)

        if (payType == payTypeBank) {
            if (rechargeList.size <= selectedItemIndex) {
                Toast.makeText(this, "没有支付配置", Toast.LENGTH_SHORT).show()
                return
            }
            val orderListBean = recharge
            val bankList = orderListBean.okbl
            // A missing or empty okbl ends the call with no message to the user.
            if (bankList == null || bankList.isEmpty()) {
                return
            }
            AppHelper.putStringPref("bankRmb", recharge.cm.toString())
            AppHelper.putStringPref("bankProduct", recharge.tt)
            // BankSelectActivity is configured through its static fields, which have to be set
            // before startActivity so the new screen can read them; its result comes back through
            // RechargeResultAction(this, 1).
            BankSelectActivity.okbl = bankList
            BankSelectActivity.openType = orderListBean.rid
            BankSelectActivity.onResult = RechargeResultAction(this, 1)
            startActivity(Intent(this, BankSelectActivity::class.java))
        } else if (payType == 0) {
            val selection = selectedItemIndex
            if (rechargeList.size <= selection) {
                Toast.makeText(this, "没有支付配置", Toast.LENGTH_SHORT).show()
                return
            }
            // The paying overlay is shown before the asynchronous token request;
            // RechargeTokenCallback receives the selection index captured above.
            payingLayout!!.visibility = View.VISIBLE
            HXCurrencySDK.getInstance().getToken(RechargeTokenCallback(this, selection))
        } else if (payType == payTypeWx) {
            // 微信H5支付
            pendingRechargeId = recharge.rid
            // Saving the order id under payOn before the script runs lets onDestroy hand an open
            // order to the home screen; setting pendingRechargeId makes onResume show the wait
            // dialog.
            orderId = HXUtils.generateStr()
            AppHelper.putIntPref("payType", 2)
            AppHelper.putStringPref("payOn", orderId)
            callH5Sign(pendingRechargeId, orderId)
        }
    }

    /**
     * 刷新列表后选择到的时候，需要选中对应的item，同时更新底部描述
     *
     * @param index
     */
    fun refreshItemDetail(index: Int) {
        // With an empty list nothing is updated; otherwise index is expected to lie inside the
        // list.
        if (rechargeList.size == 0) {
            return
        }
        var tUnit = "天"
        // The unit comes from the first plan's ru for every card: 2 gives hours, 3 minutes, 4
        // seconds, and anything else days.
        when (rechargeList[0].ru) {
            2 -> tUnit = "小时"
            3 -> tUnit = "分钟"
            4 -> tUnit = "秒"
        }

        val rechargeItem = rechargeList[index]

        var priceString: String? = null
        // A cm strictly between 0.005 and 0.015 reads as one fen; otherwise whole values drop the
        // decimal, so 9.0 becomes "9元" and 9.9 becomes "9.9元".
        if (rechargeItem.cm > 0.005 && rechargeItem.cm < 0.015) {
            priceString = "1分钱"
        } else {
            priceString = rechargeItem.cm.toString()
            if (priceString.endsWith(".0") || priceString.endsWith(".00")) {
                priceString = "" + rechargeItem.cm.toInt() + "元"
            } else {
                priceString = rechargeItem.cm.toString() + "元"
            }
        }


        val resultCard = rechargeItem.rt
        // A non-empty ste always overrides the generated button text.
        if (rechargeItem.ste != null && rechargeItem.ste != "") {
            rechargeButton!!.setText(rechargeItem.ste)
        } else {
            if (resultCard == 2) {
                if (!isHfpActive) {
                    rechargeButton!!.setText(priceString + "立即开通")
                } else {
                    // Example: priceString "1分钱", 3 days and unit 天 give "1分钱开通3天超级会员".
                    rechargeButton!!.setText(StringBuilder(priceString).append("开通").append(rechargeItem.days).append(tUnit).append("超级会员").toString())
                }
            } else if (resultCard == 3) {
                // For rt 3 with payTypeHuawei or payTypeBank, no branch matches and the button
                // keeps its previous text.
                if (payType == 0) {
                    //试用
                    rechargeButton!!.setText(rechargeItem.days.toString() + tUnit + "试用")
                } else if (payType == payTypeWx) {
                    //微信购买，立即开通
                    rechargeButton!!.setText(priceString + "立即开通")
                }
            } else {
                rechargeButton!!.setText(priceString + "立即开通")
            }
        }
        val builder = SpannableStringBuilder()
        val serviceSpan = ServiceSpan()
        val policySpan = PolicySpan()
        val serviceForegroundColorSpan = ForegroundColorSpan(Color.parseColor("#666666"))
        val policyForegroundColorSpan = ForegroundColorSpan(Color.parseColor("#666666"))
        if (rechargeItem.rt == 1) {
            builder.append("购买即同意《会员服务协议》")

            // Offsets 5 to 13 cover 《会员服务协议》 and 14 to 22 cover 《自动续费协议》, counting one per Chinese
            // character; rewording the opening text shifts these ranges.
            builder.setSpan(serviceSpan, 5, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(serviceForegroundColorSpan, 5, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (rechargeItem.pd == 0) {
            // A pd of 0 uses the fixed 38元/月 renewal text; other plans build it from pm and
            // periodLabel.
            builder.append("购买即同意《会员服务协议》和《自动续费协议》，到期后以38元/月自动续费,可随时取消订阅")
            builder.setSpan(serviceSpan, 5, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(policySpan, 14, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(serviceForegroundColorSpan, 5, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(policyForegroundColorSpan, 14, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            val periodLabel: String = AppHelper.periodLabel(rechargeItem)
            builder.append("购买即同意《会员服务协议》和《自动续费协议》，到期后以" + rechargeItem.pm + "元/" + periodLabel + "自动续费,可随时取消订阅")
            builder.setSpan(serviceSpan, 5, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(policySpan, 14, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(serviceForegroundColorSpan, 5, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(policyForegroundColorSpan, 14, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // LinkMovementMethod lets any clickable span in this text receive taps.
        binding!!.textUser.setMovementMethod(LinkMovementMethod.getInstance())
        binding!!.textUser.setText(builder)
        //倒计时可用状态
        if (payType == 0 && selectedItemIndex == 0 && index == 0) {
            if (timeLayout!!.visibility == View.VISIBLE) {
                timeLayout!!.setAlpha(1f)
            } else {
                timeLayout!!.setAlpha(0f)
            }
        } else {
            timeLayout!!.setAlpha(0f)
        }
    }


    /**
     * This applies only in ZenleTo or JobTook mode. A plan with pt 9 shows the bank option alone
     * and forces payTypeBank. Any other plan resets to pay type 0 with the Alipay radio selected.
     */
    fun updateRadioState(index: Int) {
        // An index at or past the end of the list leaves the radios and payType unchanged.
        if ((j.ZenleTo || j.JobTook) && rechargeList.size > index) {
            val binding = this.binding!!
            val rt = rechargeList[index].pt
            val wxLayout = binding.radioWx
            val bankLayout = binding.radioBank
            if (rt == 9) {
                bankLayout.visibility = View.VISIBLE
                binding.radioAlipay.visibility = View.GONE
                wxLayout.visibility = View.GONE
                binding.radioImageBank.setImageResource(R.drawable.vip_radio_on)
                payType = payTypeBank
            } else {
                bankLayout.visibility = View.GONE
                wxLayout.visibility = View.VISIBLE
                binding.radioImageWx.setImageResource(R.drawable.vip_radio_off)
                binding.radioImageAlipay.setImageResource(R.drawable.vip_radio_on)
                payType = 0
            }
        }
    }

    var newTag: View? = null

    var userText: TextView? = null

    var unsubscribeText: TextView? = null

    var timeText: AppCompatTextView? = null

    var timeLayout: LinearLayoutCompat? = null

    /**
     * Deadline in epoch milliseconds, also saved under finishTime; 0 means no deadline is set.
     */
    var finishTimeMillis = 0L

    /**
     * Created only when isHfpActive is true in initView; onDestroy cancels it.
     */
    var countdownTimer: Timer? = null

    /**
     * Card index 0 to 2; onClick sets it, loadRechargeList resets it to 0 for a non-empty list,
     * and startPay indexes rechargeList with it.
     */
    var selectedItemIndex = 0

    fun loadRechargeList() {
        // rechargeList lives in the companion object, so clearing and refilling it here changes it
        // for every instance and for any code reading RechargeActivity.rechargeList.
        rechargeList.clear()
        if (j.ZenleTo) {
            rechargeList.addAll(CurrencyInitializer.guiYinList)
            if (isHfpActive) {
                newTag!!.visibility = View.VISIBLE
            } else {
                newTag!!.visibility = View.GONE
            }
        } else if (j.JobTook) {
            rechargeList.addAll(CurrencyInitializer.aliRechargeList)
            if (isHfpActive) {
                // With more than three plans, one is dropped: an active hfp removes the second
                // plan, otherwise the first. For example, [A,B,C,D] becomes [A,C,D] or [B,C,D].
                if (rechargeList.size > 3) {
                    rechargeList.removeAt(1)
                }
                newTag!!.visibility = View.VISIBLE
            } else {
                newTag!!.visibility = View.GONE
                if (rechargeList.size > 3) {
                    rechargeList.removeAt(0)
                }
            }
        } else if (payType == 0) {
            rechargeList.addAll(CurrencyInitializer.aliRechargeList)
            if (isHfpActive) {
                if (rechargeList.size > 3) {
                    rechargeList.removeAt(1)
                }
                newTag!!.visibility = View.VISIBLE
            } else {
                newTag!!.visibility = View.GONE
                if (rechargeList.size > 3) {
                    rechargeList.removeAt(0)
                }
            }
        } else if (payType == payTypeHuawei) {
            rechargeList.addAll(CurrencyInitializer.hwRechargeList)
            if (isHfpActive) {
                if (rechargeList.size > 3) {
                    rechargeList.removeAt(1)
                }
                newTag!!.visibility = View.VISIBLE
            } else {
                newTag!!.visibility = View.GONE
                if (rechargeList.size > 3) {
                    rechargeList.removeAt(0)
                }
            }
        } else if (payType == payTypeWx) {
            // ZenleTo and payTypeWx lists are copied whole; payTypeBank outside both flag modes
            // matches no branch and leaves the list empty.
            rechargeList.addAll(CurrencyInitializer.wxRechargeList)
            newTag!!.visibility = View.GONE
        }


        var itemLayouts: MutableList<ConstraintLayout> = mutableListOf()
        itemLayouts.add(item1Layout!!)
        itemLayouts.add(item2Layout!!)
        itemLayouts.add(item3Layout!!)

        // All three cards are hidden first, so cards past the end of the list stay hidden.
        item1Layout!!.visibility = View.GONE
        item2Layout!!.visibility = View.GONE
        item3Layout!!.visibility = View.GONE

        val nameTextList = ArrayList<TextView>()
        nameTextList.add(findViewById<TextView>(R.id.text_item_name1))
        nameTextList.add(findViewById<TextView>(R.id.text_item_name2))
        nameTextList.add(findViewById<TextView>(R.id.text_item_name3))

        val priceList = ArrayList<TextView>()
        priceList.add(findViewById<TextView>(R.id.text_rmb1))
        priceList.add(findViewById<TextView>(R.id.text_rmb2))
        priceList.add(findViewById<TextView>(R.id.text_rmb3))

        val descList = ArrayList<TextView>()
        descList.add(findViewById<TextView>(R.id.text_desc1))
        descList.add(findViewById<TextView>(R.id.text_desc2))
        descList.add(findViewById<TextView>(R.id.text_desc3))

        val pricePreList = ArrayList<TextView>()
        pricePreList.add(findViewById<TextView>(R.id.text_rmb_pre1))
        pricePreList.add(findViewById<TextView>(R.id.text_rmb_pre2))
        pricePreList.add(findViewById<TextView>(R.id.text_rmb_pre3))

        val oldPriceList = ArrayList<TextView>()
        oldPriceList.add(findViewById<TextView>(R.id.text_old_rmb1))

        oldPriceList.add(findViewById<TextView>(R.id.text_old_rmb2))

        oldPriceList.add(findViewById<TextView>(R.id.text_old_rmb3))

        val lineList = ArrayList<View>()
        lineList.add(findViewById<View>(R.id.text_old_line1))
        lineList.add(findViewById<View>(R.id.text_old_line2))
        lineList.add(findViewById<View>(R.id.text_old_line3))

        val layoutIdList: IntArray = intArrayOf(R.id.layout_item1, R.id.layout_item2, R.id.layout_item3)

        if (rechargeList.size > 0) {
            val minSize = 3
            // maxIndex = min(size, 3) - 1, so five plans fill indices 0 to 2 and two plans fill 0
            // to 1.
            var maxIndex = rechargeList.size - 1
            if (maxIndex > minSize - 1) {
                maxIndex = minSize - 1
            }
            for (i in 0..maxIndex) {
                val item = rechargeList[i]
                itemLayouts[i].visibility = View.VISIBLE
                nameTextList[i].setText(item.tt)

                val constraintSet = ConstraintSet();
                constraintSet.clone(itemLayouts[i])
                //参数为(view的ID,第一个边和第二个边的比例)
                constraintSet.setDimensionRatio(layoutIdList[i], "0.755")
                constraintSet.applyTo(itemLayouts[i])

                // A cm below 0.005 is shown without a currency sign: soe or "试用" as the price, sto
                // or "限时优惠" as the description, and no old price or strike line.
                if (item.cm < 0.005) {
                    pricePreList[i].setText("")
                    if (item.soe != null && item.soe != "") {
                        priceList[i].setText(item.soe)
                    } else {
                        priceList[i].setText("试用")
                    }

                    if (item.sto != null && item.sto != "") {
                        descList[i].setText(item.sto)
                    } else {
                        descList[i].setText("限时优惠")
                    }
                    oldPriceList[i].visibility = View.GONE
                    lineList[i].visibility = View.GONE
                    priceList[i].typeface = Typeface.DEFAULT_BOLD
                } else {
                    pricePreList[i].setText("\uffe5")
                    var priceString = item.cm.toString()
                    if (priceString.endsWith(".0") || priceString.endsWith(".00")) {
                        priceList[i].setText("" + item.cm.toInt())
                    } else {
                        priceList[i].setText("" + item.cm)
                    }

                    priceList[i].typeface = Typeface.DEFAULT_BOLD
                    oldPriceList[i].setText("原价\u00a5" + item.om)
                    // Per-day figure: for example, cm 30 over 30 days shows "低至1.00元/天"; a
                    // non-empty sto replaces it.
                    val zhi = item.cm / item.days
                    if (item.sto != null && item.sto != "") {
                        descList[i].setText(item.sto)
                    } else {
                        descList[i].setText("低至" + String.format("%.2f", zhi) + "元/天")
                    }
                }
            }

            // After a reload the selection returns to the first card, and refreshItemDetail(0)
            // rewrites the button and agreement text.
            item1Layout!!.setSelected(true)
            item2Layout!!.setSelected(false)
            item3Layout!!.setSelected(false)
            this.selectedItemIndex = 0
            refreshItemDetail(0)
        }
        // With fewer than three plans, view_p1 and view_p2 are shown; with three or more they are
        // hidden.
        if (rechargeList.size < 3) {
            findViewById<View>(R.id.view_p1).setVisibility(View.VISIBLE)
            findViewById<View>(R.id.view_p2).setVisibility(View.VISIBLE)
        } else {
            findViewById<View>(R.id.view_p1).setVisibility(View.GONE)
            findViewById<View>(R.id.view_p2).setVisibility(View.GONE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.i("hwpay--onActivityResult", "requestCode" + requestCode)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Toggled by img_agree; while false, the recharge button opens NewAgreementDialogFragment
     * instead of paying. It is also passed to DialogHold.
     */
    var agreementChecked = false
    override fun onBackPressed() {
        handleBack()
    }

    override fun onClick(view: View) {
        val id = view.getId()
        if (id == R.id.back) {
            handleBack()
        } else if (id == R.id.btn_recharge) {
            if (rechargeList.size == 0) {
                Toast.makeText(this, "没有支付配置！", Toast.LENGTH_SHORT).show()
                return
            }
            if (agreementChecked == false) {
                val dialog = NewAgreementDialogFragment()
                dialog.setConfirmListener(AgreeConfirmListener(this))
                dialog.show(supportFragmentManager, "new_agreement_dialog")
            } else {
                startPay()
            }
        } else if (id == R.id.item1) {
            // Each card tap sets selectedItemIndex before refreshItemDetail, which reads it for
            // the countdown alpha, and then updateRadioState may change payType for that plan.
            item1Layout!!.setSelected(true)
            item2Layout!!.setSelected(false)
            item3Layout!!.setSelected(false)
            this.selectedItemIndex = 0
            refreshItemDetail(0)
            updateRadioState(0)
        } else if (id == R.id.item2) {
            item1Layout!!.setSelected(false)
            item2Layout!!.setSelected(true)
            item3Layout!!.setSelected(false)
            this.selectedItemIndex = 1
            refreshItemDetail(1)
            updateRadioState(1)
        } else if (id == R.id.item3) {
            item1Layout!!.setSelected(false)
            item2Layout!!.setSelected(false)
            item3Layout!!.setSelected(true)
            this.selectedItemIndex = 2
            refreshItemDetail(2)
            updateRadioState(2)
        } else if (id == R.id.radioWx) {

            // The radio rows switch payType without reloading the list, unlike btn_alipay and
            // btn_wx below.
            binding!!.radioImageWx.setImageResource(R.drawable.vip_radio_on)
            binding!!.radioImageAlipay.setImageResource(R.drawable.vip_radio_off)
            payType = payTypeWx
        } else if (id == R.id.radioAlipay) {

            binding!!.radioImageWx.setImageResource(R.drawable.vip_radio_off)
            binding!!.radioImageAlipay.setImageResource(R.drawable.vip_radio_on)
            payType = 0
        } else if (id == R.id.img_agree) {
            if (agreementChecked) {
                agreeImage!!.setImageResource(R.drawable.recharge_unselect)
                agreementChecked = false
            } else {
                agreeImage!!.setImageResource(R.drawable.vip_radio_gou)
                agreementChecked = true
            }
        } else if (id == R.id.text_unsubscribe) {
            startActivity(Intent(this, VipCancelActivity::class.java))
        } else if (id == R.id.btn_alipay) {
            payType = 0
            alipaySelectImage!!.setImageResource(R.drawable.pay_select1)
            wxSelectImage!!.setImageResource(R.drawable.pay_unselect1)
            // btn_alipay and btn_wx rebuild the list for the new payType, which also resets the
            // selection to the first card.
            loadRechargeList()
        } else if (id == R.id.btn_wx) {
            payType = payTypeWx

            alipaySelectImage!!.setImageResource(R.drawable.pay_unselect1)
            wxSelectImage!!.setImageResource(R.drawable.pay_select1)
            loadRechargeList()
        }
    }

    /**
     * 支付金额
     */
    var payingAmount = 0.0


    override fun onDestroy() {
        super.onDestroy()
        if (pollTimer != null) {
            pollTimer!!.cancel()
        }
        if (countdownTimer != null) {
            countdownTimer!!.cancel()
        }
        // A non-empty payOn means an order was started. In that case the home screen goes on
        // polling its result after this screen closes.
        val orderOn = AppHelper.getStringPref("payOn")
        if (orderOn != null && orderOn != "") {
            val beautyMainActivity = BeautyMainActivity.instance
            if (beautyMainActivity != null) {
                beautyMainActivity.scheduleQuery()
            }
        }
        if (payDialog != null) {
            if (payDialog!!.isShowing) {
                payDialog!!.dismiss()
                payDialog = null
            }
        }
    }

    override fun onPause() {
        super.onPause()
        this.resumed = false
    }

    override fun onResume() {
        // Each return to the foreground sets the interval to 1000 ms, while startPolling resets it
        // to 0.
        this.pollIntervalMillis = 1000
        super.onResume()
        this.resumed = true
        // On returning in WeChat mode after an order was started, the wait dialog is shown on
        // every resume until wxDialogDismissed is set. Any dialog already showing is dismissed
        // first so they never stack.
        if (payType == payTypeWx && !wxDialogDismissed && pendingRechargeId != -1) {
            if (payDialog != null && payDialog!!.isShowing) {
                payDialog!!.dismiss()
                payDialog = null
            }
            val dialog =
                PayWaitDialog(this, R.style.hx_common_dialog_custom)
            payDialog = dialog
            dialog.primaryListener = RechargeClickListener(this, 0)
            dialog.secondaryListener = RechargeClickListener(this, 1)
            dialog.show()
        }
    }


    companion object {

        /**
         * Shared by all instances and filled only by loadRechargeList; startPay, handleBack and
         * refreshItemDetail index into it.
         */
        @JvmField
        val rechargeList = ArrayList<Recharge>()

        @JvmField
        var pendingPayIndex: Int = -1

        @JvmField
        var appContext: Context? = null


    }
}
