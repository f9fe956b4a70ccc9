/*
 * Handles broadcasts according to kind. With kind 0, a WeChat sign-in success broadcast becomes a
 * main-thread task carrying the returned code, and a failure broadcast becomes a cancellation
 * toast.
 */
package receiver

import util.showToast
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.dq.login.ui.BindWechatDialog
import com.qq.e.o.utils.ILog
import helper.DispatchRunnable as IndexedRunnable

/**
 * 按 kind 分发广播：
 * 0: 微信登录结果
 */
class MultiActionReceiver(@JvmField val kind: Int, @JvmField val target: Any?) : BroadcastReceiver() {

    /**
     * Shortcut for kind 0 with the given login callback as target.
     */
    constructor(loginCallback: com.baidu.cesium.a.AtUtil_2?) : this(0, loginCallback)

    override fun onReceive(context: Context, intent: Intent) {
        when (kind) {
            0 -> { // 微信登录
                // Actions are prefixed with this app's package name, so any other action matches
                // neither branch and is ignored.
                val action = intent.action
                Log.e("WXLoginBroadcast", "微信登录 action: $action")
                val loginCallback = target as com.baidu.cesium.a.AtUtil_2?
                if (action == context.packageName + ".WXLoginBroadcast.success") { // 微信登录成功
                    // getStringExtra gives null when key_wx_code is absent, and that null is
                    // passed on as the code.
                    val code = intent.getStringExtra("key_wx_code")
                    Log.e("WXLoginBroadcast", "微信登录成功: $code")
                    if (loginCallback != null) {
                        ILog.e("微信登录成功:$code")
                        // Posting through a Handler on the main looper runs the follow-up on the
                        // main thread.
                        Handler(Looper.getMainLooper())
                            .post(IndexedRunnable(27, loginCallback.CameraMask as BindWechatDialog, code))
                    }
                } else if (action == context.packageName + ".WXLoginBroadcast.failed") { // 微信登录失败
                    Log.e("WXLoginBroadcast", "微信登录失败")
                    if (loginCallback != null) {
                        // CameraMask must be a BindWechatDialog here, or the cast throws.
                        val viewContext = (loginCallback.CameraMask as BindWechatDialog).context
                        showToast(viewContext, "您已取消或拒绝登录")
                    }
                }
            }
        }
    }

}
