// Stand-in for the GDT (Tencent Youlianghui) ad SDK, which no registry serves: only the members the
// aggregator calls. One loaded native express ad: a plain text view, rendered on render().
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.pi.LADI;

public class NativeExpressADView extends FrameLayout implements LADI, IBidding {
    /** The winning price sent for this ad, -1 until a win is reported. */
    private int winPrice = -1;
    /** The price bid with and the reason of a reported loss, -1 until set. */
    private int bidPrice = -1;
    private int lossReason = -1;
    private final String requestId = java.util.UUID.randomUUID().toString();

    private final String posId;
    private final NativeExpressAD.NativeExpressADListener listener;
    private final AdData boundData = new AdData(1);
    private NativeExpressMediaListener mediaListener;
    private DownloadConfirmListener downloadConfirmListener;
    private boolean destroyed;
    private boolean exposed;

    NativeExpressADView(Context context, String posId, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.posId = posId;
        this.listener = listener;
    }

    public AdData getBoundData() {
        return boundData;
    }

    @Override
    public boolean isValid() {
        return !destroyed;
    }

    public void setMediaListener(NativeExpressMediaListener listener) {
        mediaListener = listener;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
        downloadConfirmListener = listener;
    }

    public void render() {
        if (destroyed) {
            listener.onRenderFail(this);
            return;
        }
        removeAllViews();
        TextView ad = new TextView(getContext());
        ad.setText("GDT native " + posId);
        ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onADClicked(NativeExpressADView.this);
            }
        });
        addView(ad);
        listener.onRenderSuccess(this);
        if (isAttachedToWindow()) {
            expose();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getChildCount() > 0) {
            expose();
        }
    }

    private void expose() {
        if (!exposed && !destroyed) {
            exposed = true;
            listener.onADExposure(this);
        }
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }

    @Override
    public void sendWinNotification(int price) {
        winPrice = price;
    }

    @Override
    public void sendLossNotification(int price, int reason, String adnId) {
        lossReason = reason;
    }

    @Override
    public void setBidECPM(int price) {
        bidPrice = price;
    }

    /** The ad's price; -1 until a bid price is set. */
    public int getECPM() {
        return bidPrice;
    }

    @Override
    public java.util.Map<String, Object> getExtraInfo() {
        java.util.Map<String, Object> info = new java.util.HashMap<>();
        info.put("request_id", requestId);
        return info;
    }
}
