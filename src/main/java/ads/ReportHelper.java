/*
 * Sends ad click and show reports through HXCurrencySDK.jlCallbackTask, with AdLogCallback logging
 * each result. A report is sent only when targetPlatform is 17 and the matching flag is on.
 */
package ads;

import com.hx.currency.HXCurrencySDK;
import com.qq.e.o.utils.ILog;

public abstract class ReportHelper {
    public static int targetPlatform = -1;
    public static boolean extraFlagEnabled = false;
    public static boolean brShowEnabled = false;
    public static boolean brClickEnabled = false;

    public static void reportClick() {
        if (17 != targetPlatform) {
            ILog.e("not target platform : " + targetPlatform);
            return;
        }
        if (brClickEnabled) {
            ILog.e("开始上传广告回调");
            HXCurrencySDK.getInstance().jlCallbackTask(0, 1, 0, 0, "", "", new AdLogCallback());
        } else {
            ILog.e("isBrClickNum == false");
        }
    }

    /**
     * adShowCount stays 1 only when extraFlagEnabled and isPreload are both true. The cast
     * truncates rewardMoney toward zero: 2.9 becomes 2, and -0.5 becomes 0.
     */
    public static void reportShow(double rewardMoney, boolean isPreload) {
        int adShowCount = 1;
        if (17 != targetPlatform) {
            ILog.e("not target platform : " + targetPlatform);
            return;
        }
        if (!extraFlagEnabled || !isPreload) {
            adShowCount = 0;
        }
        int rewardMoneyInt = (int) rewardMoney;
        if (brShowEnabled) {
            ILog.e("开始上传广告回调");
            HXCurrencySDK.getInstance().jlCallbackTask(1, 0, adShowCount, rewardMoneyInt, "", "", new AdLogCallback());
        } else {
            ILog.e("isBrShowNum == false");
        }
    }
}
