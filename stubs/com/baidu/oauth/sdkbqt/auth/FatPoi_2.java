// Stand-in for the Baidu OAuth SDK's loading toggle (SDK not served): shows (0) or hides (1) the web view's loading dialog on the UI thread.
package com.baidu.oauth.sdkbqt.auth;

import oauth.LoadingDialog;

public class FatPoi_2 implements Runnable {
    public final int mode;
    public final EdgeTag_2 entry;

    public FatPoi_2(int mode, EdgeTag_2 entry) {
        this.mode = mode;
        this.entry = entry;
    }

    @Override
    public void run() {
        ZenleTo_2 webView = entry.BackWater;
        if (mode == 0) {
            if (webView.CameraMask == null) {
                webView.CameraMask = new LoadingDialog(webView.getContext());
            }
            webView.CameraMask.show();
        } else if (webView.CameraMask != null) {
            webView.CameraMask.dismiss();
        }
    }
}
