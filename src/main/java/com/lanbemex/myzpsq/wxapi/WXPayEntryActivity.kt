/*
 * Receives WeChat payment results and reports them to the rest of the app as a success or failure
 * broadcast. Launch and re-launch intents both go through WxApiHolder.api.handleIntent, which
 * calls onResp; the activity then broadcasts and closes.
 */
package com.lanbemex.myzpsq.wxapi

import wechat.WxApiHolder
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    /**
     * The configuration is overwritten with defaults on every resource lookup, which keeps the
     * font scale at 1 in this activity.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults() // 设置字体为默认大小
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        handleWxIntent()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)

        handleWxIntent()
    }

    fun handleWxIntent() {
        try {
            // If the SDK rejects the intent, the activity finishes at once; exceptions are printed
            // and the activity stays open.
            if (!WxApiHolder.api.handleIntent(intent, this)) {
                Log.e(TAG, "参数不合法，未被SDK处理，退出")
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onReq(baseReq: BaseReq) {
        Log.e(TAG, "baseReq:$baseReq")
    }

    override fun onResp(baseResp: BaseResp) {
        Log.e(TAG, "baseResp:${baseResp.type}")
        // Responses of any other type are only logged, and the activity stays open.
        if (baseResp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Log.e(TAG, "微信支付操作..... : ${baseResp.errCode}")
            // The cast relies on pay-type responses being PayResp; resp is used only to log the
            // error code.
            var resp = baseResp as PayResp
            var intent: Intent = Intent()
            when (baseResp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    Log.e(TAG, "微信支付成功")
                    intent.action = "${packageName}.WXPayBroadcast.success"
                }
                // Any error code not listed here leaves the action unset, and the broadcast below
                // is still sent.
                BaseResp.ErrCode.ERR_AUTH_DENIED,
                BaseResp.ErrCode.ERR_BAN,
                BaseResp.ErrCode.ERR_COMM,
                BaseResp.ErrCode.ERR_UNSUPPORT,
                BaseResp.ErrCode.ERR_SENT_FAILED,
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    Log.e(TAG, "微信支付失败：${resp.errCode}")
                    intent.action = "${packageName}.WXPayBroadcast.failed"
                }
            }
            sendBroadcast(intent)
            finish()
        }
    }

    companion object {
        private const val TAG = "WXPayEntryActivity"
    }
}
