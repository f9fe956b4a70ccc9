/*
 * Holds process-wide advertising settings as static state that any caller reads or changes without
 * an instance. Device identifiers are stored as given but handed out by their getters only while
 * the personalization switch is on, and changing that switch also pushes the new state to four
 * manager classes. Nested interfaces define integer codes for ad types, states, platforms,
 * actions, entrance modes, init states and native layouts, and two helpers turn type and state
 * codes into display text. Timeout pairs for rewarded-video and interstitial preloading and
 * loading, plus key lookups built from a prefix and an ad type, complete the settings.
 */
package com.qq.e.o;

import android.content.Context;

import com.qq.e.o.ads.v2.delegate.gdt.GDTManager;
import com.qq.e.o.ads.v2.delegate.ks.KSADManager;
import com.qq.e.o.ads.v2.delegate.tobid.ToBidAdManagerHolder;
import com.qq.e.o.ads.v2.delegate.tt.TTAdManagerHolder;
import com.qq.e.o.data.model.AdConfig;
import com.qq.e.o.data.model.Aics;
import com.qq.e.o.utils.Utils;

import java.util.Map;

/**
 * 配置接入时用到的相关参数
 */
public class HXADConfig {
    /**
     * Identifiers default to empty strings and their setters store them unchanged; the getters
     * below decide whether they are released.
     */
    private static String ANDROID_ID = "";
    private static String IMEI = "";
    private static String OA_ID = "";
    private static String IMSI = "";
    private static String UNIQUE_ID = "";
    /**
     * Logging and ads both start enabled, so they stay on until setLogger(false) or
     * setAdOpen(false) is called.
     */
    private static boolean IS_LOG = true;
    private static boolean AD_OPEN = true;
    private static boolean SUPPORT_MULTI_PROCESS = false;
    private static boolean USE_TEXTURE_VIEW = false;
    /**
     * Read by the ANDROID_ID, IMEI, OAID and IMSI getters; it starts true, so those identifiers
     * are returned until setPersonalizedSwitch(false) is called.
     */
    private static boolean personalizedSwitch = true;
    private static boolean IS_DEBUG = false;
    private static boolean H5_DEBUG = false;
    private static boolean IS_MEDIATION = false;
    /**
     * ERR_CODE and ERR_MSG are public fields without setters, so any code can write them; their
     * defaults pair code 0 with the success message.
     */
    public static int ERR_CODE = 0; //0说明成功
    public static String ERR_MSG = "成功";
    public static boolean IS_NOVEL;
    /**
     * INIT_STATE starts at 0, which equals AD_INIT_STATE.INIT_NONE; only the value 2
     * (INIT_SUCCESS) marks a finished initialization, since 1 means still loading and -1 means
     * failed.
     */
    public static int INIT_STATE;
    private static int downloadConfirmState = 0; //为1时开启二次确认弹窗
    /**
     * Timeouts are in milliseconds: preloading defaults to 60000 (60 s) and loading to 6000 (6 s)
     * for both rewarded video and interstitial ads, and the setters accept any long without a
     * range check.
     */
    private static long rvAdTimeoutPreload = 60000;
    private static long insertAdTimeoutPreload = 60000;
    private static long rvAdTimeoutLoad = 6000;
    private static long insertAdTimeoutLoad = 6000;

    public static String getAndroidId() {
        // With personalization off this returns an empty string but keeps ANDROID_ID, so switching
        // back on returns the stored value again; the IMEI, OAID and IMSI getters work the same
        // way.
        return isPersonalizedSwitch() ? ANDROID_ID : "";
    }

    public static void setAndroidId(String android_id) {
        ANDROID_ID = android_id;
    }

    public static String getIMEI() {
        return isPersonalizedSwitch() ? IMEI : "";
    }

    public static void setIMEI(String imei) {
        IMEI = imei;
    }

    public static String getOaId() {
        return isPersonalizedSwitch() ? OA_ID : "";
    }

    public static void setOAID(String oaId) {
        OA_ID = oaId;
    }

    public static String getIMSI() {
        return isPersonalizedSwitch() ? IMSI : "";
    }

    public static void setIMSI(String imsi) {
        IMSI = imsi;
    }

    public static String getUniqueId() {
        // Unlike the other identifiers, the unique id is returned whatever the personalization
        // switch says.
        return UNIQUE_ID;
    }

    public static void setUniqueId(String uniqueId) {
        UNIQUE_ID = uniqueId;
    }

    public static boolean isLogger() {
        return IS_LOG;
    }

    public static void setLogger(boolean isLogger) {
        IS_LOG = isLogger;
    }


    public static boolean isAdOpen() {
        return AD_OPEN;
    }

    public static void setAdOpen(boolean adOpen) {
        AD_OPEN = adOpen;
    }

    public static boolean isDEBUG() {
        return IS_DEBUG;
    }

    public static void setDEBUG(boolean isDebug) {
        IS_DEBUG = isDebug;
    }

    public static boolean isH5Debug() {
        return H5_DEBUG;
    }

    public static void setH5Debug(boolean isH5Debug) {
        H5_DEBUG = isH5Debug;
    }

    public static boolean isMediation() {
        return IS_MEDIATION;
    }

    public static void setMediation(boolean isMediation) {
        IS_MEDIATION = isMediation;
    }

    /**
     * isSupportMultiProcess
     */
    public static boolean isSupportMultiProcess() {
        return SUPPORT_MULTI_PROCESS;
    }

    /**
     * setSupportMultiProcess:设置功能：支持多进程
     */
    public static void supportMultiProcess(boolean isMultiProcess) {
        SUPPORT_MULTI_PROCESS = isMultiProcess;
    }

    public static boolean isUseTextureView() {
        return USE_TEXTURE_VIEW;
    }

    public static void useTextureView(boolean useTextureView) {
        USE_TEXTURE_VIEW = useTextureView;
    }

    public static boolean isPersonalizedSwitch() {
        return personalizedSwitch;
    }

    /**
     * Stores the flag, then forwards it in the form each manager takes: GDTManager gets an
     * inverted int (true gives 0, false gives 1), TTAdManagerHolder gets "1" for true and "0" for
     * false, and KSADManager and ToBidAdManagerHolder get the boolean itself.
     */
    public static void setPersonalizedSwitch(boolean isPersonalized) {
        personalizedSwitch = isPersonalized;
        //设置gdt的开关，1表示关闭，0表示开启，默认开启
        GDTManager.setPersonalizedState(!isPersonalized ? 1 : 0);
        //个性化设置
        TTAdManagerHolder.setPersonalizedState(isPersonalized ? "1" : "0");
        KSADManager.setPersonalizedState(isPersonalized);
        ToBidAdManagerHolder.setPersonalizedState(isPersonalized);
    }

    //广告应用详情页类型
    public interface AD_COMPONENT {
        //常规原生广告详情页
        public static final int COMPONENT_NORMAL = 0;
        //小说商业化广告详情页
        public static final int COMPONENT_NOVEL = 1;
        //游戏类型原生广告
        public static final int COMPONENT_GAME = 2;
    }

    //广告类型
    public interface AD_TYPE {
        /**
         * Codes are not contiguous: 6 is unused between REWARD_VIDEO and FULLSCREEN_VIDEO, so code
         * that walks the types must not assume a dense range.
         */
        public static final int BANNER = 1;                   //Banner广告
        public static final int INTERSTITIAL = 2;             //插屏广告
        public static final int SPLASH = 3;                   //开屏广告
        public static final int NATIVE = 4;                   //原生广告
        public static final int REWARD_VIDEO = 5;             //激励视频广告
        public static final int FULLSCREEN_VIDEO = 7;         //全屏视频广告
        public static final int NOVEL = 8;                     //小说广告
        public static final int GAME = 9;                     //游戏类型原生
    }

    //广告状态
    public interface AD_STATE {
        public static final int LOAD_SUCCESS = 0;             //广告加载成功
        public static final int LOAD_FAILED = 1;              //广告加载失败
        public static final int CLICKED = 2;                  //广告被点击
        public static final int CLOSED = 3;                   //广告被关闭
        public static final int REWARD = 4;                   //可以发放奖励
    }

    //广告平台
    public interface AD_PLATFORM {
        /**
         * Platform ids have gaps, with 7 to 9 and 13 unassigned, so they cannot be used directly
         * as indexes into a dense array.
         */
        public static final int GDT = 0;
        public static final int H5  = 1;
        public static final int BD  = 2;
        public static final int TT  = 3;
        public static final int MTG = 4;
        public static final int OW  = 5;
        public static final int SIGMOB  = 6;
        public static final int IFLY  = 10;
        public static final int JT = 11;
        public static final int INMOBI = 12;
        public static final int HYADX  = 14;
        public static final int PLB  = 15;
        public static final int KS = 16;
        public static final int TTMED = 17;
        public static final int TOBID = 18;
    }

    //广告行为
    public interface AD_ACTION {
        public static final int REQ = 1;                     //请求广告
        public static final int SHOW = 2;                    //广告展示
        public static final int CLICK = 3;                   //广告点击
        public static final int ERROR = 4;                   //广告失败
        public static final int VIDEO_CACHED = 5;            //激励视频缓存完成
        public static final int VIDEO_COMPLETE = 6;          //激励视频播放完成
        public static final int VIDEO_REWARD = 7;            //激励视频有效播放
        public static final int REQ_SUCCESS = 8;             //请求广告成功
        public static final int CLOSED = 9;                  //广告关闭
        public static final int SKIPPED = 10;                 //广告跳过
        public static final int VIDEO_REWARD_VERIFY = 11;        //向媒体服务器验证是否发放奖励
    }

    // 开屏和插屏打开方式
    public interface ENTRANCE_TYPE {
        public static final int ACTIVITY = 0;
        public static final int FRAGMENT = 1;
        public static final int CUSTOM = 2;
    }

    public interface AD_INIT_STATE {
        public static final int INIT_NONE = 0;                //默认
        public static final int INIT_INITING = 1;             //初始化loading
        public static final int INIT_SUCCESS = 2;             //初始化成功
        /**
         * INIT_FAILED is negative rather than the next positive value, so progress cannot be
         * judged by comparing sizes: a failure is smaller than INIT_NONE.
         */
        public static final int INIT_FAILED = -1;             //初始化失败
    }

    public interface NATIVE_AD_TYPE {
        public static final int UP_IMAGE = 0;                 //上图下文
        public static final int BOTTLE_IMAGE = 1;             //左二下右一
        public static final int LEFT_IMAGE = 2;               //左文右图
        public static final int RIGHT_IMAGE = 3;              //左图右文
        public static final int VERTICAL_IMAGE = 4;           //左文右二
        public static final int ACROSS_IMAGE = 5;             //左三右二
        public static final int DOUBLE_IMAGE = 6;             //左一右二
        public static final int THREE_IMAGE = 7;              //三图
        public static final int UP_WRITE = 8;                 //上图下文+标题
        public static final int BOTTLE_WRITE = 9;             //左二右一+标题
        public static final int WRITE = 10;             //仅有标题的文字模式
    }

    /**
     * These config objects and maps, along with rewardParams, start as null, so readers must
     * handle null until something assigns them.
     */
    public static AdConfig adConfig = null;
    public static Map<String, Aics> gadsNewMap = null;
    public static Map<String, Aics> nadsNewMap = null;                           // h5广告配置文件数据
    public static Map<String, Aics> aicsNewMap = null;
    public static Map<String, String> rewardParams;

    //Gif相关参数
    public static int giif = 0;
    public static int giisp = 0;
    public static int gifr = 0;

    /**
     * Looks up the stored string under "0-" plus the type and keeps the text before the first
     * dash; for type 5 the lookup key is "0-5", a stored "abc-def" yields "abc", and a value with
     * no dash comes back whole. getNadsKey and getGadsKey do the same with the prefixes "1-" and
     * "2-".
     */
    public static String getAicsKey(Context context, int type) {
        String key = Utils.getString(context, "0-" + type).split("-")[0];
        return key;
    }

    public static String getGadsKey(Context context, int type) {
        String key = Utils.getString(context, "2-" + type).split("-")[0];
        return key;
    }

    public static String getNadsKey(Context context, int type) {
        String key = Utils.getString(context, "1-" + type).split("-")[0];
        return key;
    }

    /**
     * Only five types get a label; SPLASH, NOVEL, GAME and any unknown code fall through to an
     * empty string.
     */
    public static String getADTypeMsg(int adType) {
        if (adType == AD_TYPE.INTERSTITIAL) {
            return "插屏";
        } else if (adType == AD_TYPE.BANNER) {
            return "Banner";
        } else if (adType == AD_TYPE.NATIVE) {
            return "原生";
        } else if (adType == AD_TYPE.FULLSCREEN_VIDEO) {
            return "全屏视频";
        } else if (adType == AD_TYPE.REWARD_VIDEO) {
            return "激励视频";
        }
        return "";
    }


    /**
     * Covers every AD_STATE value; any code outside 0 to 4 gives an empty string.
     */
    public static String getADStateMsg(int adState) {
        if (adState == AD_STATE.LOAD_SUCCESS) {
            return "加载成功";
        } else if (adState == AD_STATE.LOAD_FAILED) {
            return "加载失败";
        } else if (adState == AD_STATE.CLICKED) {
            return "点击";
        } else if (adState == AD_STATE.CLOSED) {
            return "关闭";
        } else if (adState == AD_STATE.REWARD) {
            return "可以发放奖励";
        }
        return "";
    }


    /**
     * Takes a raw int rather than a boolean, and isDownloadConfirm treats only exactly 1 as
     * enabled, so 0, 2 or -1 all count as disabled.
     */
    public static void setDownloadConfirm(int downloadConfirm) {
        downloadConfirmState = downloadConfirm;
    }

    public static boolean isDownloadConfirm() {
        if (downloadConfirmState == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 设置激励视屏广告预加载和加载超时时间
     *
     * @param timeout  预加载超时，单位ms
     * @param timeout2 加载超时，单位ms
     */
    public static void setRvAdTimeoutAll(long timeout, long timeout2) {
        // The first argument is the preload timeout and the second the load timeout; swapping them
        // with the default numbers would give a 6 s preload and a 60 s load.
        rvAdTimeoutPreload = timeout;
        rvAdTimeoutLoad = timeout2;
    }

    /**
     * 设置激励视屏广告预加载超时时间，默认60s
     *
     * @param timeout 单位ms
     */
    public static void setRvAdTimeoutPreload(long timeout) {
        rvAdTimeoutPreload = timeout;
    }

    /**
     * 获取激励视屏广告预加载超时时间，默认60s
     */
    public static long getRvAdTimeoutPreload() {
        return rvAdTimeoutPreload;
    }


    /**
     * 设置激励视屏广告加载超时时间，默认6s
     *
     * @param timeout 单位ms
     */
    public static void setRvAdTimeoutLoad(long timeout) {
        rvAdTimeoutLoad = timeout;
    }

    /**
     * 获取激励视屏广告加载超时时间，默认6s
     */
    public static long getRvAdTimeoutLoad() {
        return rvAdTimeoutLoad;
    }

    /**
     * 设置插屏广告预加载超时时间，默认60s
     *
     * @param timeout 单位ms
     */
    public static void setInsertAdTimeoutPreload(long timeout) {
        insertAdTimeoutPreload = timeout;
    }

    /**
     * 获取插屏广告预加载超时时间，默认60s
     */
    public static long getInsertAdTimeoutPreload() {
        return insertAdTimeoutPreload;
    }

    /**
     * 设置插屏广告预加载和加载超时时间
     *
     * @param timeout  预加载超时，单位ms
     * @param timeout2 加载超时，单位ms
     */
    public static void setInsertAdTimeoutAll(long timeout, long timeout2) {
        // Same argument order as setRvAdTimeoutAll: preload first, then load, both in milliseconds
        // and stored without validation.
        insertAdTimeoutPreload = timeout;
        insertAdTimeoutLoad = timeout2;
    }

    /**
     * 设置插屏广告加载超时时间，默认6s
     *
     * @param timeout 单位ms
     */
    public static void setInsertAdTimeoutLoad(long timeout) {
        insertAdTimeoutLoad = timeout;
    }

    /**
     * 获取插屏广告加载超时时间，默认6s
     */
    public static long getInsertAdTimeoutLoad() {
        return insertAdTimeoutLoad;
    }
}
