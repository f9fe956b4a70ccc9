/*
 * Logs one custom event id, then sends it to both the Umeng analytics agent and the currency SDK's
 * event log.
 */
package events

import android.content.Context
import com.hx.currency.HXCurrencySDK
import com.qq.e.o.utils.ILog
import com.umeng.analytics.MobclickAgent

object EventReporter {
    @JvmStatic
    fun reportEvent(context: Context, eventId: String) {
        ILog.e("上传金币系统自定义事件:$eventId")
        MobclickAgent.onEvent(context, eventId)
        HXCurrencySDK.getInstance().sendAppEventLog(eventId, UploadCallback())
    }
}
