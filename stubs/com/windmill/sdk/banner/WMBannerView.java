// Stand-in for the ToBid / WindMill ad SDK, which no registry serves: only the members the
// aggregator calls. A loaded banner is a plain text view in this frame, shown once it is attached.
package com.windmill.sdk.banner;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import adnetwork.AdNetworks;

public class WMBannerView extends FrameLayout {
    private WMBannerAdListener listener;
    private boolean autoAnimation;
    private boolean ready;
    private boolean shown;
    private AdInfo info;

    public WMBannerView(Context context) {
        super(context);
    }

    public void setAutoAnimation(boolean auto) {
        autoAnimation = auto;
    }

    public void setAdListener(WMBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(final WMBannerAdRequest request) {
        final String id = request.getPlacementId();
        AdNetworks.request(id, () -> {
            ready = true;
            info = new AdInfo(id, "0");
            TextView ad = new TextView(getContext());
            ad.setText("ToBid banner " + id);
            ad.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked(info);
                }
            });
            removeAllViews();
            addView(ad);
            if (listener != null) {
                listener.onAdLoadSuccess(id);
            }
            if (isAttachedToWindow()) {
                show();
            }
        }, () -> {
            if (listener != null) {
                listener.onAdLoadError(new WindMillError(AdNetworks.NO_FILL_CODE, AdNetworks.NO_FILL_MSG), id);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (ready) {
            show();
        }
    }

    private void show() {
        if (!shown && listener != null) {
            shown = true;
            listener.onAdShown(info);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void destroy() {
        ready = false;
        removeAllViews();
    }
}
