/*
 * Receives WeChat SDK callbacks for share and login requests and turns them into toasts or in-app
 * broadcasts. Both a first launch and a re-launch pass the current intent to
 * WxApiHolder.api.handleIntent, which calls back onReq or onResp on this activity.
 */
package com.lanbemex.myzpsq.wxapi

import wechat.WxApiHolder
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.wx.login.WXBaseRespEntity

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    /**
     * Every resource lookup overwrites the configuration with defaults, so a system font scale
     * other than 1 never reaches this activity's text.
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
        // The stored intent is replaced first so that handleWxIntent reads the new intent instead
        // of the one that started the activity.
        setIntent(intent)

        handleWxIntent()
    }

    /**
     * A false result means the SDK did not accept the intent, so the activity closes; an exception
     * is only printed, and the activity stays open.
     */
    fun handleWxIntent() {
        try {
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
        if (baseResp.type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            Log.e(TAG, "微信分享操作..... : ${baseResp.errCode}")
            // finish only schedules the close, so the toast below is still built with this
            // context; codes other than the three listed show no toast.
            finish()
            when (baseResp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    //分享成功
                    Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show()
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    //分享被取消
                    Toast.makeText(this, "分享被取消", Toast.LENGTH_SHORT).show()
                }
                BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                    //分享被拒绝
                    Toast.makeText(this, "分享被拒绝", Toast.LENGTH_SHORT).show()
                }
            }
        }

        if (baseResp.type == ConstantsAPI.COMMAND_SENDAUTH) {
            Log.e(TAG, "微信登录操作..... : ${baseResp.errCode}")
            // The response is serialized to JSON and parsed back into WXBaseRespEntity;
            // component1() returns that class's first constructor property, which may be null.
            val code: String? = baseResp.run {
                Gson().fromJson(
                    Gson().toJson(baseResp),
                    WXBaseRespEntity::class.java
                ).component1()
            }
            Log.e(TAG, "code received: ${code != null}")
            // Only this app's receivers get the login code
            var intent = Intent().setPackage(packageName).apply {
                // With packageName com.example, an OK code yields action
                // com.example.WXLoginBroadcast.success carrying key_wx_code; any other code yields
                // the failed action with no extras.
                if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                    action = "${packageName}.WXLoginBroadcast.success"
                    putExtra("key_wx_code", code)
                } else {
                    action = "${packageName}.WXLoginBroadcast.failed"
                }
            }
            sendBroadcast(intent)
            finish()
        }
    }

    companion object {
        private const val TAG = "WXEntryActivity"
    }
}
