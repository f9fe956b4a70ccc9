package com.qq.e.o.data;

import com.alibaba.fastjson.JSON;
import com.qq.e.o.data.api.AdCrashReq;
import com.qq.e.o.data.api.AdNewConfigReq;
import com.qq.e.o.data.api.AdNewLogReq;
import com.qq.e.o.data.api.AdZTReq;
import com.qq.e.o.data.api.GameAdDataRecReq;
import com.qq.e.o.data.api.GameDataRecReq;
import com.qq.e.o.data.api.GameListNewUserRecReq;
import com.qq.e.o.data.api.GameListReq;
import com.qq.e.o.data.api.GameNewUserRecReq;
import com.qq.e.o.h5.AdH5Req;
import com.qq.e.o.utils.JsonUtil;

/**
 * The ad server's requests. Each goes out as a JSON POST under the request's wire (field) names;
 * the callback's type is the request's CODE.
 */
public class HXADHttpUtil {
    public static final String PATH_CONFIG = "/hxad/config";
    public static final String PATH_LOG = "/hxad/log";
    public static final String PATH_CRASH = "/hxad/crash";
    public static final String PATH_H5 = "/hxad/h5";
    public static final String PATH_ZT = "/hxad/zt";
    public static final String PATH_GAME_AD_DATA = "/hxad/game/ad";
    public static final String PATH_GAME_DATA = "/hxad/game/data";
    public static final String PATH_GAME_LIST_NEW_USER = "/hxad/game/list-new-user";
    public static final String PATH_GAME_NEW_USER = "/hxad/game/new-user";
    public static final String PATH_GAME_LIST = "/hxad/game/list";

    private static void send(String path, Object req, int type, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.AD_SERVER, path, JSON.parseObject(JsonUtil.toJSON(req)), type, callback);
    }

    public static void sendAdNewConfigReq(AdNewConfigReq req, HttpUtil.HttpUtilCallback callback) {
        send(PATH_CONFIG, req, AdNewConfigReq.CODE, callback);
    }

    public static void sendAdNewLogReq(AdNewLogReq req, HttpUtil.HttpUtilCallback callback) {
        send(PATH_LOG, req, AdNewLogReq.CODE, callback);
    }

    public static void sendAdCrashReq(AdCrashReq req, HttpUtil.HttpUtilCallback callback) {
        send(PATH_CRASH, req, AdCrashReq.CODE, callback);
    }

    public static void sendAdH5Req(AdH5Req req, HttpUtil.HttpUtilCallback callback) {
        send(PATH_H5, req, AdH5Req.CODE, callback);
    }

    public static void sendAdZTReq(AdZTReq req, HttpUtil.HttpUtilCallback callback) {
        send(PATH_ZT, req, AdZTReq.CODE, callback);
    }

    public static void sendGameAdDataRecReqOld(GameAdDataRecReq req, HttpUtil.HttpUtilCallback callback) {
        send(PATH_GAME_AD_DATA, req, GameAdDataRecReq.CODE, callback);
    }

    public static void sendGameDataRecReqOld(GameDataRecReq req, HttpUtil.HttpUtilCallback callback) {
        send(PATH_GAME_DATA, req, GameDataRecReq.CODE, callback);
    }

    public static void sendGameListNewUserRecReqOld(GameListNewUserRecReq req, HttpUtil.HttpUtilCallback callback) {
        send(PATH_GAME_LIST_NEW_USER, req, GameListNewUserRecReq.CODE, callback);
    }

    public static void sendGameNewUserRecReqOld(GameNewUserRecReq req, HttpUtil.HttpUtilCallback callback) {
        send(PATH_GAME_NEW_USER, req, GameNewUserRecReq.CODE, callback);
    }

    public static void sendGameListReq(GameListReq req, HttpUtil.HttpUtilCallback callback) {
        send(PATH_GAME_LIST, req, GameListReq.CODE, callback);
    }
}
