package com.lorradex.ua;

import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.utils.ILog;

/**
 * The delegates' log of the ad entry they were handed (CommonHelpers.logAdInfo, whose file does not
 * build, does the same).
 */
public final class AtUtil {
    private AtUtil() {
    }

    public static void logAdInfo(AdInfo info, String prefix) {
        ILog.i(prefix + info);
    }
}
