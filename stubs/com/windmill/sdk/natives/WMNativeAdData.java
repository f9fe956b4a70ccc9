// Stand-in for the ToBid / WindMill ad SDK, which no registry serves: only the members the
// aggregator calls. One loaded express native ad: a plain text view rendered on render().
package com.windmill.sdk.natives;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

public class WMNativeAdData {
    private final TextView view;
    private final AdInfo info;
    private NativeAdInteractionListener listener;
    private DislikeInteractionCallback dislikeCallback;
    private boolean destroyed;

    public interface NativeAdInteractionListener {
        void onADExposed(AdInfo info);

        void onADClicked(AdInfo info);

        void onADRenderSuccess(AdInfo info, View view, float width, float height);

        void onADError(AdInfo info, WindMillError error);
    }

    public interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }

    WMNativeAdData(Context context, String placementId) {
        info = new AdInfo(placementId, "0");
        view = new TextView(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                if (listener != null && !destroyed) {
                    listener.onADExposed(info);
                }
            }
        };
        view.setText("ToBid native " + placementId);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onADClicked(info);
            }
        });
    }

    public boolean isExpressAd() {
        return true;
    }

    public void setInteractionListener(NativeAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    public View getExpressAdView() {
        return view;
    }

    public void render() {
        if (listener == null) {
            return;
        }
        if (destroyed) {
            listener.onADError(info, new WindMillError(6001, "ad destroyed"));
        } else {
            listener.onADRenderSuccess(info, view, view.getWidth(), view.getHeight());
        }
    }

    public void destroy() {
        destroyed = true;
    }
}
