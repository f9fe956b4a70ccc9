// Stand-in for the CSJ / GroMore (Pangle) ad SDK, which no registry serves: only the members the
// aggregator calls. A loaded splash is a plain view put in the container, closed after five seconds (close type 2,
// count-down over).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.ViewGroup;
import android.widget.TextView;

import adnetwork.AdNetworks;

public class CSJSplashAd {
    private final Context context;
    private final String codeId;
    private SplashAdListener listener;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    CSJSplashAd(Context context, String codeId) {
        this.context = context;
        this.codeId = codeId;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        TextView view = new TextView(context);
        view.setText("CSJ splash " + codeId);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSplashAdClick(this);
            }
        });
        container.addView(view);
        AdNetworks.post(() -> {
            if (listener != null) {
                listener.onSplashAdShow(this);
            }
        });
        new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onSplashAdClose(CSJSplashAd.this, 2);
                }
            }
        }.start();
    }
}
