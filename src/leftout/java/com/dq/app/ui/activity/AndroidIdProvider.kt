package com.dq.app.ui.activity

import com.qq.e.o.utils.DeviceIdUtil
import com.qq.e.o.utils.ILog

/** AndroidId 提供器 */
class AndroidIdProvider(val activity: SplashActivity) {
    /**
     * Reads the id twice, once for the log and once for the return value.
     */
    fun fetchAndroidId(): String {
        val activity = activity
        ILog.e("getAndroidIdToBd" + DeviceIdUtil.getAndroidId(activity))
        return DeviceIdUtil.getAndroidId(activity)
    }
}
