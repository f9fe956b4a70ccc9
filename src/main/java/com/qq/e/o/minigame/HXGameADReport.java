package com.qq.e.o.minigame;

import android.content.Context;

import com.qq.e.o.data.HXADHttpUtil;
import com.qq.e.o.data.api.GameAdDataRecReq;

/**
 * The game centre's ad event records (the game list's ads, no game id).
 */
public class HXGameADReport extends HXGameBaseReport {

    public static void reportGameAdDataRec(Context context, int aps, int act, String orderId) {
        GameAdDataRecReq req = new GameAdDataRecReq();
        buildGameLog(context, req);
        req.setAps(aps);
        req.setAct(act);
        req.setOid(orderId);
        HXADHttpUtil.sendGameAdDataRecReqOld(req, null);
    }
}
