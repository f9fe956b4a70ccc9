package com.qq.e.o.ads.v2.download;

import android.app.Activity;
import android.text.TextUtils;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.o.utils.ILog;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The second confirmation before an ad's APK download: the GDT delegates hand
 * DOWNLOAD_CONFIRM_LISTENER to the SDK, which calls it with the app-info url; the dialog shows that
 * info and reports confirm or cancel back to the SDK.
 */
public class DownloadConfirmHelper {

    public static final DownloadConfirmListener DOWNLOAD_CONFIRM_LISTENER = new DownloadConfirmListener() {
        @Override
        public void onDownloadConfirm(Activity activity, int scenes, String infoUrl, DownloadConfirmCallBack callBack) {
            ILog.i("download confirm scenes=" + scenes + " infoUrl=" + infoUrl);
            new HXDownloadApkConfirmDialog(activity, infoUrl, callBack).show();
        }
    };

    /** What the app-info url answers about the app to download. */
    public static class ApkInfo {
        public String iconUrl;
        public String appName;
        public String versionName;
        public String authorName;
        public long fileSize;
        public long apkPublishTime;
        public ArrayList<String> permissions;
        public String privacyAgreementUrl;
    }

    /**
     * Reads {"ret":0,"data":{iconUrl, appName, versionName, authorName, fileSize, apkPublishTime
     * (ms), permissions:[...], privacyAgreementUrl}}; null when the answer is empty, not JSON, or
     * ret is not 0.
     */
    public static ApkInfo getAppInfoFromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject root = new JSONObject(json);
            if (root.optInt("ret", -1) != 0) {
                return null;
            }
            JSONObject data = root.optJSONObject("data");
            if (data == null) {
                return null;
            }
            ApkInfo info = new ApkInfo();
            info.iconUrl = data.optString("iconUrl");
            info.appName = data.optString("appName");
            info.versionName = data.optString("versionName");
            info.authorName = data.optString("authorName");
            info.fileSize = data.optLong("fileSize");
            info.apkPublishTime = data.optLong("apkPublishTime");
            info.privacyAgreementUrl = data.optString("privacyAgreementUrl");
            info.permissions = new ArrayList<>();
            JSONArray permissions = data.optJSONArray("permissions");
            if (permissions != null) {
                for (int i = 0; i < permissions.length(); i++) {
                    info.permissions.add(permissions.optString(i));
                }
            }
            return info;
        } catch (Exception e) {
            ILog.p(e);
            return null;
        }
    }
}
