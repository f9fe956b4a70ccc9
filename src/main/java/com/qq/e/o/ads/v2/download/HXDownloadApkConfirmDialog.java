/*
 * Shows a full-screen confirmation dialog before an APK download, filling it with app details
 * fetched for the given URL and reporting the user's choice through DownloadConfirmCallBack. The
 * constructor inflates the layout and wires the buttons. show() displays the dialog and then
 * starts an asynchronous load whose result fills the views and attaches the permission and privacy
 * links. The cancel button, the confirm button and cancel() (back key or outside touch) each
 * report to the callback when it is non-null.
 */
package com.qq.e.o.ads.v2.download;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.o.utils.ToastUtil;
import com.qq.e.o.utils.Utils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import imageloader.ImageLoader;

public class HXDownloadApkConfirmDialog extends Dialog implements View.OnClickListener {
    private final Context context;
    private final DownloadConfirmCallBack callback;
    private final ImageLoader imageLoader;
    private final String url;
    private ImageView iconView;
    private TextView titleView;
    private TextView versionView;
    private TextView sizeView;
    private TextView developerView;
    private TextView publishView;
    private TextView permissionView;
    private TextView privacyView;
    private TextView cancelView;
    private Button confirmButton;

    public HXDownloadApkConfirmDialog(Context context, String url, DownloadConfirmCallBack callback) {
        // The theme id is looked up by resource name through Utils rather than through a generated
        // R constant.
        super(context, Utils.getStyleByName(context, "HXDownloadConfirmDialogFullScreen"));
        this.context = context;
        this.callback = callback;
        this.url = url;
        this.imageLoader = new ImageLoader();
        // The loader's context and, later, its imageView are set directly as fields, so they must
        // be assigned before load() is called.
        this.imageLoader.context = context;
        // requestWindowFeature must come before any content is set, which is why it runs before
        // initViews calls setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
        initViews();
    }

    /**
     * Picks the unit from the base-1024 logarithm and formats with up to two decimals; for
     * example, 1536 gives log1024 ≈ 1.06, so 1 group, 1536/1024 = 1.5 and "1.5 kB", while 500
     * gives 0 groups and "500 B".
     */
    public static String readableFileSize(long size) {
        // Zero or negative sizes return "0" with no unit, which also keeps the logarithm away from
        // non-positive input.
        if (size <= 0) return "0";
        final String[] units = new String[]{"B", "kB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size)/Math.log10(1024));
        return new DecimalFormat("#,##0.##").format(size/Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    @Override
    public void cancel() {
        // Reached on the back key or an outside touch; the button handlers call dismiss(), which
        // does not pass through here.
        super.cancel();
        if (null != callback) {
            callback.onCancel();
        }
    }

    @Override
    public void onClick(View v) {
        // Each button reports to the callback first and then closes the dialog with dismiss().
        if (v == cancelView) {
            if (null != callback) {
                callback.onCancel();
            }
            dismiss();
        } else if (v == confirmButton) {
            if (null != callback) {
                callback.onConfirm();
            }
            dismiss();
        }
    }

    @Override
    public void onStart() {
        Window window = getWindow();
        // Clearing the decor padding and setting a 50% dim behind the window runs each time the
        // dialog starts.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.dimAmount = 0.5f;
        window.setAttributes(attributes);
        // This replaces any show listener set earlier; once shown, window animations are switched
        // off, and any error from that call is swallowed.
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                try {
                    getWindow().setWindowAnimations(0);
                } catch (Throwable ignored) {
                }
            }
        });
    }

    /**
     * Changes the confirm label to "Install now"; it relies on initViews having already run in the
     * constructor.
     */
    public void setInstallTip() {
        confirmButton.setText("立即安装");
    }

    public void show() {
        // The load starts only after the dialog is shown, so every call to show() starts a fresh
        // fetch, and a failure here is logged rather than thrown.
        super.show();
        try {
            loadAppInfo(url);
        } catch (Exception e) {
            Log.e("ConfirmDialog", "load error url:" + url, e);
        }
    }

    private void initViews() {
        setContentView(Utils.getLayoutByName(context, "hx_common_download_dialog"));
        iconView = findViewById(Utils.getIdByName(context, "hx_download_icon"));
        titleView = findViewById(Utils.getIdByName(context, "hx_download_title"));
        versionView = findViewById(Utils.getIdByName(context, "hx_download_app_version"));
        sizeView = findViewById(Utils.getIdByName(context, "hx_download_app_size"));
        developerView = findViewById(Utils.getIdByName(context, "hx_download_app_developer"));
        publishView = findViewById(Utils.getIdByName(context, "hx_download_app_publish"));
        permissionView = findViewById(Utils.getIdByName(context, "hx_download_app_permission"));
        privacyView = findViewById(Utils.getIdByName(context, "hx_download_app_privacy"));
        cancelView = findViewById(Utils.getIdByName(context, "hx_download_cancel"));
        cancelView.setOnClickListener(this);
        confirmButton = findViewById(Utils.getIdByName(context, "hx_download_confirm"));
        confirmButton.setOnClickListener(this);
    }

    @SuppressLint("StaticFieldLeak")
    private void loadAppInfo(String url) {
        // An empty or null URL shows a short toast asking to retry later and skips the request.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showShort(context, "获取应用链接失败，请稍后重试");
            return;
        }
        new NetworkRequestAsyncTask() {
            @Override
            public void onPostExecute(String result) {
                // The task result is parsed on the callback; a null parse result shows a retry
                // toast and leaves the views as they were.
                final DownloadConfirmHelper.ApkInfo apkInfo = DownloadConfirmHelper.getAppInfoFromJson(result);
                if (null == apkInfo) {
                    ToastUtil.showShort(context, "获取应用信息失败，请稍后重试");
                    return;
                }
                if (!TextUtils.isEmpty(apkInfo.iconUrl)) {
                    // The icon is loaded only when an icon URL is present.
                    imageLoader.imageView = iconView;
                    imageLoader.load(apkInfo.iconUrl);
                }
                titleView.setText(apkInfo.appName);
                versionView.setText("应用版本：" + apkInfo.versionName);
                sizeView.setText("应用大小：" + readableFileSize(apkInfo.fileSize));
                developerView.setText("开发者：" + apkInfo.authorName);
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                // The publish time is handed to Date, which treats it as milliseconds since the
                // epoch, and is shown in the device's default locale.
                publishView.setText("更新时间：" + format.format(new Date(apkInfo.apkPublishTime)));
                permissionView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The permission link opens the list view with an empty privacy URL, while
                        // the privacy link opens the web view with an empty permission list.
                        HXDownloadPrivacyActivity.start(context, HXDownloadPrivacyActivity.TYPE_PERMISSION, apkInfo.permissions, "");
                    }
                });
                privacyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HXDownloadPrivacyActivity.start(context, HXDownloadPrivacyActivity.TYPE_PRIVACY, new ArrayList<String>(), apkInfo.privacyAgreementUrl);
                    }
                });
            }
        }.execute(url);
    }
}
