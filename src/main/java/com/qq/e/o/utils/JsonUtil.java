package com.qq.e.o.utils;

import com.alibaba.fastjson.JSON;

/**
 * Minimal version written for the HX currency SDK (com.hx.currency): only the member it calls. The
 * ads area's full JsonUtil replaces this file.
 *
 * JSON text to a bean; null when the text is empty or not parsable as that bean.
 */
public class JsonUtil {

    public static <T> T parseObject(String text, Class<T> clazz) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return JSON.parseObject(text, clazz);
        } catch (RuntimeException e) {
            ILog.e("parseObject: " + e.getMessage());
            return null;
        }
    }
}
