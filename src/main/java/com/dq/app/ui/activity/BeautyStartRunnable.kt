/*
 * A Runnable whose kind selects one of three steps of BeautyMainActivity's start-up sequence. Kind
 * 0 either calls scheduleQuery directly or shows an interstitial ad through an Ad1Callback. Kind 1
 * handles the one-time first-recharge offer and then posts a kind-2 instance to the main looper.
 * Kind 2 builds and shows a guide overlay pointing at the adapter's thirdItem. State is shared
 * through the activity (hasTag, pollTimer, payCallback) and through the static GuideBuilder.guide.
 */
package com.dq.app.ui.activity

import helpers.AppHelper
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ad.AdManagerHolder
import com.dq.app.ui.view.GuideView
import com.dq.vip.AppConfig
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R
import com.qq.e.o.utils.DisplayUtil
import config.AppConfig as WaterSettings
import com.dq.app.ui.view.GuideView.Builder as GuideBuilder
import java.util.Timer
import kotlin.jvm.internal.Ref
import kotlin.reflect.j

/**
 * kind is not validated: any value other than 0 or 1 takes the guide branch.
 */
class BeautyStartRunnable(
    val activity: BeautyMainActivity,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // VIP users never reach the ad path and go straight to scheduleQuery.
                if (VipStore.instance.isVip()) {
                    activity.scheduleQuery()
                } else {
                    if (j.isSwitchOn(AppConfig.ParamType.isInnerAdOpen2)) {
                        // The ad is shown only when the hold_times pref read by getIntPref is at
                        // least the value returned for numInner2; with 3 returned, counts 0 to 2
                        // call scheduleQuery instead.
                        if (AppHelper.getIntPref(0,"hold_times")>=j.MoonWater(AppConfig.ParamType.numInner2)){
                            val adManager = AdManagerHolder.DEFAULT
                            // scheduleQuery is not called here, so going on after the ad is left
                            // to Ad1Callback with kind 1.
                            adManager.showInterstitialAd(activity, Ad1Callback(activity, 1))
                        }else activity.scheduleQuery()
                    } else {
                        activity.scheduleQuery()
                    }
                }
            }
            1 -> {
                // enable is read before the once-only check because it also picks the delay below,
                // even when the offer was already shown.
                val enable = j.MoonWater(AppConfig.ParamType.showFirstRecharge) == 1
                val store = VipStore.instance
                // The first-recharge offer is shown at most once
                if (!store.shown && !store.isVip() && store.alipayConfig != null) {
                    // shown is set before enable is checked, so a disabled offer still uses up its
                    // single chance.
                    store.shown = true
                    if (enable) {
                        j.d(activity)
                    }
                }
                // The guide step always follows: after 400 ms when the offer may be on screen, and
                // after 100 ms otherwise.
                Handler(Looper.getMainLooper()).postDelayed(
                    BeautyStartRunnable(activity, 2),
                    if (enable) 400 else 100
                )
            }
            else -> {
                // Nothing is shown when isGuide is true, and hasTag keeps the guide from being
                // built twice on the same activity.
                if (!WaterSettings.isGuide) {
                    if (activity.hasTag) return
                    activity.hasTag = true
                    // counter stays 0 unless the countdown starts, and it is shared with
                    // DelayedUiTask and GuideStepListener.
                    val counter = Ref.IntRef()
                    val view = LayoutInflater.from(activity).inflate(R.layout.layout_guide, null)
                    val textRef = Ref.ObjectRef<TextView>()
                    textRef.element = view.findViewById(R.id.textBtn)
                    view.findViewById<ImageView>(R.id.imageHand2).visibility = View.GONE
                    val newGuide = AppConfig.ParamType.newGuide1
                    if (!j.isSwitchOn(newGuide)) {
                        textRef.element.text = "下一步"
                    } else {
                        val adManager = AdManagerHolder.DEFAULT
                        val ad = adManager.interstitialAd
                        // A preloaded ad lets the user move on at once, with no countdown.
                        if (ad != null && ad.isPreloaded()) {
                            textRef.element.text = "下一步"
                        } else {
                            // Count down before the next step while the ad loads
                            counter.element = 3
                            textRef.element.text = "(3s)下一步"
                            // The timer is kept on the activity, and the task first fires after
                            // 1000 ms and then every second.
                            activity.pollTimer = Timer()
                            activity.pollTimer!!.schedule(
                                DelayedUiTask(activity, counter, textRef, 0), 1000, 1000
                            )

                            // A load starts only if none was requested yet and the user is not
                            // VIP; the switch check repeats the outer one.
                            if (!adManager.interstitialRequested &&
                                !VipStore.instance.isVip() &&
                                j.isSwitchOn(newGuide)
                            ) {
                                adManager.loadInterstitialAd(activity, true, null)
                            }
                        }
                    }

                    val params = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    view.layoutParams = params
                    val guideView = GuideView(activity)
                    // The configuration calls below all go through GuideBuilder.guide, so it
                    // must be assigned first.
                    GuideBuilder.guide = guideView
                    // thirdItem is asserted non-null, so the adapter must already have bound it,
                    // otherwise this throws NullPointerException.
                    guideView.setTargetView(activity.adapter.thirdItem!!)

                    GuideBuilder.guide.setCustomGuideView(view)
                    GuideBuilder.guide.setDirection(GuideView.Direction.BOTTOM)
                    GuideBuilder.setOffset(
                        DisplayUtil.dp2px(
                            activity,
                            -10f
                        ), DisplayUtil.dp2px(activity, 20f)
                    )
                    GuideBuilder.guide.setShape(GuideView.MyShape.GUIDE1)
                    GuideBuilder.guide.setRadius(30)
                    GuideBuilder.guide.setBgColor(activity.resources.getColor(R.color.shadow))
                    GuideBuilder.guide.setOnclickListener(
                        GuideStepListener(
                            counter,
                            activity,
                            0
                        )
                    )
                    // The built guide is kept in payCallback so the activity keeps a reference to
                    // it after show.
                    activity.payCallback = GuideBuilder.build()
                    activity.payCallback!!.show()
                }
                return
            }
        }
    }

}
