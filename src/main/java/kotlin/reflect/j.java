package kotlin.reflect;

import android.content.Context;
import android.content.SharedPreferences;

import com.dq.vip.AppConfig.ParamType;

import helpers.AppHelper;

import java.util.ArrayList;

import scan.WifiCollector;

/**
 * The app's global settings: ids read from resources at start, the channel, switches sent by the
 * server, the signed-in user's nickname, and the way into the VIP purchase screen.
 */
public class j {
    /** Umeng app key. */
    public static String umengAppKey = "";
    /** HX app id. */
    public static String hxAppId = "";
    /** Client (cp) id. */
    public static String clientId = "";
    /** App code. */
    public static String appCode = "";
    /** Red-packet code. */
    public static String redPacketCode = "";
    /** Channel id (replaced by the server's pid for promoted installs). */
    public static String channelId = "";
    /** Umeng / GroMore channel. */
    public static String umengChannel = "";
    /** Channel type id from the manifest. */
    public static int FatPoi;
    /** The install came through a promotion (server pid present). */
    public static boolean ZenleTo;
    public static boolean JobTook;
    /** Channel type 4. */
    public static boolean KtlUtils;
    /**
     * The cells the telephony manager of the location SDK's cell monitor reports, the serving cell
     * first; empty when none can be read.
     */
    public static java.util.ArrayList readCells(Context context, cell.CellMonitor monitor) {
        java.util.ArrayList<geo.CellInfo> cells = new java.util.ArrayList<>();
        android.telephony.TelephonyManager manager = monitor != null ? monitor.telephonyManager : null;
        if (manager == null) {
            return cells;
        }
        java.util.List<android.telephony.CellInfo> all;
        try {
            all = manager.getAllCellInfo();
        } catch (SecurityException e) {
            return cells;
        }
        if (all == null) {
            return cells;
        }
        for (android.telephony.CellInfo info : all) {
            geo.CellInfo cell = new geo.CellInfo();
            if (info instanceof android.telephony.CellInfoGsm) {
                android.telephony.CellIdentityGsm id = ((android.telephony.CellInfoGsm) info).getCellIdentity();
                cell.radioType = "gsm";
                cell.mobileCountryCode = id.getMcc();
                cell.mobileNetworkCode = id.getMnc();
                cell.locationAreaCode = id.getLac();
                cell.cellId = id.getCid();
                cell.signalStrength = ((android.telephony.CellInfoGsm) info).getCellSignalStrength().getDbm();
            } else if (info instanceof android.telephony.CellInfoLte) {
                android.telephony.CellIdentityLte id = ((android.telephony.CellInfoLte) info).getCellIdentity();
                cell.radioType = "lte";
                cell.mobileCountryCode = id.getMcc();
                cell.mobileNetworkCode = id.getMnc();
                cell.locationAreaCode = id.getTac();
                cell.cellId = id.getCi();
                cell.signalStrength = ((android.telephony.CellInfoLte) info).getCellSignalStrength().getDbm();
            } else if (info instanceof android.telephony.CellInfoWcdma) {
                android.telephony.CellIdentityWcdma id = ((android.telephony.CellInfoWcdma) info).getCellIdentity();
                cell.radioType = "wcdma";
                cell.mobileCountryCode = id.getMcc();
                cell.mobileNetworkCode = id.getMnc();
                cell.locationAreaCode = id.getLac();
                cell.cellId = id.getCid();
                cell.signalStrength = ((android.telephony.CellInfoWcdma) info).getCellSignalStrength().getDbm();
            } else {
                continue;
            }
            if (info.isRegistered()) {
                cells.add(0, cell);
            } else {
                cells.add(cell);
            }
        }
        return cells;
    }

    /** Server flag "ir". */
    public static boolean NetCall;
    /** Attribution started in this process. */
    public static boolean attributionStarted;
    /** Attribution config. */
    public static convert.ConvertConfig convertConfig;
    /** Time of the first start in this process; -1 before it. */
    public static long firstStartTime = -1L;
    /** Member service agreement (会员服务协议) page, the one the app ships. */
    public static String memberAgreementUrl = "file:///android_asset/index_vip.html";
    /** Member service agreement HTML sent by the server; empty means the page above is shown. */
    public static String memberAgreementHtml = "";

    /** The app's preferences ("user-config-new"), the ones AppHelper reads and writes. */
    private static SharedPreferences prefs() {
        return AppHelper.prefs;
    }

    /** A server switch is on when its value is "1". */
    public static boolean isSwitchOn(ParamType type) {
        return "1".equals(type.getInitValue());
    }

    /** A server number; 0 when it isn't one. */
    public static int MoonWater(ParamType type) {
        try {
            return Integer.parseInt(type.getInitValue().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Takes the server's switches "ylcs": values separated by commas, in ParamType index order. */
    public static void applyServerSwitches(String ylcs, String acg) {
        String[] values = ylcs.split(",");
        for (ParamType type : ParamType.values()) {
            if (type.getIndex() < values.length && !values[type.getIndex()].trim().isEmpty()) {
                type.setInitValue(values[type.getIndex()].trim());
            }
        }
    }

    /** The user's nickname; empty when none is known. */
    public static String nickName() {
        return prefs().getString("nick_name", "");
    }

    public static void setNickName(String nickName) {
        prefs().edit().putString("nick_name", nickName).apply();
    }

    /** Whether WeChat is bound to the account. */
    public static void setWechatBound(boolean bound) {
        prefs().edit().putBoolean("wx_bind", bound).apply();
    }

    /**
     * A watched reward video gives back the free uses of a function: its use count
     * ("UseFuncNum" + type, checked against the saveImage limit) starts again from 0.
     */
    public static void g(int type, boolean reset) {
        if (reset) {
            AppHelper.putIntPref("UseFuncNum" + type, 0);
        }
    }

    /** Opens the VIP purchase screen. */
    public static void d(Context context) {
        AppHelper.openRecharge(context, -1);
    }

    /** The access points of the device's last Wi-Fi scan (wifi.WifiRecord), read through the collector. */
    public static ArrayList readWifiScan(Context context, WifiCollector collector) {
        return collector.collect();
    }
}
