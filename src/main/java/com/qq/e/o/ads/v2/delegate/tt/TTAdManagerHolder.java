/*
 * Holds process-wide state for the TT SDK: whether setup has run, the TTAdManager it hands out,
 * and an optional local mediation config. getInstance is the entry point. On first use it runs
 * initSdk, which either calls TTAdSdk.init and start with a config from buildConfig, or, when the
 * SDK already reports ready, only updates the channel, local config and custom controller.
 * setLocalConfig has to run before that first getInstance for its config to be included. The
 * shared custom controller gives fixed privacy answers, and setPersonalizedState can push a
 * personal_ads_type value at any time.
 */
package com.qq.e.o.ads.v2.delegate.tt;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.qq.e.o.HXADConfig;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * function: 头条Manager实例封装
 */
public final class TTAdManagerHolder {

    /**
     * Set once initSdk has run, whether it called init or only updateAdConfig; it is never reset,
     * so a later call with another appId does not set the SDK up again.
     */
    private static boolean sdkInitialized;
    private static TTAdManager adManager;
    /**
     * Read by buildConfig and by the update branch of initSdk; stays null unless setLocalConfig
     * ran before them.
     */
    private static JSONObject localConfig;

    /**
     * 自定义个性化策略
     */
    private static final TTCustomController customController = new TTCustomController() {
        @Override
        public boolean isCanUseLocation() {
            return false;
        }

        @Nullable
        @Override
        public String getAndroidId() {
            // The cached HXADConfig value wins; only when it is empty is the SDK default read, and
            // that result is cached for later calls even if it is empty too.
            String androidId = HXADConfig.getAndroidId();
            if (TextUtils.isEmpty(androidId)) {
                androidId = super.getAndroidId();
                HXADConfig.setAndroidId(androidId);
            }
            return androidId;
        }

        @Override
        public Map<String, Object> userPrivacyConfig() {
            Map<String, Object> map = new HashMap<>();
            map.put("mcod", "0");
            map.put("installUninstalllisten", "0");
            // Both spellings of the install/uninstall key are sent, each with the same "0" value
            // as the other entries.
            map.put("installUninstallListen", "0");
            map.put("mipaddr", "0");
            map.put("wipaddr", "0");
            return map;
        }

        @Override
        public boolean isCanUsePhoneState() {
            return false;
        }

        @Nullable
        @Override
        public String getDevOaid() {
            return HXADConfig.getOaId();
        }

        @Override
        public boolean alist() {
            return false;
        }

        @Override
        public boolean isCanUseAndroidId() {
            return false;
        }
    };

    /**
     * Always true, so the check in setPersonalizedState never skips the update.
     */
    public static boolean hasSdk() {
        return true;
    }

    /**
     * 初始化SDK
     */
    private static void initSdk(Context context, String appId) {
        // Once the flag is set, later calls return at once whatever context or appId they pass.
        if (!sdkInitialized) {
            String appName = Utils.getAPPRealName(context.getApplicationContext());
            String channelId = Utils.getString(context.getApplicationContext(), "YV92X2NoGromore");
            // The first preference key wins; the second is read only when the first gives an empty
            // string.
            if (channelId.isEmpty()) {
                ILog.w("isSdkReady: no SP_CH_GRO_MORE");
                channelId = Utils.getString(context.getApplicationContext(), "YV92X2No");
            }
            ILog.w("isSdkReady: " + TTAdSdk.isSdkReady() + ", chId: " + channelId);
            // A not-ready SDK gets a full init and start; a ready one keeps its settings and only
            // has the segment channel, local config and controller applied.
            if (!TTAdSdk.isSdkReady()) {
                TTAdSdk.init(context, buildConfig(appId, appName, channelId));
                // The start result is only logged; sdkInitialized is set afterwards whether start
                // succeeds or fails.
                TTAdSdk.start(new TTAdSdk.Callback() {
                    @Override
                    public void success() {
                        ILog.i("TT SDK init success");
                    }

                    @Override
                    public void fail(int code, String msg) {
                        ILog.e("TT SDK init failed： code=" + code + ", msg=" + msg);
                    }
                });
            } else {
                MediationConfigUserInfoForSegment userInfoForSegment = new MediationConfigUserInfoForSegment();
                userInfoForSegment.setChannel(channelId);
                TTAdSdk.updateAdConfig(new TTAdConfig.Builder()
                        .setMediationConfig(new MediationConfig.Builder()
                                .setMediationConfigUserInfoForSegment(userInfoForSegment)
                                .setCustomLocalConfig(localConfig)
                                .build())
                        .customController(customController)
                        .build()
                );
            }
            sdkInitialized = true;
        }
    }

    /**
     * 创建广告业务对象
     */
    public static TTAdManager getInstance(Context context, String appId) {
        // adManager is fetched again whenever it is null, even after setup, and initSdk then
        // returns immediately because of the flag.
        if (!sdkInitialized || null == adManager) {
            synchronized (TTAdManagerHolder.class) {
                initSdk(context, appId);
                adManager = TTAdSdk.getAdManager();
            }
        }
        return adManager;
    }



    public static void setLocalConfig(JSONObject localConfig) {
        TTAdManagerHolder.localConfig = localConfig;
    }

    public static void setPersonalizedState(String value) {
        if (hasSdk()) {
            // The data goes over as a JSON array string; for value "1" it is
            // [{"name":"personal_ads_type","value":"1"}].
            TTAdSdk.updateAdConfig(new TTAdConfig.Builder()
                    .data(buildPersonalizedData(value))
                    .build());
        }
    }

    private static TTAdConfig buildConfig(String appId, String appName, String channelId) {
        MediationConfigUserInfoForSegment userInfoForSegment = new MediationConfigUserInfoForSegment();
        userInfoForSegment.setChannel(channelId);
        TTAdConfig ttAdConfig = new TTAdConfig.Builder()
                .appId(appId)
                .appName(appName)
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(HXADConfig.isLogger())
                .supportMultiProcess(HXADConfig.isSupportMultiProcess())
                .useMediation(HXADConfig.isMediation())
                .setMediationConfig(new MediationConfig.Builder()
                        .setMediationConfigUserInfoForSegment(userInfoForSegment)
                        .setCustomLocalConfig(localConfig)
                        .build()
                )
                .customController(customController)
                .build();
        // Download network settings are applied to the already built config object before it is
        // returned for TTAdSdk.init.
        applyDownloadConfig(ttAdConfig);
        return ttAdConfig;
    }

    private static String buildPersonalizedData(String type) {
        try {
            JSONArray array = new JSONArray();
            JSONObject obj = new JSONObject();
            obj.put("name", "personal_ads_type");
            obj.put("value", type);
            array.put(obj);
            return array.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private static void applyDownloadConfig(TTAdConfig config) {
        // With download confirmation enabled the no-argument call is used; otherwise the network
        // types 4 and 1 are passed.
        if (HXADConfig.isDownloadConfirm()) {
            config.setDirectDownloadNetworkType();
        } else {
            config.setDirectDownloadNetworkType(4, 1);
        }
    }
}
