/*
 * Holds process-wide GDT SDK setup: a probe for whether the SDK classes are present, a one-time
 * initialisation tracked by a static instance, and privacy and personalization settings applied
 * through GlobalSetting. init applies privacyControl before it initialises and starts the SDK. It
 * sets instance afterwards, so later calls return at once.
 */
package com.qq.e.o.ads.v2.delegate.gdt;

import android.content.Context;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.o.utils.ILog;

import java.util.HashMap;
import java.util.Map;

public final class GDTManager {
    /**
     * Set only by init and used purely as an "already initialised" flag; no method ever returns
     * it.
     */
    private static GDTManager instance;

    private GDTManager() {

    }

    public static boolean hasSdk() {
        // A static field of SplashAD is read as a probe. Any Exception or LinkageError (such as a
        // missing class) thrown by the read makes this return false.
        boolean has_sdk;
        try {
            //读取SDK类的静态字段，以判断SDK是否存在
            int probe = SplashAD.g;
            has_sdk = true;
        } catch (Exception | LinkageError e) {
            has_sdk = false;
        }
        return has_sdk;
    }

    public static void init(Context context, String appId) {
        // Once instance is set, later calls do nothing, so an appId passed after the first
        // successful call is ignored.
        if (instance == null) {
            synchronized (GDTManager.class) {
                // Privacy settings are applied before initWithoutStart so they are already in
                // effect when the SDK starts.
                privacyControl();
                GDTAdSdk.initWithoutStart(context, appId);
                // Start runs asynchronously; its failure is only logged, and instance is still
                // set, so init will not retry.
                GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
                    @Override
                    public void onStartFailed(Exception e) {
                        ILog.e("GDT SDK init failed： " + e.toString());
                    }

                    @Override
                    public void onStartSuccess() {
                        ILog.i("GDT SDK init success");
                    }
                });
                instance = new GDTManager();
            }
        }
    }

    //隐私条款
    public static void privacyControl() {
        //禁止收集应用安装状态
        GlobalSetting.setEnableCollectAppInstallStatus(false);
        //禁止获取特定转化信息
        Map<String, Boolean> convOptimizeMap = new HashMap<>();
        convOptimizeMap.put("hieib", false);
        GlobalSetting.setConvOptimizeInfo(convOptimizeMap);
        //禁止获取特定个人信息
        Map<String, Boolean> privacyInfoMap = new HashMap<>();
        privacyInfoMap.put("ssid", false);//WiFi SSID
        privacyInfoMap.put("bssid", false);//MAC 地址
        privacyInfoMap.put("mipaddr", false);//IP 地址
        GlobalSetting.setAgreeReadPrivacyInfo(privacyInfoMap);
    }

    //设置个性化
    public static void setPersonalizedState(int state) {
        // Without the SDK, hasSdk returns false and the state is silently dropped rather than
        // GlobalSetting being touched.
        if (hasSdk()) {
            GlobalSetting.setPersonalizedState(state);
        }
    }
}
