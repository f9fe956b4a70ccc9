package receiver

import util.showToast
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log

import bluetooth.BluetoothController
import collection.CollectionUtils
import com.dq.login.ui.LoginView
import com.qq.e.o.utils.ILog
import core.IndexedRunnable
import network.ConnectivityMonitor
import tracking.RequestTracker

/**
 * 按 kind 分发广播：
 * 0: 微信登录结果
 * 1: 网络连接状态
 * 其他: 蓝牙开关状态
 */
class MultiActionReceiver(@JvmField val kind: Int, @JvmField val target: Any?) : BroadcastReceiver() {

    /**
     * Builds a receiver for the login-result branch, with the callback as target.
     */
    constructor(loginCallback: com.baidu.cesium.a.AtUtil_2?) : this(0, loginCallback)

    override fun onReceive(context: Context, intent: Intent) {
        when (kind) {
            0 -> { // 微信登录
                val action = intent.action
                Log.e("WXLoginBroadcast", "微信登录 action: $action")
                // The callback may be null; both result branches then only log.
                val loginCallback = target as com.baidu.cesium.a.AtUtil_2?
                if (action == context.packageName + ".WXLoginBroadcast.success") { // 微信登录成功
                    // Null when the broadcast carries no "key_wx_code" extra; it is passed on
                    // unchanged.
                    val code = intent.getStringExtra("key_wx_code")
                    Log.e("WXLoginBroadcast", "微信登录成功: $code")
                    if (loginCallback != null) {
                        ILog.e("微信登录成功:$code")
                        // Posting to the main looper runs the view update after onReceive returns.
                        Handler(Looper.getMainLooper())
                            .post(IndexedRunnable(27, loginCallback.CameraMask as LoginView, code))
                    }
                } else if (action == context.packageName + ".WXLoginBroadcast.failed") { // 微信登录失败
                    Log.e("WXLoginBroadcast", "微信登录失败")
                    if (loginCallback != null) {
                        // CameraMask must be a LoginView here, or the cast throws.
                        val viewContext = (loginCallback.CameraMask as LoginView).context
                        showToast(viewContext, "您已取消或拒绝登录")
                    }
                }
            }
            1 -> {
                // 监听网络状态变化
                val monitor = target as ConnectivityMonitor
                // Acts only on a change of state, so repeated broadcasts with the same
                // connectivity do nothing.
                val wasConnected = monitor.isConnected
                monitor.isConnected = ConnectivityMonitor.checkConnected(context)
                if (wasConnected != monitor.isConnected) {
                    if (Log.isLoggable("ConnectivityMonitor", Log.DEBUG)) {
                        Log.d(
                            "ConnectivityMonitor", "connectivity changed, isConnected: "
                                    + monitor.isConnected
                        )
                    }
                    val listener = monitor.listener
                    if (monitor.isConnected) {
                        // 网络恢复后重新发起未完成的请求
                        synchronized(listener.owner as com.bumptech.glide.KtlUtils_2) {
                            val tracker = listener.tracker as RequestTracker
                            // The loop walks CollectionUtils.snapshot of the set rather than the
                            // set itself.
                            for (request in CollectionUtils.snapshot(tracker.requests as Set<*>) as ArrayList<com.bumptech.glide.request.CameraMask_2>) {
                                // Completed requests and those for which DeltaMask() is true are
                                // left alone.
                                if (!request.isComplete() && !request.DeltaMask()) {
                                    request.clear()
                                    // While the tracker is paused, a cleared request is queued in
                                    // pendingRequests instead of started.
                                    if (!tracker.isPaused) {
                                        request.TelsaVel()
                                        continue
                                    }
                                    (tracker.pendingRequests as ArrayList<com.bumptech.glide.request.CameraMask_2>).add(request)
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // 蓝牙广播监听
                if (intent.action != null && "android.bluetooth.adapter.action.STATE_CHANGED" == intent.action) {
                    // A missing extra gives 0, which is neither STATE_OFF nor STATE_ON, so it is
                    // ignored, as are the TURNING states.
                    val state = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", 0)
                    val controller = target as BluetoothController
                    when (state) {
                        BluetoothAdapter.STATE_OFF -> {
                            controller.bluetoothOn = false
                        }
                        BluetoothAdapter.STATE_ON -> {
                            controller.onBluetoothOn()
                        }
                    }
                }
            }
        }
    }

}
