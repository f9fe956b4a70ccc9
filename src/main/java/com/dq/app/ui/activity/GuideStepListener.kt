/*
 * Handles clicks on the two-step newbie guide popups shown over BeautyMainActivity. A step 0 click
 * reports an event and may show a preloaded interstitial. It then hides the current popup and
 * builds a second one, whose button may sit behind a three-second countdown, and attaches a new
 * listener of this class with step 1. A step 1 click hides that popup, may show the second
 * interstitial, marks the guide as shown and opens MainActivity. The current popup lives in
 * activity.payCallback, and the countdown lives in an IntRef shared between the timer task and the
 * next listener.
 */
package com.dq.app.ui.activity

import events.EventReporter
import ad.AdManagerHolder
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dq.app.ui.view.GuideView
import com.dq.app.ui.view.GuideView.Direction
import com.dq.app.ui.view.GuideView.MyShape
import com.dq.vip.AppConfig.ParamType
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R
import com.qq.e.o.utils.DisplayUtil
import com.dq.app.ui.view.GuideView.Builder as GuidePopupBuilder
import com.dq.app.ui.view.GuideView.OnGuideClickListener
import java.util.Timer
import kotlin.jvm.internal.Ref
import kotlin.reflect.j

class GuideStepListener(
    private val counter: Ref.IntRef,
    private val activity: BeautyMainActivity,
    private val step: Int
) : OnGuideClickListener {

    // Step 0 leads from the first guide to the second one, any other step ends the guide
    override fun onAction() {
        when (step) {
            0 -> {
                // Clicks are ignored while the counter is above zero. For the step 1 listener this
                // is cd, which stays at its default 0 unless the countdown below sets it to 3. In
                // that case a click only passes once that shared value has dropped back to 0.
                if (counter.element <= 0) {
                    val work = AdManagerHolder.DEFAULT
                    // A load is started on every accepted click, whether or not an ad is shown
                    // below.
                    work.loadInterstitialAd(activity, true, null)
                    EventReporter.reportEvent(activity, "syxjpzzs_click_newbie_guide1_next")
                    val vip = VipStore.instance
                    if (!vip.isVip() && j.isSwitchOn(ParamType.newGuide1)) {
                        val ad = work.interstitialAd
                        // The interstitial is shown only when it is already preloaded; otherwise
                        // the step goes on without an ad.
                        if (ad != null && ad.isPreloaded()) {
                            work.showInterstitialAd(activity, Ad1Callback(activity, 2))
                        }
                    }
                    // The first popup is hidden before the second is built. payCallback must be set
                    // here, or the !! throws.
                    activity.payCallback!!.hide()
                    val guideView = LayoutInflater.from(activity)
                        .inflate(R.layout.layout_guide, null)
                    guideView.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    val tvTitle = guideView.findViewById<TextView>(R.id.textTip1)
                    val tvMsg = guideView.findViewById<TextView>(R.id.textTip2)
                    // Kept in an ObjectRef so DelayedUiTask can change the button label from
                    // the timer.
                    val tvBtn = Ref.ObjectRef<TextView>()
                    tvBtn.element = guideView.findViewById(R.id.textBtn)
                    val background = guideView.findViewById<ImageView>(R.id.guideBg)
                    val ivPoint = guideView.findViewById<ImageView>(R.id.imagePoint)
                    val ivHand1 = guideView.findViewById<ImageView>(R.id.imageHand1)
                    val ivHand2 = guideView.findViewById<ImageView>(R.id.imageHand2)
                    val ivHand3 = guideView.findViewById<ImageView>(R.id.imageHand3)
                    // This counter is shared by DelayedUiTask and the step 1 listener built below.
                    val cd = Ref.IntRef()
                    tvTitle.text = "拍水印"
                    tvMsg.text = "拍照同时添加专属水印"
                    ivHand1.visibility = View.GONE
                    ivHand2.visibility = View.GONE
                    ivHand3.visibility = View.VISIBLE
                    ivPoint.setImageResource(R.drawable.point2)
                    if (!j.isSwitchOn(ParamType.newGuide2)){
                        tvBtn.element.text="下一步"
                    }else{
                        // The countdown only runs while the second interstitial is not preloaded;
                        // if it is ready, the button works at once.
                        if (!work.isSecondInterstitialPreloaded()) {
                            // Count down three seconds before the next step can be taken
                            cd.element = 3
                            tvBtn.element.text="(3s)下一步"
                            // The timer is kept in activity.pollTimer, the field
                            // CountdownTickRunnable cancels and clears at zero. It first fires one
                            // second after scheduling and then every second.
                            activity.pollTimer = Timer()
                            activity.pollTimer!!.schedule(
                                DelayedUiTask(
                                    activity,
                                    cd,
                                    tvBtn,
                                    1
                                ), 1000L, 1000L
                            )
                            // The second interstitial is requested at most once, guarded by
                            // secondInterstitialRequested, and only for non-VIP users.
                            if (!work.secondInterstitialRequested) {
                                if (!vip.isVip() && j.isSwitchOn(ParamType.newGuide2) && !work.isSecondInterstitialPreloaded()) {
                                    work.loadSecondInterstitialAd(activity, true, null)
                                }
                            }
                        } else {
                            tvBtn.element.text="下一步"
                        }
                    }


                    // GuidePopupBuilder.guide is shared at class level and is replaced here, so
                    // build() works on this new GuideView.
                    GuidePopupBuilder.guide = GuideView(activity)
                    GuidePopupBuilder.guide.setTargetView(activity.binding.layerEditModel)
                    GuidePopupBuilder.guide.setCustomGuideView(guideView)
                    val direction = Direction.BOTTOM
                    GuidePopupBuilder.guide.setDirection(direction)
                    // Offsets of -10dp and 20dp are converted to pixels for the current screen
                    // density.
                    GuidePopupBuilder.setOffset(
                        DisplayUtil.dp2px(activity, -10f),
                        DisplayUtil.dp2px(activity, 20f)
                    )
                    val myShape = MyShape.GUIDE2
                    GuidePopupBuilder.guide.setShape(myShape)
                    GuidePopupBuilder.guide.setRadius(30)
                    val color = activity.resources.getColor(R.color.shadow)
                    GuidePopupBuilder.guide.setBgColor(color)
                    // The new listener carries step 1 and cd, so the next click takes the else
                    // branch once cd is 0.
                    GuidePopupBuilder.guide.setOnclickListener(
                        GuideStepListener(
                            cd,
                            activity,
                            1
                        )
                    )
                    // The popup is stored so the step 1 click can hide it.
                    activity.payCallback = GuidePopupBuilder.build()
                    activity.payCallback!!.show()
                }
            }
            else -> {
                if (counter.element <= 0) {
                    val work = AdManagerHolder.DEFAULT
                    // The spare interstitial starts preloading before the second interstitial may
                    // be shown.
                    work.preloadSpareInterstitialAd(activity)
                    EventReporter.reportEvent(activity, "syxjpzzs_click_newbie_guide2_next")
                    if (!VipStore.instance.isVip() && j.isSwitchOn(ParamType.newGuide2)) {
                        work.showSecondInterstitialAd(activity, Ad2Callback(activity))
                    }
                    activity.payCallback!!.hide()
                    // The home guide is shown once: BeautyStartRunnable skips it from now on.
                    config.AppConfig.isGuide = true
                    // MainActivity is started without finishing this activity here.
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                }
            }
        }
    }
}
