// Stand-in for the GroMore mediation SDK's native ad base, which no registry serves: one loaded ad
// as the mediation calls it (numeric function ids), reporting its events back through the
// mediation's callback function.
package com.bytedance.msdk.adapter.gdt.base.ad;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;

import java.util.function.Function;

public abstract class MediationNativeAd implements AdnAdapterBaseFunction {
    /** Event keys of the mediation's callback: the event code and the answer type. */
    private static final int KEY_EVENT = -99999987;
    private static final int KEY_TYPE = -99999985;
    private static final int EVENT_SHOW = 1008;
    private static final int EVENT_CLICK = 1009;

    protected final MediationAdLoaderBaseFunction loaderFunction;
    protected final Function callback;
    /** The price the ad won at. */
    public double cpm;
    /** How the ad shows its creative; 5 is video. */
    public int imageMode;
    /** Whether the ad takes part in bidding as the adapter set it up. */
    public boolean biddingFlag;
    /** The ad's facts (title, images, app info ...) by the mediation's keys, once the adapter sent them. */
    public SparseArray nativeValues;

    protected MediationNativeAd(MediationAdLoaderBaseFunction loaderFunction, Function callback) {
        this.loaderFunction = loaderFunction;
        this.callback = callback;
    }

    public ValueSet values() {
        return null;
    }

    public abstract <T> T call(int function, ValueSet values, Class<T> type);

    public abstract Object applyFunction(int function, SparseArray values, Class type);

    public boolean isServerBidding() {
        return loaderFunction != null && loaderFunction.isServerBidding();
    }

    public boolean isClientBidding() {
        return loaderFunction != null && loaderFunction.isClientBidding();
    }

    public boolean isMultiBidding() {
        return loaderFunction != null && loaderFunction.isMultiBidding();
    }

    public void notifyNativeValue(SparseArray values) {
        nativeValues = values;
    }

    public double getCpm() {
        return cpm;
    }

    public int getImageMode() {
        return imageMode;
    }

    /** The ready status (2 ready, 4 not) in the form the caller asked for. */
    public Object isReadyStatusForProto2(Integer status, SparseArray values, Class type) {
        if (type == Boolean.class || type == boolean.class) {
            return status != null && status == 2;
        }
        return status;
    }

    public void notifyOnShowAd() {
        notifyEvent(EVENT_SHOW);
    }

    public void notifyOnClickAd() {
        notifyEvent(EVENT_CLICK);
    }

    private void notifyEvent(int event) {
        if (callback != null) {
            SparseArray<Object> values = new SparseArray<>();
            values.put(KEY_EVENT, event);
            values.put(KEY_TYPE, Void.class);
            callback.apply(values);
        }
    }
}
