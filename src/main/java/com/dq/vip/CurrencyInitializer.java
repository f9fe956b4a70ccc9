package com.dq.vip;

import android.content.Context;

import com.dq.app.ui.activity.SplashActivity;
import com.dq.app.ui.activity.SplashVipHelper;
import com.hx.currency.HXCurrencySDK;
import com.hx.currency.data.CurrencyConfig;
import com.hx.currency.data.gold.api.AlipayConfigResp;
import com.hx.currency.data.gold.model.Recharge;

import java.util.ArrayList;

import imageloader.AdImageLoader;
import helpers.AppHelper;

/**
 * The app's VIP and recharge state from the HX server (one instance, VipStore.instance): starts
 * the HX currency SDK, keeps the recharge plans split by pay type and the Alipay (VIP) config, and
 * answers whether the user is VIP.
 */
public final class CurrencyInitializer {
    /**
     * Plan lists, filled by RechargeConfigCallback. Each list is also read under a second name:
     * hot plans for promoted installs (guiYinList), pt 1 (aliRechargeList, which also takes the
     * pt 9 bank plan), pt 2 (hwRechargeList) and pt 4 (wxRechargeList).
     */
    public static final ArrayList<Recharge> hotList = new ArrayList<>();
    public static final ArrayList<Recharge> guiYinList = hotList;
    public static final ArrayList<Recharge> bankList = new ArrayList<>();
    public static final ArrayList<Recharge> aliRechargeList = bankList;
    public static final ArrayList<Recharge> alipayList = new ArrayList<>();
    public static final ArrayList<Recharge> hwRechargeList = alipayList;
    public static final ArrayList<Recharge> wechatList = new ArrayList<>();
    public static final ArrayList<Recharge> wxRechargeList = wechatList;

    public Recharge bankRecharge;
    public boolean loaded;
    public boolean enabled;
    public SplashVipHelper settingsHolder;
    public Context appContext;
    public boolean hroFlag;
    /** The server's VIP record (vs, ar, dates, order); null until getAlipayConfig answers. */
    public AlipayConfigResp alipayConfig;
    /** The VIP offer was shown in this run. */
    public boolean shown;

    /**
     * VIP while the server's last VIP record says vs == 1. Before a record is loaded (or when the
     * request failed) the record stored on the device decides: local_is_vip_local, written from
     * the server's vs, after a confirmed payment and after a refund.
     */
    public boolean isVip() {
        AlipayConfigResp config = alipayConfig;
        if (config != null && config.getErrorCode() == 0) {
            return config.getVs() == 1;
        }
        return AppHelper.getBooleanPref("local_is_vip_local", false);
    }

    /**
     * Starts the HX currency SDK with the app's ids and asks the server for the init data; the
     * answer (InitDataCallback) goes on to the recharge plans and the VIP record.
     */
    public void update(SplashActivity activity) {
        settingsHolder = new SplashVipHelper(activity);
        appContext = activity.getApplicationContext();
        CurrencyConfig config = new CurrencyConfig();
        config.setAppCode(kotlin.reflect.j.appCode);
        config.setChId(kotlin.reflect.j.channelId);
        config.setCpId(kotlin.reflect.j.clientId);
        config.setChType(kotlin.reflect.j.FatPoi);
        config.setRedListId(kotlin.reflect.j.redPacketCode);
        config.setAdConfig(AppHelper.getStringPref("acg"));
        config.setImageLoader(AdImageLoader.getInstance());
        HXCurrencySDK sdk = HXCurrencySDK.getInstance();
        sdk.initialize(appContext, config);
        sdk.initData(new InitDataCallback(this));
    }
}
