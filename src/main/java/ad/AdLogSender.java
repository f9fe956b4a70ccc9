/*
 * Uploads one ad log entry by passing each AdLogInfo field to the currency SDK call, with an
 * AdLogCallback built from the same info and tag to receive the reply.
 */
package ad;

import com.hx.currency.HXCurrencySDK;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.utils.ILog;

import holder.ArgsHolder;

/**
 * 上传广告日志
 */
public abstract class AdLogSender {

    /**
     * The tag may be null; only a non-null tag makes the callback run its reward grant check.
     */
    public static void send(AdLogInfo info, ArgsHolder tag) {
        ILog.e("开始上传广告日志：" + info.toString());
        HXCurrencySDK.getInstance()
                .sendAppAdLog(info.getSdkType(),
                        info.getAdPosType(),
                        info.getAdPosId(),
                        info.getEcpm(),
                        info.getAction(),
                        info.getHasLegal(),
                        info.getOrderId(),
                        info.getErrCode(),
                        info.getRequestId(),
                        info.getTimestamp(),
                        new AdLogCallback(info, tag));
    }
}
