/*
 * Full-screen, non-cancellable dialog offering a trial built from a Recharge, with a stored
 * countdown, an agreement tick box and a styled agreement notice. onCreate wires it all: the
 * DialogClickListener instances share this dialog's checked flag and callbacks, and a Timer drives
 * CountdownTask once a second until onDetachedFromWindow cancels it. An interstitial ad may be
 * shown first.
 */
package com.dq.vip

import helpers.AppHelper
import ad.AdManagerHolder
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.WindowManager
import dialogs.BindingDialog as BaseBindingDialog
import com.dq.vip.databinding.DialogHoldBinding
import com.hx.currency.data.gold.model.Recharge
import com.lanbemex.syxjdwzs.R
import listener.MultiActionClickListener
import java.util.Timer
import kotlin.jvm.internal.Ref

class DialogHold(val activity: RechargeActivity,
                 var checked: Boolean,
                 private val recharge: Recharge,
                 private val days: String,
                 onAction: RechargeAction,
                 val onConfirm: RechargeAction,
                 val onCancel: RechargeAction,
                 val onResult: RechargeResultAction
) : BaseBindingDialog<DialogHoldBinding>(activity, DialogHoldBinding::inflate) {

    /**
     * Assigned only in onCreate, so the detach handler checks isInitialized before cancelling it.
     */
    lateinit var cdTimer: Timer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        this.window!!.decorView.setPadding(0, 0, 0, 0)
        val lp = this.window!!.attributes
        lp.width = context.resources.displayMetrics.widthPixels
        lp.height = context.resources.displayMetrics.heightPixels
        this.window!!.attributes = lp
        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)

        // The ad shows only for non-VIP users, when the isInnerAdOpen3 switch is on and the stored
        // hold_times count, default 0, has reached the numInner3 threshold.
        if(!VipStore.isVip() && kotlin.reflect.j.isSwitchOn(AppConfig.ParamType.isInnerAdOpen3)){
            val i = AppHelper.getIntPref(0, "hold_times")
            if( i>= kotlin.reflect.j.MoonWater(AppConfig.ParamType.numInner3)){
                AdManagerHolder.DEFAULT.showInterstitialAd(activity, null)
            }
        }

        if(checked) binding.ivRadio.setImageResource(R.drawable.vip_radio_gou_red)

        val t1 = "${recharge.days}天试用"
        binding.tvTrialDays.text = t1
        val monthPrice = recharge.cm.toString()
        binding.tvPrice.text = monthPrice
        val originPrice = "原价￥${recharge.om}"
        binding.tvOriginPrice.text = originPrice
        val btnText = "立即开启${recharge.days}天试用"
        binding.tvOpen.text = btnText
        // CountdownTask is given this holder itself rather than a copied long.
        val finishTime = Ref.LongRef()
        finishTime.element = synchronized(AppHelper::class.java) {
            AppHelper.prefs.getLong("finishTime", 0L)
        }
        // On the first showing only, the deadline is set 36000000 ms (ten hours) ahead and saved,
        // so later showings count down to the same moment instead of restarting.
        if (finishTime.element == 0L) {
            finishTime.element = System.currentTimeMillis() + 36000000
            AppHelper.putLongPref("finishTime", finishTime.element)
        }
        cdTimer = Timer()
        val task = CountdownTask(this, finishTime, binding, 2)
        // First tick after 100 ms, then every 1000 ms on the Timer's own thread.
        cdTimer.schedule(task, 100, 1000)
        binding.ivRadio.setOnClickListener(DialogClickListener(this, binding, 0))
        binding.tvOpen.setOnClickListener(DialogClickListener( this, binding, 1))
        binding.ivClose.setOnClickListener(MultiActionClickListener(14, this))
        val ssb = SpannableStringBuilder()
        val ss = ServiceSpan()
        val ps = PolicySpan()
        val cs = ForegroundColorSpan(Color.parseColor("#666666"))
        // A span object can sit at only one range of a Spannable, so each coloured range needs its
        // own ForegroundColorSpan.
        val c1 = ForegroundColorSpan(Color.parseColor("#666666"))
        ssb.append("购买即同意《会员服务协议》和《自动续费协议》，到期后以${recharge.pm}元/$days" + "自动续费,可随时取消订阅")
        // The offsets count chars of the fixed prefix: 5 to 13 covers 《会员服务协议》 and 14 to 22 covers
        // 《自动续费协议》, brackets included. The price comes later in the string, but editing the prefix
        // shifts them.
        val start = 5
        val end = 13
        val start1 = 14
        val end1 = 22
        ssb.setSpan(ss, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(ps, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(cs, start, end,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(c1, start1, end1,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the text view does not pass taps on to clickable spans.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.text = ssb
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (::cdTimer.isInitialized) {
            cdTimer.cancel()
        }
    }


}
