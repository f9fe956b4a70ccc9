// Stand-in for the Baidu OAuth SDK's sign-in web view (SDK not served): loads pages unless it was torn down, and loads again the page its handler is sent.
package com.baidu.oauth.sdkbqt.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebView;

public class ZenleTo_2 extends WebView {
    /** Set once the view is torn down; no page loads after that. */
    public boolean TelsaVel;

    /** Message 1 carries a url to load (again) while the page has not finished. */
    public final Handler LookMark = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1 && msg.obj instanceof String) {
                HighNet(ZenleTo_2.this, (String) msg.obj);
            }
        }
    };

    public ZenleTo_2(Context context) {
        super(context);
    }

    /** Loads url in the view unless it was torn down. */
    public static void HighNet(ZenleTo_2 view, String url) {
        if (!view.TelsaVel) {
            view.loadUrl(url);
        }
    }

    @Override
    public void destroy() {
        TelsaVel = true;
        LookMark.removeCallbacksAndMessages(null);
        super.destroy();
    }
}
