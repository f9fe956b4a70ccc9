/*
 * Reports ad lifecycle events to a logging endpoint. Each public event method logs locally, builds
 * an AdNewLogReq through createLogRequest, sets an action code and sends it with HXADHttpUtil
 * using a null callback. When componentType is 2 it also reports the same action code to a game
 * reporter. That reporter is GameReport when HXADGameH5.showOldGame is set and HXGameADReport
 * otherwise. The action codes are request 1, show 2, click 3, error 4, video cached 5, video
 * complete 6, reward 7 and request success 8.
 */
package com.qq.e.o.ads.v2.base;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.data.HXADHttpUtil;
import com.qq.e.o.data.api.AdNewLogReq;
import com.qq.e.o.game.HXADGameH5;
import com.qq.e.o.minigame.HXGameADReport;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.Utils;

import java.util.Map;

public abstract class BaseADDelegate {
    /**
     * Fixed at construction. Values 1 and 2 replace the position type sent in the log, and 2 also
     * turns on game reporting.
     */
    public int componentType;

    public BaseADDelegate(int i) {
        this.componentType = i;
    }

    /**
     * Parameters are the app position id, the platform stored as sdt, the position type, the order
     * id and an optional error code. With componentType 1 and i2 3, for example, ads is sent as 8
     * rather than 3.
     */
    private AdNewLogReq createLogRequest(Context context, String str, int i, int i2, String str2, String str3) {
        int i3;
        if (this.componentType == 1) {
            i3 = 8;
        } else if (this.componentType == 2) {
            i3 = 9;
        } else {
            i3 = i2;
        }
        AdNewLogReq adNewLogReq = new AdNewLogReq();
        // If reading the Build fields throws, the model fields fall back to empty strings and ov
        // becomes just "android".
        try {
            adNewLogReq.setHm(Build.PRODUCT);
            adNewLogReq.setHt(Build.MODEL);
            adNewLogReq.setOv("android_" + Build.VERSION.RELEASE);
        } catch (Exception e) {
            adNewLogReq.setHm("");
            adNewLogReq.setHt("");
            adNewLogReq.setOv("android");
        }
        // Ids are read from stored values by encoded keys. The package falls back to the context's
        // package name when the stored value is empty.
        adNewLogReq.setAid(Utils.getString(context, "YV92X2FpZA=="));
        adNewLogReq.setApid(str);
        adNewLogReq.setCh(Utils.getString(context, "YV92X2No"));
        adNewLogReq.setEi(TInfoUtil.getPhoneImei(context));
        adNewLogReq.setSi(TInfoUtil.getPhoneImsi(context));
        adNewLogReq.setNt(TInfoUtil.getNetworkType(context));
        String string = Utils.getString(context, "YV92X2FwcF9wa2c=");
        if (TextUtils.isEmpty(string)) {
            string = context.getPackageName();
        }
        adNewLogReq.setPkg(string);
        adNewLogReq.setApv(TInfoUtil.getPackageVersionCode(context) + "");
        adNewLogReq.setSvm("10.6.4.3");
        adNewLogReq.setAds(i3);
        adNewLogReq.setSdt(i);
        adNewLogReq.setCid(Utils.getString(context, "YV92X2Nw"));
        adNewLogReq.setOid(str2);
        // Only adError passes a non-null error code, so only error events carry errc.
        if (str3 != null) {
            adNewLogReq.setErrc(str3);
        }
        return adNewLogReq;
    }

    /**
     * The order id links this request record to the later success, show, click and error records
     * for the same ad.
     */
    public void adReq(Context context, String str, int i, int i2, String str2) {
        ILog.i("ad request appPosId : " + str + " | adPlatform : " + i + " | posType : " + i2 + " | orderId : " + str2);
        AdNewLogReq createLogRequest = createLogRequest(context, str, i, i2, str2, (String) null);
        createLogRequest.setAct(1);
        HXADHttpUtil.sendAdNewLogReq(createLogRequest, null);
        // The game report receives the caller's raw i2, not the 9 substituted into the log
        // request.
        if (this.componentType == 2) {
            if (HXADGameH5.showOldGame) {
                com.qq.e.o.game.GameReport.reportGameAdDataRec(context, HXADGameH5.gameId, i2, 1, str2);
            } else {
                HXGameADReport.reportGameAdDataRec(context, i2, 1, str2);
            }
        }
    }

    public void adReqSuccess(Context context, String str, int i, int i2, String str2) {
        ILog.i("ad request success appPosId : " + str + " | adPlatform : " + i + " | posType : " + i2 + " | orderId : " + str2);
        AdNewLogReq createLogRequest = createLogRequest(context, str, i, i2, str2, (String) null);
        createLogRequest.setAct(8);
        HXADHttpUtil.sendAdNewLogReq(createLogRequest, null);
        if (this.componentType == 2) {
            if (HXADGameH5.showOldGame) {
                com.qq.e.o.game.GameReport.reportGameAdDataRec(context, HXADGameH5.gameId, i2, 8, str2);
            } else {
                HXGameADReport.reportGameAdDataRec(context, i2, 8, str2);
            }
        }
    }

    public void adShow(Context context, String str, int i, int i2, String str2) {
        // Without an ecpm value, "0" is reported.
        adShow(context, str, i, i2, str2, "0");
    }

    public void adShow(Context context, String str, int i, int i2, String str2, String str3) {
        ILog.i("ad show appPosId : " + str + " | adPlatform : " + i + " | posType : " + i2 + " | orderId : " + str2 + " | ecpm : " + str3);
        AdNewLogReq createLogRequest = createLogRequest(context, str, i, i2, str2, (String) null);
        createLogRequest.setAct(2);
        // Only show events set ecpm.
        createLogRequest.setEcpm(str3);
        HXADHttpUtil.sendAdNewLogReq(createLogRequest, null);
        if (this.componentType == 2) {
            if (HXADGameH5.showOldGame) {
                com.qq.e.o.game.GameReport.reportGameAdDataRec(context, HXADGameH5.gameId, i2, 2, str2);
            } else {
                HXGameADReport.reportGameAdDataRec(context, i2, 2, str2);
            }
        }
    }

    public void adVideoCached(Context context, String str, int i, int i2, String str2) {
        ILog.i("ad video cached appPosId : " + str + " | adPlatform : " + i + " | posType : " + i2 + " | orderId : " + str2);
        AdNewLogReq createLogRequest = createLogRequest(context, str, i, i2, str2, (String) null);
        createLogRequest.setAct(5);
        HXADHttpUtil.sendAdNewLogReq(createLogRequest, null);
        if (this.componentType == 2) {
            if (HXADGameH5.showOldGame) {
                com.qq.e.o.game.GameReport.reportGameAdDataRec(context, HXADGameH5.gameId, i2, 5, str2);
            } else {
                HXGameADReport.reportGameAdDataRec(context, i2, 5, str2);
            }
        }
    }

    public void adVideoComplete(Context context, String str, int i, int i2, String str2) {
        ILog.i("ad video complete appPosId : " + str + " | adPlatform : " + i + " | posType : " + i2 + " | orderId : " + str2);
        AdNewLogReq createLogRequest = createLogRequest(context, str, i, i2, str2, (String) null);
        createLogRequest.setAct(6);
        HXADHttpUtil.sendAdNewLogReq(createLogRequest, null);
        if (this.componentType == 2) {
            if (HXADGameH5.showOldGame) {
                com.qq.e.o.game.GameReport.reportGameAdDataRec(context, HXADGameH5.gameId, i2, 6, str2);
            } else {
                HXGameADReport.reportGameAdDataRec(context, i2, 6, str2);
            }
        }
    }

    /**
     * Copies user_id, reward_name, reward_amount and reward_extra from the global rewardParams
     * into the request; other keys are only logged. A null map sends the request without reward
     * fields.
     */
    public void adVideoReward(Context context, String str, int i, int i2, String str2) {
        ILog.i("ad video reward appPosId : " + str + " | adPlatform : " + i + " | posType : " + i2 + " | orderId : " + str2);
        AdNewLogReq createLogRequest = createLogRequest(context, str, i, i2, str2, (String) null);
        createLogRequest.setAct(7);
        Map<String, String> map = HXADConfig.rewardParams;
        if (map != null) {
            for (Map.Entry next : map.entrySet()) {
                ILog.i("Reward Info: key = " + ((String) next.getKey()) + ", value = " + ((String) next.getValue()));
                if ("user_id".equals(next.getKey())) {
                    createLogRequest.setUid((String) next.getValue());
                }
                if ("reward_name".equals(next.getKey())) {
                    createLogRequest.setRna((String) next.getValue());
                }
                if ("reward_amount".equals(next.getKey())) {
                    createLogRequest.setRnu((String) next.getValue());
                }
                if ("reward_extra".equals(next.getKey())) {
                    createLogRequest.setExt((String) next.getValue());
                }
            }
        }
        HXADHttpUtil.sendAdNewLogReq(createLogRequest, null);
        if (this.componentType == 2) {
            if (HXADGameH5.showOldGame) {
                com.qq.e.o.game.GameReport.reportGameAdDataRec(context, HXADGameH5.gameId, i2, 7, str2);
            } else {
                HXGameADReport.reportGameAdDataRec(context, i2, 7, str2);
            }
        }
    }

    public void adError(Context context, String str, int i, int i2, String str2, String str3) {
        ILog.i("ad error appPosId : " + str + " | adPlatform : " + i + " | posType : " + i2 + " | orderId : " + str2 + " | error : " + str3);
        // The error string is passed through as errc, while the game report still receives only
        // action 4.
        AdNewLogReq createLogRequest = createLogRequest(context, str, i, i2, str2, str3);
        createLogRequest.setAct(4);
        HXADHttpUtil.sendAdNewLogReq(createLogRequest, null);
        if (this.componentType == 2) {
            if (HXADGameH5.showOldGame) {
                com.qq.e.o.game.GameReport.reportGameAdDataRec(context, HXADGameH5.gameId, i2, 4, str2);
            } else {
                HXGameADReport.reportGameAdDataRec(context, i2, 4, str2);
            }
        }
    }

    public void adClick(Context context, String str, int i, int i2, String str2) {
        ILog.i("ad click appPosId : " + str + " | adPlatform : " + i + " | posType : " + i2 + " | orderId : " + str2);
        AdNewLogReq createLogRequest = createLogRequest(context, str, i, i2, str2, (String) null);
        createLogRequest.setAct(3);
        HXADHttpUtil.sendAdNewLogReq(createLogRequest, null);
        if (this.componentType == 2) {
            if (HXADGameH5.showOldGame) {
                com.qq.e.o.game.GameReport.reportGameAdDataRec(context, HXADGameH5.gameId, i2, 3, str2);
            } else {
                HXGameADReport.reportGameAdDataRec(context, i2, 3, str2);
            }
        }
    }
}
