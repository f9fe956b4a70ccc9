/*
 * Processes the init-data response. It parses user and channel fields, applies server switches and
 * then continues app startup. Error code 1032 shows a type-6 CustomDialog and stops there.
 * Otherwise, whether or not the JSON parsed fully, it stores user preferences, copies behavior
 * flags, calls initSdks on the holder's activity, reports an init event and requests the recharge
 * config through RechargeConfigCallback, which is the next step in the chain. On a network
 * failure, only initSdks runs.
 */
package com.dq.vip

import events.EventReporter
import analytics.BehaviorFlags
import android.text.TextUtils
import android.util.Log
import com.dq.app.ui.activity.AndroidIdProvider
import com.hx.common.ui.dialog.CustomDialog
import com.hx.currency.HXCurrencySDK
import com.lanbemex.syxjdwzs.R
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import kotlin.reflect.j
import org.json.JSONException
import org.json.JSONObject
import helpers.AppHelper.Companion.getStringPref
import helpers.AppHelper.Companion.putStringPref

class InitDataCallback internal constructor(@JvmField val session: CurrencyInitializer) : HttpUtil.HttpUtilCallback {
    
    
    override fun onSuccess(statusCode: Int, s: String) {
        ILog.e("initData success: $s")
        var uid = ""
        var nickName = ""
        var headUrl = ""
        var openId = ""
        try {
            val jsonObject = JSONObject(s)
            val code = jsonObject.getInt("errorCode")
            val msg = jsonObject.getString("errorMessage")
            // Returning here skips everything after the try block: no preferences are saved,
            // initSdks is not called, no event is reported and no recharge config is requested.
            if (code == 1032) {
                val settingsHolder = session.settingsHolder
                if (settingsHolder != null) {
                    val activity = settingsHolder.activity
                    val commonDialog =
                        CustomDialog(
                            activity,
                            R.style.hx_common_dialog_custom
                        )
                    commonDialog.type = 6
                    commonDialog.idProvider = AndroidIdProvider(activity)
                    commonDialog.show()
                }
                return
            }
            var acg = ""
            run {
                val pid = HXCurrencySDK.getInstance().pid
                // A non-empty pid sets ZenleTo, which later selects the composite channel string.
                if (!pid.isEmpty()) {
                    ILog.e("pid: $pid")
                    j.channelId = pid
                    j.ZenleTo = true
                }
            }
            uid = jsonObject.optString("uid")
            nickName = jsonObject.optString("wnn")
            // If wnn is missing or empty, the nickname falls back to nn.
            if (TextUtils.isEmpty(nickName)) {
                nickName = jsonObject.optString("nn")
            }
            headUrl = jsonObject.optString("hiu")
            openId = jsonObject.optString("oi")
            val amountYuan = jsonObject.optInt("van")
            // A stored acg takes precedence. The server value is read and saved only while no acg
            // is stored, so later server values are ignored.
            acg = getStringPref("acg")
            if (acg.isEmpty()) {
                acg = jsonObject.optString("acg")
                if (!acg.isEmpty()) {
                    putStringPref("acg", acg)
                }
            }
            if (j.ZenleTo) {
                // For example, channelId p1, acg a2 and redPacketCode r3 give p1-a2-r3. An empty
                // acg gives p1--r3.
                j.umengChannel = "${j.channelId}-${acg}-${j.redPacketCode}"
                HXCurrencySDK.getInstance().updateAcg(acg)
            } else {
                j.umengChannel = j.channelId
            }
            HXCurrencySDK.getInstance().setGroMoreCh_ID(j.umengChannel)
            val ylcs = jsonObject.optString("ylcs")
            val ir = jsonObject.optInt("ir")
            // NetCall is true only when ir is exactly 1. A missing ir reads as 0, which gives
            // false.
            j.NetCall = ir == 1
            if (!ylcs.isEmpty()) {
                j.applyServerSwitches(ylcs, acg)
            }
            Log.i("ylcs--", "isInnerAdOpen4  " + j.MoonWater(AppConfig.ParamType.isInnerAdOpen4))
            // A missing hro defaults to 1, so hroFlag becomes true.
            session.hroFlag = jsonObject.optInt("hro", 1) == 1
        } catch (je: JSONException) {
            // Fields read before the exception keep their values, those not yet read stay empty,
            // and execution goes on to the code below.
            je.printStackTrace()
        }
        // user_id is overwritten every time, with an empty value if parsing stopped before uid was
        // read.
        putStringPref("user_id", uid)
        val _userName = j.nickName()
        // The nickname and head image are written only when nothing is stored yet, so existing
        // local values win. The openid below is always overwritten.
        if (_userName.isEmpty()) {
            j.setNickName(nickName)
        }
        val oldUrl = getStringPref("user_head")
        if (oldUrl.isEmpty()) {
            putStringPref("user_head", headUrl)
        }
        putStringPref("user_openid", openId)
        ILog.e("uId: " + HXCurrencySDK.getDecryptUserId(uid))
        val br = HXCurrencySDK.getInstance().behaviorRecord
        if (br != null) {
            ILog.e(br.toString())
            // Each flag is true only when its record value is exactly 1. When there is no record,
            // the flags keep their previous values.
            BehaviorFlags.snt = br.snt == 1
            BehaviorFlags.cnt = br.cnt == 1
            BehaviorFlags.lpt = br.lpt == 1
        } else {
            ILog.e("br == null")
        }
        j.KtlUtils = j.FatPoi == 4
        val settingsHolder = session.settingsHolder
        if (settingsHolder != null) {
            val activity = settingsHolder.activity
            // initSdks runs only while a settings holder exists. The event and the recharge
            // request below run regardless.
            activity.initSdks()
        }
        EventReporter.reportEvent(session.appContext, "syxjpzzs_app_init_complete")
        ILog.w("获取充值配置...")
        HXCurrencySDK.getInstance().getRechargeConfig(RechargeConfigCallback(session))
    }

    override fun onFailed(i: Int, e: Throwable) {
        ILog.e("initData failed: " + e.message)
        val settingsHolder = session.settingsHolder
        if (settingsHolder != null) {
            // 失败也继续初始化
            settingsHolder.activity.initSdks()
        }
    }
}
