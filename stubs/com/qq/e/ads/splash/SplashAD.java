// Stand-in for the GDT (Tencent Youlianghui) ad SDK, which no registry serves: only the members the
// aggregator calls. The network's answer (adnetwork.AdNetworks) decides: no fill reports onNoAD; an ad is a plain
// view put in the container, counted down for five seconds, then dismissed.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

import adnetwork.AdNetworks;

public class SplashAD {
    /** Present while the SDK is linked (the aggregator reads it to probe for the SDK). */
    public static int g = 1;

    private static final long SHOW_MILLIS = 5000;

    private final Activity activity;
    private final String posId;
    private final SplashADListener listener;
    private DownloadConfirmListener downloadConfirmListener;

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
        downloadConfirmListener = listener;
    }

    public void showAd(final ViewGroup container) {
        AdNetworks.request(posId, new Runnable() {
            @Override
            public void run() {
                listener.onADLoaded(System.currentTimeMillis() + 30 * 60 * 1000);
                TextView ad = new TextView(activity);
                ad.setText("GDT splash " + posId);
                ad.setGravity(Gravity.CENTER);
                ad.setBackgroundColor(Color.DKGRAY);
                ad.setTextColor(Color.WHITE);
                ad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onADClicked();
                    }
                });
                container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                listener.onADPresent();
                listener.onADExposure();
                new CountDownTimer(SHOW_MILLIS, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        listener.onADTick(millisUntilFinished);
                    }

                    @Override
                    public void onFinish() {
                        listener.onADDismissed();
                    }
                }.start();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onNoAD(new AdError(AdNetworks.NO_FILL_CODE, AdNetworks.NO_FILL_MSG));
            }
        });
    }
}
