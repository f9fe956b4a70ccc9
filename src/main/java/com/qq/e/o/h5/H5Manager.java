/*
 * Drives an H5 ad page inside one shared BridgeWebView. initWith creates the app download manager,
 * then requestH5Ad sends terminal info and a stored version string to the server; a non-empty page
 * URL in the reply makes prepareWebView register the JavaScript bridge handlers and load that
 * page. The page then calls back through these handlers to signal readiness, report responses,
 * start APK downloads, open a browser or launch deep links. Outcomes reach the caller through
 * H5ADListener, and onInit always arrives on the main thread. The view and the download manager
 * live in the singleton until destroyWebView clears the view.
 */
package com.qq.e.o.h5;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.qq.e.o.data.HXADHttpUtil;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.data.model.DeepLink;
import com.qq.e.o.dl.AppDownloadManager;
import com.qq.e.o.simpl.impl.utils.TInfoUtil;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.RunUtil;
import com.qq.e.o.utils.Utils;
import com.qq.e.o.web.BridgeHandler;
import com.qq.e.o.web.BridgeWebView;
import com.qq.e.o.web.CallBackFunction;

import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class H5Manager {
    /**
     * Set by initWith's main-thread task or by prepareWebView, and cleared only by destroyWebView;
     * launchDeepLink and openFallbackUrl take their Context from it.
     */
    private BridgeWebView webView;
    /**
     * Created once from the application context and then reused; the noticeAndroidDown handler
     * reaches it through the singleton.
     */
    private AppDownloadManager downloadManager;

    /**
     * Initialization-on-demand holder: the JVM creates the single instance when Holder is first
     * used, with no explicit locking.
     */
    public static final class Holder {
        private static final H5Manager instance = new H5Manager();

        private Holder() {
        }

        public static H5Manager getInstance() {
            return instance;
        }
    }

    public static H5Manager get() {
        return Holder.getInstance();
    }

    /**
     * Removes the view from its parent before destroying it, and nulling the field lets a later
     * prepareWebView build a fresh view. An exception is logged, and the field stays set if the
     * failure comes before the last step.
     */
    public void destroyWebView() {
        if (webView != null) {
            try {
                ViewGroup viewGroup = (ViewGroup) webView.getParent();
                if (viewGroup != null) {
                    viewGroup.removeView(webView);
                }
                webView.removeAllViews();
                webView.destroy();
                webView = null;
            } catch (Exception e) {
                ILog.p(e);
            }
        }
    }

    public AppDownloadManager getAppDownloadManager() {
        return downloadManager;
    }

    public BridgeWebView getWebView() {
        return webView;
    }

    /**
     * Creates only the download manager, does nothing on later calls, and requests no ad.
     */
    public void init(final Context context) {
        if (downloadManager == null) {
            downloadManager = new AppDownloadManager(context.getApplicationContext());
        }
    }

    /**
     * synchronized keeps two concurrent callers from both creating a download manager. The view is
     * built in a task posted to the main thread while the ad request starts at once; if
     * prepareWebView runs before that task, it builds the view itself.
     */
    public synchronized void initWith(final Context context, final H5ADListener listener) {
        if (downloadManager == null) {
            downloadManager = new AppDownloadManager(context.getApplicationContext());
        }
        RunUtil.get().mainThread().execute(new Runnable() {
            public void run() {
                webView = new BridgeWebView(context.getApplicationContext());
            }
        });
        requestH5Ad(context.getApplicationContext(), listener);
    }

    /**
     * Maps failures to onInit codes: 1 when the HTTP call fails, 2 when the body does not parse, 3
     * when it has no page URL. Success (code 0) comes later, from the page through
     * noriceBridgeSuccess.
     */
    private void requestH5Ad(final Context context, final H5ADListener h5ADListener) {
        AdH5Req adH5Req = new AdH5Req();
        adH5Req.setTInfo(TInfoUtil.getTInfo(context));
        // The stored version string goes out with the request, and the server's tvc replaces it
        // only after a reply with a usable page URL.
        adH5Req.setTvc(Utils.getString(context, "YV92X2g1X3Zlcg=="));
        HXADHttpUtil.sendAdH5Req(adH5Req, new HttpUtil.HttpUtilCallback() {
            public void onFailed(int i, Throwable e) {
                notifyInit(h5ADListener, false, 1);
            }

            public void onSuccess(int i, String s) {
                AdH5Resp adH5Resp = (AdH5Resp) JsonUtil.parseObject(s, AdH5Resp.class);
                if (adH5Resp != null) {
                    String tvc = adH5Resp.getTvc();
                    String tu = adH5Resp.getTu();
                    // Only a non-empty tu goes further: the page is loaded and both tvc and tu are
                    // saved. For example, a reply with an empty tu but a tvc set saves nothing and
                    // reports code 3.
                    if (!TextUtils.isEmpty(tu)) {
                        prepareWebView(context, tu, h5ADListener);
                        Utils.setString(context, "YV92X2g1X3Zlcg==", tvc);
                        Utils.setString(context, "YV92X2g1X3VybA==", tu);
                        return;
                    }
                    notifyInit(h5ADListener, false, 3);
                    return;
                }
                notifyInit(h5ADListener, false, 2);
            }
        });
    }

    /**
     * Posts to the main thread so onInit runs there whatever thread the HTTP callback used; a null
     * listener skips the post.
     */
    private void notifyInit(final H5ADListener h5ADListener, final boolean success, final int i) {
        if (h5ADListener != null) {
            RunUtil.get().mainThread().execute(new Runnable() {
                public void run() {
                    h5ADListener.onInit(success, i);
                }
            });
        }
    }

    /**
     * Registers every bridge handler before loadUrl so they exist once the page starts calling;
     * the handlers capture the context and the listener passed in here.
     */
    private void prepareWebView(final Context context, String str, final H5ADListener h5ADListener) {
        ILog.e("prepareWebView: url=" + str + " web view = " + webView);
        if (webView == null) {
            webView = new BridgeWebView(context.getApplicationContext());
        }
        // Readiness signal: a Resp with isSuccess true gives onInit(true, 0), any other parsed
        // Resp gives code 4. An empty or unparseable payload notifies nothing, yet the page is
        // always answered "success".
        webView.registerHandler("noriceBridgeSuccess", new BridgeHandler() {
            public void handler(String str, CallBackFunction callBackFunction) {
                if (!TextUtils.isEmpty(str)) {
                    Resp resp = (Resp) JsonUtil.parseObject(str, Resp.class);
                    if (resp != null) {
                        if (resp.isSuccess()) {
                            notifyInit(h5ADListener, true, 0);
                        } else {
                            notifyInit(h5ADListener, false, 4);
                        }
                    }
                }
                callBackFunction.onCallBack("success");
            }
        });
        // Answers at once with terminal info built by the same TInfoUtil call the ad request uses.
        webView.registerHandler("getTerminalInfo", new BridgeHandler() {
            public void handler(String str, CallBackFunction callBackFunction) {
                callBackFunction.onCallBack(JsonUtil.toJSON(TInfoUtil.getTInfo(context)));
            }
        });
        // Parsing and reporting run on RunUtil's executor, off the bridge callback; an empty
        // payload, bad JSON or an empty URL list is dropped without notice.
        webView.registerHandler("responseAd", new BridgeHandler() {
            public void handler(final String data, CallBackFunction callBackFunction) {
                RunUtil.get().execute(new Runnable() {
                    public void run() {
                        if (!TextUtils.isEmpty(data)) {
                            Report report = (Report) JsonUtil.parseObject(data, Report.class);
                            if (report != null) {
                                List<String> responseUrl = report.getResponseUrl();
                                if (responseUrl != null && !responseUrl.isEmpty()) {
                                    HttpUtil.reportList(responseUrl);
                                }
                            }
                        }
                    }
                });
            }
        });
        // Runs on RunUtil's executor; the parsed DL supplies the URL, app name and package, the
        // raw JSON is passed too, and the remaining arguments are zero or empty.
        webView.registerHandler("noticeAndroidDown", new BridgeHandler() {
            public void handler(final String data, CallBackFunction callBackFunction) {
                RunUtil.get().execute(new Runnable() {
                    public void run() {
                        if (!TextUtils.isEmpty(data)) {
                            Locale.getDefault();
                            ILog.e("data=" + data);
                            DL dl = (DL) JsonUtil.parseObject(data, DL.class);
                            if (dl != null) {
                                get().getAppDownloadManager().downloadApk(dl.getCurl(), dl.getAppName(), dl.getAppPkg(), 0, "", 0L, data);
                            }
                        }
                    }
                });
            }
        });
        // Calls onADClick directly on the bridge's calling thread, unlike onInit, and ignores the
        // payload.
        webView.registerHandler("noticeClicked", new BridgeHandler() {
            public void handler(String str, CallBackFunction callBackFunction) {
                H5ADListener listener = h5ADListener;
                if (listener != null) {
                    listener.onADClick();
                }
            }
        });
        // Requires a non-empty clickUrl key. The whole JSON text, not just the URL, goes to
        // Utils.openDestUrlWebView, the same shape that openFallbackUrl builds from AL. Malformed
        // JSON only prints a stack trace.
        webView.registerHandler("open_browser", new BridgeHandler() {
            public void handler(String str, CallBackFunction callBackFunction) {
                try {
                    JSONObject jSONObject = new JSONObject(str);
                    if (jSONObject.has("clickUrl") && !TextUtils.isEmpty(jSONObject.optString("clickUrl", ""))) {
                        Utils.openDestUrlWebView(context, str);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // Parse and launch exceptions are logged; a payload that parses to null makes
        // launchDeepLink return at once.
        webView.registerHandler("handleDeepLink", new BridgeHandler() {
            public void handler(String str, CallBackFunction callBackFunction) {
                if (!TextUtils.isEmpty(str)) {
                    try {
                        H5Manager.this.launchDeepLink((DeepLink) JsonUtil.parseObject(str, DeepLink.class));
                    } catch (Exception e) {
                        ILog.p(e);
                    }
                }
            }
        });
        webView.loadUrl(str);
    }

    /**
     * Every failure path reports actionFailed and then tries the fallback: an empty link, an
     * unparseable URI, Utils.queryIntent returning false, or startActivity throwing. actionSuccess
     * is reported only after startActivity returns.
     */
    private void launchDeepLink(DeepLink deepLink) {
        if (deepLink == null) {
            return;
        }
        String deepLink2 = deepLink.getDeepLink();
        String fallbackUrl = deepLink.getFallbackUrl();
        int fallbackType = deepLink.getFallbackType();
        String packageName = deepLink.getPackageName();
        List<String> actionSuccess = deepLink.getActionSuccess();
        List<String> actionFailed = deepLink.getActionFailed();
        if (TextUtils.isEmpty(deepLink2)) {
            reportUrls(actionFailed);
            openFallbackUrl(fallbackType, fallbackUrl);
            return;
        }
        Uri uri = null;
        try {
            uri = Uri.parse(deepLink2);
        } catch (Exception unused) {
        }
        if (uri == null) {
            reportUrls(actionFailed);
            openFallbackUrl(fallbackType, fallbackUrl);
            return;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(uri);
        intent.addFlags(268435456);
        // Takes its Context from the web view, so this relies on destroyWebView not having run in
        // the meantime.
        if (Utils.queryIntent(webView.getContext(), intent)) {
            try {
                webView.getContext().startActivity(intent);
                if (actionSuccess != null && !actionSuccess.isEmpty()) {
                    HttpUtil.reportList(actionSuccess);
                }
            } catch (Exception unused2) {
                reportUrls(actionFailed);
                openFallbackUrl(fallbackType, fallbackUrl);
            }
        } else {
            reportUrls(actionFailed);
            openFallbackUrl(fallbackType, fallbackUrl);
        }
    }

    /**
     * Opens something only for fallback type 1 with a non-empty URL. For example, type 0 or 2, or
     * type 1 with an empty URL, returns at once. The URL is wrapped in AL so
     * Utils.openDestUrlWebView gets the same JSON shape that the open_browser handler passes.
     */
    private void openFallbackUrl(int i, String str) {
        if (i != 1 || TextUtils.isEmpty(str)) {
            return;
        }
        AL clickData = new AL();
        clickData.setCurl(str);
        String str2 = null;
        try {
            // A serialization failure leaves str2 null, so nothing is opened.
            str2 = JsonUtil.toJSON(clickData);
        } catch (Exception unused) {
        }
        if (!TextUtils.isEmpty(str2)) {
            Utils.openDestUrlWebView(webView.getContext(), str2);
        }
    }

    /**
     * Skips reporting for a null or empty list.
     */
    private void reportUrls(List<String> list) {
        if (list != null && !list.isEmpty()) {
            HttpUtil.reportList(list);
        }
    }

}
