/*
 * Starts the ad SDK by storing the context and three ids in preferences, then sending a config
 * request built from terminal info. initSDK sets HXADConfig.INIT_STATE to 1 before sending. The
 * callback then sets it to 2 when the response parses with result 0, or to -1 on a non-zero
 * result, an unparsable response or a network failure. On success, config2Map fills three lookup
 * maps and preference entries from the returned lists. initCallback2 reports the start and the
 * outcome of the request, while initCallback fires only after the outcome has been written into
 * HXADConfig.
 */
package com.qq.e.o.ads.v2;

import android.content.Context;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.data.HXADHttpUtil;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.data.api.AdConfigResp;
import com.qq.e.o.data.api.AdNewConfigReq;
import com.qq.e.o.data.model.Aics;
import com.qq.e.o.data.model.TInfo;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.Utils;
import com.qq.e.o.utils.crash.CrashHandler;

import java.util.HashMap;
import java.util.List;

public class HXSdk {

    /**
     * Holds the last context passed to initSDK; getContext returns null until initSDK has run.
     */
    private static Context mContext;

    public interface InitCallback {
        void initComplete();
    }

    public interface InitCallback2 {
        void initStart();
        void initSuccess();
        void initFailed(String msg);
    }

    /**
     * Read only when the response arrives, so it may be assigned after initSDK as long as that
     * happens before the request completes.
     */
    public static InitCallback initCallback;

    /**
     * initStart is called synchronously inside initSDK, so this must be set before initSDK for
     * that event to be seen.
     */
    public static InitCallback2 initCallback2;

    /**
     * Replaces all three maps on every call, so entries from an earlier successful init are
     * dropped. Each list is handled the same way: preference key "<list number>-<apt>" maps to
     * apid, and map key "<apid>-<apt>" maps to the entry. Two entries with the same apt in one
     * list leave only the later apid in preferences.
     */
    private static void config2Map(Context context, List<Aics> aicsList, List<Aics> nadsList, List<Aics> gadsList) {
        HXADConfig.aicsNewMap = new HashMap<>();
        HXADConfig.nadsNewMap = new HashMap<>();
        HXADConfig.gadsNewMap = new HashMap<>();

        if (null != aicsList) {
            for (int i=0; i<aicsList.size(); i++) {
                Aics aics = aicsList.get(i);

                int apt = aics.getApt();
                String apid = aics.getApid();

                // apt 为 4 时，apt和iat会拼接转化一下
                if (4 == apt) {
                    int iat = aics.getIat();
                    if (-1 != iat) {
                        apt = Integer.parseInt(apt + "" + iat);
                    }
                }

                // List number 0 marks entries from the aics list, 1 the nads list and 2 the gads
                // list.
                Utils.setString(context, 0+"-"+apt, apid);

                HXADConfig.aicsNewMap.put(apid+"-"+apt, aics);
            }
        }

        if (null != nadsList) {
            for (int i=0; i<nadsList.size(); i++) {
                Aics aics = nadsList.get(i);

                int apt = aics.getApt();
                String apid = aics.getApid();

                // apt 为 4 时，apt和iat会拼接转化一下
                if (4 == apt) {
                    int iat = aics.getIat();
                    if (-1 != iat) {
                        apt = Integer.parseInt(apt + "" + iat);
                    }
                }

                Utils.setString(context, 1+"-"+apt, apid);

                HXADConfig.nadsNewMap.put(apid+"-"+apt, aics);
            }
        }

        if (null != gadsList) {
            for (int i=0; i<gadsList.size(); i++) {
                Aics aics = gadsList.get(i);

                int apt = aics.getApt();
                String apid = aics.getApid();

                // apt 为 4 时，apt和iat会拼接转化一下
                if (4 == apt) {
                    int iat = aics.getIat();
                    if (-1 != iat) {
                        apt = Integer.parseInt(apt + "" + iat);
                    }
                }

                Utils.setString(context, 2+"-"+apt, apid);

                HXADConfig.gadsNewMap.put(apid+"-"+apt, aics);
            }
        }
    }

    public static Context getContext() {
        return mContext;
    }

    /**
     * Same as the five-argument form, with the crash handler registered.
     */
    public static void initSDK(Context context, final String app_id, String ch_id, String cp_id) {
        initSDK(context, app_id, ch_id, cp_id, true);
    }

    /**
     * 初始化 SDK
     * @param ch_id 渠道号id
     * @param launchCatchCrash 是否注册崩溃处理
     */
    public static void initSDK(Context context, final String app_id, String ch_id, String cp_id, boolean launchCatchCrash) {

        // 保存全局变量
        mContext = context;

        // 开始
        if (null != initCallback2) {
            initCallback2.initStart();
        }

        ILog.i("初始化 SDK版本：10.6.4.3, appid："+app_id+", cp_id："+cp_id+", ch_id："+ch_id);

        // The three ids are stored under fixed keys so that other code can read them back from
        // preferences.
        Utils.setString(context, "YV92X2FpZA==", app_id);
        Utils.setString(context, "YV92X2No", ch_id);
        Utils.setString(context, "YV92X2Nw", cp_id);

        TInfo tInfo = TInfoUtil.getTInfo(context);
        ILog.e("广告SDK开始初始化");
        // 1 means a request is in flight; the callback overwrites it with 2 or -1.
        HXADConfig.INIT_STATE = 1;
        HttpUtil.HttpUtilCallback callback = new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int type, Throwable e) {
                // 初始化结束
                if (null != initCallback2) {
                    initCallback2.initFailed(e.getMessage());
                }

                ILog.e("广告SDK初始化失败: "+e.getMessage());
                // A failed init also turns ads off, and only then notifies initCallback.
                HXADConfig.INIT_STATE = -1;
                HXADConfig.setAdOpen(false);

                if (null != initCallback) {
                    initCallback.initComplete();
                }
            }

            @Override
            public void onSuccess(int type, String resp) {
                if (null != initCallback2) {
                    // Signals that a response arrived, not that the config was accepted; a
                    // non-zero result still ends in the failure branch below.
                    initCallback2.initSuccess();
                }

                AdConfigResp adConfigResp = JsonUtil.parseConfigResp(resp);
                if (null != adConfigResp) {
                    ILog.i(adConfigResp.toString());
                    // Result and message are recorded before the check, so callers can read why an
                    // init failed.
                    HXADConfig.ERR_CODE = adConfigResp.getResult();
                    HXADConfig.ERR_MSG = adConfigResp.getMessage();

                    if (0 == HXADConfig.ERR_CODE) {
                        ILog.e("广告SDK初始化成功");
                        HXADConfig.INIT_STATE = 2;

                        // Runs only for result 0, so on failure the maps keep whatever they held
                        // before, which is null if no init ever succeeded.
                        config2Map(context, adConfigResp.getAics(), adConfigResp.getNads(), adConfigResp.getGads());

                        // gif参数
                        HXADConfig.giif = adConfigResp.getGiif();
                        HXADConfig.gifr = adConfigResp.getGifr();
                        HXADConfig.giisp = adConfigResp.getGiisp();

                        // 广告设置
                        HXADConfig.adConfig = adConfigResp.getAdConfig();

                        HXADConfig.setDownloadConfirm(adConfigResp.getScr());
                    } else {
                        ILog.e("广告SDK初始化失败: "+HXADConfig.ERR_MSG);
                        HXADConfig.INIT_STATE = -1;
                        HXADConfig.setAdOpen(false);
                    }
                } else {
                    ILog.e("广告SDK初始化失败: adConfigResp == null");
                    HXADConfig.INIT_STATE = -1;
                    HXADConfig.setAdOpen(false);
                }

                // 初始化结束
                if (null != initCallback) {
                    initCallback.initComplete();
                }
            }
        };

        AdNewConfigReq req = new AdNewConfigReq();
        req.setTerminalInfo(tInfo);
        req.setScv(Utils.cap());
        HXADHttpUtil.sendAdNewConfigReq(req, callback);

        // 添加崩溃接口
        if (launchCatchCrash) {
            CrashHandler mCrashHandler = CrashHandler.getInstance();
            mCrashHandler.init(context);
        }
    }
}
