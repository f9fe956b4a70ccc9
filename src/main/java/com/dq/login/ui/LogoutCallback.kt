/*
 * Handles the server's reply to a sign-out request from UserInformationActivity. A parsed reply
 * with errorCode 0 clears the stored user details, runs the shared companion callback, shows a
 * toast and closes the screen half a second later. An unparseable reply or any other code only
 * shows a failure toast.
 */
package com.dq.login.ui

import util.showToast
import helpers.AppHelper
import android.os.Handler
import android.os.Looper
import com.hx.currency.HXCurrencySDK
import com.hx.currency.data.BaseResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.JsonUtil
import kotlin.reflect.j

class LogoutCallback(val activity: UserInformationActivity) : HttpUtil.HttpUtilCallback {
    /**
     * Local session data is wiped before the shared callback runs and the toast shows, and the
     * finish is posted to the main looper 500 ms later instead of running at once.
     */
    private fun onSuccessCallback(){
        AppHelper.putStringPref("user_openid", "")// 清除微信openid
        j.setWechatBound(false)
        AppHelper.putStringPref("user_head", "")// 清除用户头像
        AppHelper.putStringPref("user_id", "")// 清除用户ID
        j.setNickName("")
        HXCurrencySDK.getInstance().clearUserId()
        // The screen that opened the profile signs out too (MineActivity / SetFragment).
        UserInformationActivity.callback.invoke()
        // 显示成功消息
        showToast(activity, "注销成功")
        
        // 延迟一点时间后关闭
        Handler(Looper.getMainLooper()).postDelayed({
            activity.finish()
        }, 500) // 500毫秒延迟
    }
    override fun onFailed(index: Int, throwable: Throwable) {
        println("注销异常：${throwable.message}")
        showToast(activity, "注销失败: ${throwable.message}")
    }

    override fun onSuccess(index: Int, response: String) {
        val resp = JsonUtil.parseObject(response, BaseResp::class.java)
        if(resp!=null) {
            if (resp.errorCode == 0) {
                onSuccessCallback()
            } else {
                showToast(
                    activity,
                    "注销失败: ${resp.errorCode}--${resp.errorMessage}" )
            }

        }else{
            showToast(activity, "注销失败" )
        }
    }

}
