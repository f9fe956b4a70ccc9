package com.lorradex.ua;

import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.utils.ILog;

/**
 * Helpers of the aggregator and the arithmetic classes (CommonHelpers.logAdInfo and classNameWith,
 * whose file does not build, do the same).
 */
public final class AtUtil {
    private AtUtil() {
    }

    public static void logAdInfo(AdInfo info, String prefix) {
        ILog.i(prefix + info);
    }

    /** The runtime class name of the boxed number followed by suffix, e.g. "java.lang.Integer..." */
    public static String classNameWith(Number number, String suffix) {
        return number.getClass().getName() + suffix;
    }
}
