package com.qq.e.o.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.qq.e.o.data.api.AdConfigResp;

import java.util.List;

/**
 * JSON of the SDK's beans, mapped by their field names (the wire names: res, mes, cfg, ti, ...),
 * which differ from their getter names.
 */
public class JsonUtil {
    private static final SerializeConfig SERIALIZE_CONFIG = new SerializeConfig(true);
    private static final ParserConfig PARSER_CONFIG = new ParserConfig(true);

    /** The object parsed from json, or null when json is empty or not of that shape. */
    public static <T> T parseObject(String json, Class<T> type) {
        try {
            return JSON.parseObject(json, type, PARSER_CONFIG);
        } catch (Exception e) {
            ILog.p(e);
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T[] parseArray(String json, Class<T> type) {
        try {
            List<T> list = JSON.parseArray(json, type, PARSER_CONFIG);
            if (list == null) {
                return null;
            }
            return list.toArray((T[]) java.lang.reflect.Array.newInstance(type, list.size()));
        } catch (Exception e) {
            ILog.p(e);
            return null;
        }
    }

    public static String toJSON(Object object) {
        return JSON.toJSONString(object, SERIALIZE_CONFIG);
    }

    public static AdConfigResp parseConfigResp(String json) {
        return parseObject(json, AdConfigResp.class);
    }
}
