// Stand-in for the CSJ / GroMore (Pangle) ad SDK, which no registry serves: only the members the
// aggregator calls. One loaded feed ad: a plain text view rendered on render().
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTFeedAd {
    private final TextView view;
    private MediationExpressRenderListener renderListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private boolean destroyed;

    TTFeedAd(Context context, String codeId) {
        view = new TextView(context);
        view.setText("CSJ feed " + codeId);
        view.setOnClickListener(v -> {
            if (renderListener != null) {
                renderListener.onAdClick();
            }
        });
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        renderListener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    public void render() {
        if (renderListener == null) {
            return;
        }
        if (destroyed) {
            renderListener.onRenderFail(view, "ad destroyed", 4001);
            return;
        }
        renderListener.onRenderSuccess(view, view.getWidth(), view.getHeight(), true);
        renderListener.onAdShow();
    }

    public View getAdView() {
        return view;
    }

    public MediationBaseManager getMediationManager() {
        return new MediationBaseManager() {
            @Override
            public boolean isReady() {
                return !destroyed;
            }

            @Override
            public MediationAdEcpmInfo getShowEcpm() {
                return new MediationAdEcpmInfo("pangle", "0");
            }

            @Override
            public void destroy() {
            }
        };
    }

    public void destroy() {
        destroyed = true;
    }
}
