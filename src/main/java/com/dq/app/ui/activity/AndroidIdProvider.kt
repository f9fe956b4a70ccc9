/*
 * Gives attribution code the Android ID as an AndroidIdSource, reading it through DeviceIdUtil for
 * the held SplashActivity on each call.
 */
package com.dq.app.ui.activity

import com.qq.e.o.utils.DeviceIdUtil
import convert.AndroidIdSource
import com.qq.e.o.utils.ILog

/** AndroidId 提供器 */
class AndroidIdProvider(val activity: SplashActivity) : AndroidIdSource {
    override fun provideAndroidId(): String {
        val activity = activity
        ILog.e("getAndroidIdToBd" + DeviceIdUtil.getAndroidId(activity))
        return DeviceIdUtil.getAndroidId(activity)
    }
}
