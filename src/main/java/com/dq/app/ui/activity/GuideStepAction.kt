/*
 * Handles clicks on the newbie guide's buttons, but only once the shared counter it was given has
 * reached zero or below. Kind 0 finishes the earlier step: it preloads a spare interstitial,
 * reports the click, may show an ad, hides the current guide and builds the next one. That next
 * guide gets a fresh countdown IntRef, shared with a MainTimerTask and with a new kind 1 listener,
 * so its "完成" button only acts after the countdown ends. Kind 1 finishes the guide: it marks the
 * guide done, then shows a preloaded interstitial or posts the activity's delayed task, and hides
 * the guide.
 */
package com.dq.app.ui.activity

import ads.AdManager
import ad.AdManagerHolder
import events.EventReporter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dq.app.ui.view.GuideView
import com.dq.vip.AppConfig
import com.dq.vip.VipStore
import com.dq.vip.CurrencyInitializer
import com.lanbemex.syxjdwzs.R
import com.qq.e.o.utils.DisplayUtil
import com.dq.app.ui.view.GuideView.Builder as GuideBuilder
import com.dq.app.ui.view.GuideView.OnGuideClickListener
import kotlin.jvm.internal.Ref
import config.AppConfig as AppPrefs
import java.util.Timer

class GuideStepAction(
    val counter: Ref.IntRef,
    val activity: MainActivity,
    val kind: Int
) : OnGuideClickListener {

    override fun onAction() {
        val act = activity
        val counter = counter
        when (kind) {
            0 -> {
                // While a countdown is still above zero the click does nothing at all, so the user
                // must wait it out.
                if (counter.element <= 0) {
                    val adManager = AdManagerHolder.DEFAULT
                    adManager.preloadSpareInterstitialAd(act)
                    EventReporter.reportEvent(act, "syxjpzzs_click_newbie_guide2_next")

                    val list = CurrencyInitializer.hotList
                    if (!VipStore.isVip() && kotlin.reflect.j.isSwitchOn(AppConfig.ParamType.newGuide2)) {
                        adManager.showSecondInterstitialAd(act, LocationPermissionCallback(act))
                    }
                    // The current guide must already be shown, because the !! throws if
                    // act.guideView is null.
                    act.guideView!!.hide()

                    val view2 = LayoutInflater.from(act).inflate(R.layout.layout_guide, null)
                    view2.setLayoutParams(
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    )
                    val textTip1 = view2.findViewById<TextView>(R.id.textTip1)
                    val textTip2 = view2.findViewById<TextView>(R.id.textTip2)
                    val textBtn = Ref.ObjectRef<TextView>()
                    textBtn.element = view2.findViewById(R.id.textBtn)
                    val imagePoint = view2.findViewById<ImageView>(R.id.imagePoint)
                    val imageHand1 = view2.findViewById<ImageView>(R.id.imageHand1)
                    textTip1.setText("海量水印模版")
                    textTip2.setText("多样水印风格，随心切换")
                    imageHand1.setVisibility(View.GONE)
                    imagePoint.setImageResource(R.drawable.point4)
                    act.binding.sectionE.setVisibility(View.VISIBLE)

                    // A new IntRef starts at 0, so in the first two branches below "完成" is
                    // clickable at once.
                    val countdown = Ref.IntRef()

                    if (!kotlin.reflect.j.isSwitchOn(AppConfig.ParamType.newGuide4)) {
                        textBtn.element.setText("完成")
                    } else if (adManager.interstitialAd != null && adManager.interstitialAd.isPreloaded) {
                        textBtn.element.setText("完成")
                    } else {
                        // No interstitial ready yet: make the user wait 3 seconds before finishing
                        countdown.element = 3
                        textBtn.element.setText("(3s)完成")
                        act.guideTimer = Timer()
                        act.guideTimer!!.schedule(
                            MainTimerTask(1, act, countdown, textBtn),
                            1000, 1000
                        )
                        // While the user waits, a non-VIP user with no request in flight gets an
                        // interstitial load, so an ad may be preloaded by the time "完成" is
                        // pressed.
                        if (!adManager.interstitialRequested && !VipStore.isVip()
                            && kotlin.reflect.j.isSwitchOn(AppConfig.ParamType.newGuide4)
                        ) {
                            if (adManager.interstitialAd == null || !adManager.interstitialAd.isPreloaded) {
                                adManager.loadInterstitialAd(act, true, null)
                            }
                        }
                    }

                    // The guide is configured through static builder state and then built, so this
                    // sequence must finish before another guide is assembled.
                    GuideBuilder.guide = GuideView(act)
                    GuideBuilder.guide.setTargetView(act.binding.spacerD)
                    GuideBuilder.guide.setCustomGuideView(view2)
                    GuideBuilder.guide.setDirection(GuideView.Direction.BOTTOM)
                    GuideBuilder.setOffset(DisplayUtil.dp2px(act, 10f), DisplayUtil.dp2px(act, 30f))
                    GuideBuilder.guide.setShape(GuideView.MyShape.GUIDE4)
                    GuideBuilder.guide.setRadius(30)
                    GuideBuilder.guide.setBgColor(act.resources.getColor(R.color.shadow))
                    // The kind 1 listener shares the same countdown ref as the timer task, which
                    // is what gates the completion click.
                    GuideBuilder.guide.setOnclickListener(GuideStepAction(countdown, act, 1))
                    act.guideView = GuideBuilder.build()
                    act.guideView!!.show()
                }
            }

            else -> {
                // Same gate as above: a click before the countdown finishes is ignored.
                if (counter.element <= 0) {
                    act.binding.sectionE.setVisibility(View.GONE)
                    // The guide is flagged as seen before any ad decision, so it is recorded even
                    // if no ad is shown.
                    AppPrefs.isGuideNew = true
                    EventReporter.reportEvent(act, "syxjpzzs_click_newbie_guide4_complete")

                    val list = CurrencyInitializer.hotList
                    if (!VipStore.isVip() && kotlin.reflect.j.isSwitchOn(AppConfig.ParamType.newGuide4)) {
                        val adManager2 = AdManagerHolder.DEFAULT
                        if (adManager2.interstitialAd != null && adManager2.interstitialAd.isPreloaded) {
                            val cameraPermissionCallback2 = CameraPermissionCallback(act, 2)
                            // If another ad is showing or busy, nothing is shown and no delayed
                            // task is posted; the guide is still hidden below.
                            if (!AdManager.isShowingAd && !AdManager.isBusyShowing) {
                                AdManager.isShowingAd = true
                                // The callback is cleared first so a stale one cannot fire; if the
                                // ad is no longer preloaded, a load is started with the callback
                                // instead.
                                adManager2.showCallback = null
                                if (adManager2.interstitialAd != null && adManager2.interstitialAd.isPreloaded) {
                                    adManager2.showCallback = cameraPermissionCallback2
                                    adManager2.interstitialAd.showAD(act)
                                    Log.i("AdManager", "InterstitialAD showAD")
                                } else {
                                    adManager2.loadInterstitialAd(act, false, cameraPermissionCallback2)
                                }
                            }
                        } else {
                            // Without a preloaded ad, and also for VIP users or with the switch
                            // off, the flow continues through the activity's delayed task.
                            MainActivity.postDelayedTask(act)
                        }
                    } else {
                        MainActivity.postDelayedTask(act)
                    }
                    act.guideView!!.hide()
                }
            }
        }
    }
}
