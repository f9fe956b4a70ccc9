// Stand-in for the GDT (Tencent Youlianghui) ad SDK, which no registry serves: only the members the
// aggregator calls. The network's answer (adnetwork.AdNetworks) decides the load: onADReceive / onVideoCached or
// onNoAD. A loaded ad shows as a plain dialog; dismissing it closes the ad. One ad shows once.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

import adnetwork.AdNetworks;

public class UnifiedInterstitialAD extends LiteAbstractAD {
    private final Activity activity;
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private DownloadConfirmListener downloadConfirmListener;
    private VideoOption videoOption;
    private boolean loaded;
    private boolean shown;
    private boolean destroyed;
    private Dialog dialog;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
        videoOption = option;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener listener) {
        mediaListener = listener;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
        downloadConfirmListener = listener;
    }

    public void loadAD() {
        load(false);
    }

    public void loadFullScreenAD() {
        load(true);
    }

    private void load(final boolean video) {
        AdNetworks.request(posId, new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                loaded = true;
                listener.onADReceive();
                if (video) {
                    listener.onVideoCached();
                }
                listener.onRenderSuccess();
            }
        }, new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    listener.onNoAD(new AdError(AdNetworks.NO_FILL_CODE, AdNetworks.NO_FILL_MSG));
                }
            }
        });
    }

    @Override
    public boolean isValid() {
        return loaded && !shown && !destroyed;
    }

    public void show() {
        showIn(activity);
    }

    public void show(Activity host) {
        showIn(host);
    }

    public void showFullScreenAD(Activity host) {
        showIn(host);
    }

    private void showIn(Activity host) {
        if (!isValid()) {
            return;
        }
        shown = true;
        dialog = new Dialog(host);
        TextView ad = new TextView(host);
        ad.setText("GDT interstitial " + posId);
        ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onADClicked();
            }
        });
        dialog.setContentView(ad);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                dialog = null;
                if (mediaListener != null) {
                    mediaListener.onVideoPageClose();
                }
                listener.onADClosed();
            }
        });
        dialog.show();
        listener.onADOpened();
        listener.onADExposure();
        if (mediaListener != null) {
            mediaListener.onVideoStart();
        }
    }

    public void close() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void destroy() {
        destroyed = true;
    }
}
