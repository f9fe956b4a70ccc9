// Stand-in for the GDT (Tencent Youlianghui) ad SDK, which no registry serves: only the members the
// aggregator and the GroMore splash adapter call. The network's answer (adnetwork.AdNetworks) decides: no fill
// reports onNoAD; an ad is a plain view put in the container, counted down for five seconds, then dismissed, or,
// fetched only, just reported loaded. Valid from load until dismissed or expired; its zoom-out picture is a
// snapshot of that view.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

import adnetwork.AdNetworks;

public class SplashAD extends LiteAbstractAD {
    /** Present while the SDK is linked (the aggregator reads it to probe for the SDK). */
    public static int g = 1;

    private static final long SHOW_MILLIS = 5000;

    private final Activity activity;
    private final String posId;
    private final SplashADListener listener;
    private DownloadConfirmListener downloadConfirmListener;
    private View shown;
    private long expireTime;
    private boolean dismissed;
    private boolean fetched;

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
                expireTime = System.currentTimeMillis() + 30 * 60 * 1000;
                listener.onADLoaded(expireTime);
                TextView ad = new TextView(activity);
                shown = ad;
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
                        dismissed = true;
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

    /** Loads the ad without showing it: the network's answer comes back as onADLoaded or onNoAD. */
    public void fetchAdOnly() {
        AdNetworks.request(posId, new Runnable() {
            @Override
            public void run() {
                expireTime = System.currentTimeMillis() + 30 * 60 * 1000;
                fetched = true;
                listener.onADLoaded(expireTime);
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onNoAD(new AdError(AdNetworks.NO_FILL_CODE, AdNetworks.NO_FILL_MSG));
            }
        });
    }

    /** fetchAdOnly for the full-screen form (the stand-in's ad looks the same). */
    public void fetchFullScreenAdOnly() {
        fetchAdOnly();
    }

    @Override
    public boolean isValid() {
        return (shown != null || fetched) && !dismissed && System.currentTimeMillis() < expireTime;
    }

    public Bitmap getZoomOutBitmap() {
        if (shown == null || shown.getWidth() == 0 || shown.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(shown.getWidth(), shown.getHeight(), Bitmap.Config.ARGB_8888);
        shown.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The zoom-out has ended: the ad's view leaves its container. */
    public void zoomOutAnimationFinish() {
        if (shown != null && shown.getParent() instanceof ViewGroup) {
            ((ViewGroup) shown.getParent()).removeView(shown);
        }
    }
}
