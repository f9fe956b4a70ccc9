/*
 * Full-screen page reached from the download dialog that shows either an app's permission list or
 * its privacy policy page. start() packs the display type, the permission list and the privacy URL
 * into the launch intent. onCreate binds the views first, then showContent reads the intent and
 * shows the ListView for permissions or a WebView for the policy. A back button finishes the page.
 */
package com.qq.e.o.ads.v2.download;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.qq.e.o.utils.Utils;

import java.util.ArrayList;

public class HXDownloadPrivacyActivity extends Activity {
    public static final int TYPE_PERMISSION = 0;
    public static final int TYPE_PRIVACY = 1;
    static final String KEY_TYPE = "key_type";
    static final String KEY_PERMISSIONS = "key_permissions";
    static final String KEY_PRIVACY_URL = "key_privacy_url";
    private TextView titleView;
    private WebView webView;
    private ListView permissionList;

    public static void start(Context context, int type, ArrayList<String> permissions, String privacyUrl) {
        Intent intent = new Intent(context, HXDownloadPrivacyActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putStringArrayListExtra(KEY_PERMISSIONS, permissions);
        intent.putExtra(KEY_PRIVACY_URL, privacyUrl);
        // NEW_TASK is added because the caller passes a plain Context, which may not be an
        // Activity, and starting an activity from such a context requires this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Utils.getLayoutByName(this, "hx_download_privacy_activity"));
        // Views must be bound before showContent, which uses titleView, webView and
        // permissionList.
        initViews();
        showContent();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void showContent() {
        // A missing type extra defaults to the permission view.
        if (getIntent().getIntExtra(KEY_TYPE, TYPE_PERMISSION) == TYPE_PERMISSION) {
            titleView.setText("权限列表");
            webView.setVisibility(View.GONE);
            permissionList.setVisibility(View.VISIBLE);
            ArrayList<String> permissions = getIntent().getStringArrayListExtra(KEY_PERMISSIONS);
            // An empty permission list leaves the list without an adapter, so nothing is shown.
            if (!permissions.isEmpty()) {
                ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, permissions);
                permissionList.setAdapter(adapter);
            }
        } else {
            titleView.setText("隐私政策");
            permissionList.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            String privacyUrl = getIntent().getStringExtra(KEY_PRIVACY_URL);
            // An empty URL leaves the web view visible but blank, and no settings are applied.
            if (!privacyUrl.isEmpty()) {
                // 设置web属性
                WebSettings ws = webView.getSettings();
                ws.setBuiltInZoomControls(false);
                // Wide viewport together with overview mode scales the page to fit the screen
                // width.
                ws.setUseWideViewPort(true);    // 调整图片至适合webview的大小
                ws.setLoadWithOverviewMode(true);  // 缩放至屏幕大小
                ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);    // 支持内容重新布局
                ws.setJavaScriptEnabled(true);
                webView.setVerticalScrollBarEnabled(false);
                webView.loadUrl(privacyUrl);
            }
        }
    }

    private void initViews() {
        findViewById(Utils.getIdByName(this, "hx_iv_back")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon closes only this page and returns to whatever started it.
                HXDownloadPrivacyActivity.this.finish();
            }
        });
        titleView = findViewById(Utils.getIdByName(this, "hx_tv_title"));
        webView = findViewById(Utils.getIdByName(this, "hx_wv_privacy"));
        permissionList = findViewById(Utils.getIdByName(this, "hx_lv_permission"));
    }
}
