/*
 * Runs the launch screen. onCreate fills j.redPacketCode, j.FatPoi and j.channelId from resources
 * and manifest meta-data, then either shows the policy dialog or starts the splash flow. On a cold
 * start (key_from anything but "app"), the OAID callback refreshes VipStore while a 5 s fallback
 * calls goToNext. On a hot start, initSdks and SplashTask run at once. goToNext, the ad callbacks
 * and onPause/onResume share jumpEnabled, so while paused a call only arms the exit and the next
 * onResume carries it out.
 */
package com.dq.app.ui.activity

import events.EventReporter
import ad.AdManagerHolder
import com.dq.vip.VipStore
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.dq.app.databinding.ActivitySplashBinding
import com.dq.vip.AppConfig.ParamType
import com.hx.common.ui.dialog.PolicyDialog
import com.lanbemex.syxjdwzs.R
import com.qq.e.o.HXADConfig
import com.qq.e.o.ads.v2.HXSdk
import com.qq.e.o.ads.v2.ads.splash.SplashADListener
import com.qq.e.o.ads.v2.error.AdError
import com.qq.e.o.data.model.AdLogInfo
import com.qq.e.o.utils.ILog
import com.umeng.commonsdk.UMConfigure
import convert.ConvertConfig
import config.AppConfig
import tracking.AppSwitchTracker
import java.util.Timer
import java.util.TimerTask
import kotlin.reflect.j

class SplashActivity : AppCompatActivity(), SplashADListener {

    companion object {
        const val defaultCode = 0
        /** The cold start's wait before it goes on without an ad (ms). */
        const val splashDelay = 5000L
    }

    lateinit var binding: ActivitySplashBinding
    // set by an ad callback while paused, so the next onResume goes on
    @Volatile
    var jumpEnabled = false
    /**
     * Value of the key_from extra: "app" selects the hot-start path throughout this class, and
     * anything else, null included, the cold start.
     */
    var fromKey: String? = null
    var ratio = 0.0
    var timer: Timer? = null
    var hasShownAd = false
    // set once the splash task's first step (the SDK and VIP start) has run
    var launched = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With the next lines, lays the content out under a transparent status bar with dark
        // status icons.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        fromKey = intent.getStringExtra("key_from")

        // Either branch stores the RED_CODE string resource in j.redPacketCode.
        if(RabinKarp("GEEK", "GEEKS FOR GEEKS") != defaultCode){
            j.redPacketCode = getString(R.string.RED_CODE)
        } else {
            j.redPacketCode = getString(R.string.RED_CODE)
        }
        //获取ApplicationMetaData信息
        try{
            val packageManager = packageManager
            if(packageManager != null){
                val applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                if(applicationInfo.metaData != null){
                    // A missing key becomes the text "null", and toInt() on it throws. The catch
                    // below then leaves j.FatPoi and j.channelId unset.
                    val hxChTypeName = applicationInfo.metaData["HX_CH_TYPE_NAME"].toString()
                    val hxChTypeId = applicationInfo.metaData["HX_CH_TYPE_ID"].toString()
                    ILog.e("hxChTypeName: $hxChTypeName, hxChTypeId: $hxChTypeId")
                    // Set before the channel id is built, since the middle case below tests
                    // j.FatPoi.
                    j.FatPoi = hxChTypeId.toInt()
                    var ChannelId = getString(R.string.CH_ID)
                    // Cases are tried in order, shown here with CH_ID "c1": "share" gives
                    // "c1_share" even for id 5; id 5 with "abc" gives "c1-abc"; id 3 with
                    // "juliang" gives "c1"; id 3 with "abc" gives "c1_SY_abc".
                    ChannelId = when (hxChTypeName.contentEquals("share") || hxChTypeName.contentEquals("push")
                    ) {
                        true -> "${ChannelId}_${hxChTypeName}"
                        false -> when (j.FatPoi in 4..8 ||
                                j.FatPoi == 101 ||
                                j.FatPoi == 102) {
                            true -> "${ChannelId}-${hxChTypeName}"
                            false -> when (hxChTypeName.contentEquals("juliang")) {
                                true -> ChannelId
                                false -> "${ChannelId}_SY_${hxChTypeName}"
                            }
                        }
                    }
                    j.channelId = ChannelId
                    ILog.e("ch_id: $ChannelId, ch_type_id: ${j.FatPoi}")
                }else{
                    ILog.e("获取channel信息异常: applicationInfo.metaData == null")
                }
            }else{
                ILog.e("获取channel信息异常: packageManager == null")
            }
        }catch (e: Exception){
            ILog.e("获取channel信息异常")
            e.printStackTrace()
        }

        // Until the policy is accepted, only the dialog is shown, given a SplashVipHelper built on
        // this activity; startSplashFlow is not called from here.
        if (!AppConfig.isAgree) {
            // first time
            PolicyDialog(this, SplashVipHelper(this)).show()
        } else {
            startSplashFlow()
        }
    }

    /**
     * Rabin-Karp search with base 31 modulo 1000000007: returns 15 at the first offset where
     * pattern occurs in text, and 1 when it never does. Text shorter than pattern makes text[i] in
     * the first loop throw.
     */
    private fun RabinKarp(pattern: String, text: String) : Int{
        val BASE = 31
        val MOD = 1000000007
        val PmLen = pattern.length
        val TmLen = text.length
        var PamHash = 0L
        var TamHash = 0L
        var ExBase = 1L
        // Hashes the pattern and the first PmLen characters of text, leaving ExBase as 31^PmLen
        // mod MOD, the weight the outgoing character has once the hash is multiplied by 31.
        for (i in 0 until PmLen) {
            PamHash = (PamHash * BASE + pattern[i].code) % MOD
            TamHash = (TamHash * BASE + text[i].code) % MOD
            ExBase = (ExBase * BASE) % MOD
        }
        // A hash match is confirmed by comparing characters, so a collision is not taken as a
        // match; "GEEK" in "GEEKS FOR GEEKS" already returns 15 here.
        if (PamHash == TamHash) {
            val possibleMatch = text.substring(0, PmLen)
            if (possibleMatch == pattern) {
                return 15
            }
        }
        for (i in PmLen until TmLen) {
            // Slides the window one character right: multiply by 31, subtract the outgoing
            // character times ExBase, add MOD to stay non-negative before the modulo, then add the
            // incoming character.
            TamHash = (((TamHash * BASE - text[i - PmLen].code * ExBase % MOD + MOD) % MOD)
                    + text[i].code) % MOD
            if (PamHash == TamHash) {
                val possibleMatch = text.substring(i - PmLen + 1, i + 1)
                if (possibleMatch == pattern) {
                    return 15
                }
            }
        }
        return 1
    }

    /**
     * Replaces j.convertConfig on each call with a config whose Android ID comes from
     * AndroidIdProvider; the block below adds the app-switch tracking setup.
     */
    fun initAppTracking() {
        // 初始化Attribution
        j.convertConfig = ConvertConfig(23, false).apply {
            this.callback = { }
            this.androidIdProvider = AndroidIdProvider(this@SplashActivity)
        }
        // j.firstStartTime == -1L marks the first run in this process, so the lifecycle hooks are registered
        // only once.
        if (j.firstStartTime == -1L) {
            // initialize on app first open
            j.firstStartTime = System.currentTimeMillis()
            if (!j.attributionStarted) {
                j.attributionStarted = true
                Thread { }.start()
            }
            // This activity may already be started when the callbacks are registered, so the next
            // line passes its start to the tracker directly.
            application.registerActivityLifecycleCallbacks(AppSwitchTracker.lifecycleCallbacks)
            AppSwitchTracker.lifecycleCallbacks.onActivityStarted(this)
            AppSwitchTracker.startTime = System.currentTimeMillis()
            AppSwitchTracker.prefs =
                getSharedPreferences("sp_name_app_switch_event", Context.MODE_PRIVATE)
        }
        println("BDConvert.init")
    }

    /**
     * Reads j.hxAppId, j.channelId, j.clientId and j.FatPoi, so it has to follow onCreate's
     * channel setup; on hot start only the delayed tracking step runs.
     */
    fun initSdks() {
        if(fromKey == null || fromKey != "app"){
            val iv = AdManagerHolder.DEFAULT
            val hxAppId: String =  j.hxAppId
            val channelId: String =  j.channelId
            val clientId: String =  j.clientId
            val chTypeId: Int =  j.FatPoi
            val isLog = true
            val isDebug = false

            // init HXSdk
            HXADConfig.setDEBUG(isDebug)
            HXADConfig.setLogger(isLog)
            HXADConfig.setMediation(true)
            ILog.e("hxAppId: $hxAppId, chId: $channelId, cpId: $clientId, isLog: $isLog, isDebug: $isDebug")
            HXSdk.initSDK(this, hxAppId, channelId, clientId, isDebug)

            // For channel type ids 4 and 13, the default ad manager gets its own appKey,
            // placementId and channelId before the interstitial below is shown.
            if (chTypeId == 4 || chTypeId == 13) {
                iv.appKey = "YOUR_AD_POS_ID_1"
                iv.placementId = "YOUR_AD_POS_ID_2"
                iv.channelId = "YOUR_AD_POS_ID_3"
            }
            val umKey: String = j.umengAppKey
            val umChannel: String = j.umengChannel
            ILog.e("初始化友盟:$umKey")
            // Umeng starts with j.umengAppKey and j.umengChannel as a phone device, with no push
            // secret.
            UMConfigure.init(this, umKey, umChannel, UMConfigure.DEVICE_TYPE_PHONE, null)
            UMConfigure.setProcessEvent(true)//支持多进程打包
            UMConfigure.setLogEnabled(true)//设置调试模式
            // Shown 300 ms later on the main thread, hosted by this activity.
            Handler(Looper.getMainLooper()).postDelayed({
                iv.showInterstitialAd(this, null)
            }, 300)
        }
        Handler(Looper.getMainLooper()).postDelayed({
            // 应用开启事件统计
            initAppTracking()
        }, 500)
    }

    fun startSplashFlow() {
        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                ratio += 1.0
            }
        }, 66, 66)
        if (fromKey == null || fromKey != "app") {
            // SDK setup waits for the OAID callback, but the 5 s fallback is scheduled at once and
            // does not wait. The HX bootstrap (VIP record, plans) runs first; its init-data answer
            // calls initSdks on success and on failure.
            UMConfigure.getOaid(this) {
                HXADConfig.setOAID(it)
                VipStore.instance.update(this)
            }
            // If this fires while paused, it only arms jumpEnabled; while resumed it moves on,
            // unless an ad callback already has, in which case it just sets the flag.
            Handler(Looper.getMainLooper()).postDelayed({
                goToNext()
            }, 5000)
        } else {
            // Hot start has no timed fallback: the splash task shows the splash ad, whose callbacks
            // go on, or goes on at once when none is due.
            initSdks()
            SplashTask(this, 2).run()
        }
    }

    /**
     * Example: paused, onNoAD arrives → flag set, nothing started; onResume then sees true and
     * calls back in, and that call moves on.
     */
    fun goToNext() {
        if (!jumpEnabled) {
            jumpEnabled = true
            return
        }
        // With the isSplashOpen2 switch on, both cold and hot start go to SplashActivity2 without
        // a transition animation.
        if (j.isSwitchOn(ParamType.isSplashOpen2)){
            startActivity(Intent(this, SplashActivity2::class.java))
            overridePendingTransition(0, 0)
        } else {
            // on hot start, do not jump to BeautyMainActivity
            if(fromKey == null || fromKey != "app") {
                startActivity(Intent(this, BeautyMainActivity::class.java))
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }
        // On hot start with the switch off, finishing is all that happens, uncovering the screen
        // beneath.
        finish()
        // Cleared after finishing, so the next late callback or the 5 s fallback only sets the
        // flag again instead of opening a second screen.
        jumpEnabled = false
    }

    override fun onPause() {
        super.onPause()
        jumpEnabled = false
    }

    override fun onResume() {
        super.onResume()
        // go on if an ad callback asked for it while paused
        if (jumpEnabled) {
            goToNext()
        }
        // Set after the check, so while resumed any single goToNext call leaves at once.
        jumpEnabled = true
    }

    override fun onADPresent(adLogInfo: AdLogInfo) {
        // Only reports that the first splash ad was shown; leaving is left to the skip, time-over
        // and no-ad callbacks.
        EventReporter.reportEvent(this, "syxjpzzs_ad_splash_ad1_complete")
    }

    override fun onADClicked(adLogInfo: AdLogInfo) {
        // splash ad clicked
    }

    override fun onADSkip(adLogInfo: AdLogInfo) {
        // splash ad skipped
        goToNext()
    }

    override fun onADTimeOver(adLogInfo: AdLogInfo) {
        // splash ad display over
        goToNext()
    }

    override fun onNoAD(adError: AdError) {
        // get splash ad failed, then go to next page
        goToNext()
    }

    override fun onDestroy() {
        timer?.let {
            it.cancel()
            timer = null
        }
        super.onDestroy()
    }

    /**
     * Returning true consumes the key, so back cannot close the splash before goToNext does.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // block home and back keys
        return if (keyCode != KeyEvent.KEYCODE_HOME && keyCode != KeyEvent.KEYCODE_BACK) {
            super.onKeyDown(keyCode, event)
        } else {
            true
        }
    }
}
