/*
 * Adapts the com.qq.e NativeExpressAD listener callbacks for a NativeAdHost. onADLoaded wraps each
 * loaded view in an ExpressAdHolder, records it in the host's adHolders map keyed by that view,
 * and hands the holder list to the host's loadCallback in a SparseArray. Later per-view events
 * look the holder up by its view and, when it has an interactionCallback, pass that callback a
 * fresh SparseArray tagged with an event-specific code. Closing also drops the holder from the map
 * and destroys the view, and a no-ad result goes to NativeAdHost.notifyError.
 */
package adholder;

import ad.bridge.TextMath;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One dispatcher serves every view from a load, so it tells them apart only through the host's
 * map, where the view object is the key.
 */
public final class NativeExpressAdDispatcher implements NativeExpressAD.NativeExpressADListener {
    /**
     * Shared with the holders it creates: each holder's host field points back to this same
     * object.
     */
    public final NativeAdHost host;

    public NativeExpressAdDispatcher(NativeAdHost nativeAdHost) {
        this.host = nativeAdHost;
    }

    @Override
    public final void onADClicked(NativeExpressADView nativeExpressADView) {
        com.bumptech.glide.BackWater_2.BackWater("onADClicked nativeExpressADView = " + nativeExpressADView);
        // While the map is still null, or the view was never registered, the event is dropped
        // without any callback.
        ConcurrentHashMap concurrentHashMap = this.host.adHolders;
        if (concurrentHashMap != null) {
            ExpressAdHolder expressAdHolder = (ExpressAdHolder) concurrentHashMap.get(nativeExpressADView);
            if (!(expressAdHolder == null || expressAdHolder.interactionCallback == null)) {
                SparseArray sparseArray = new SparseArray();
                // Each event differs only in the code it passes here: 60004 for a click, 60006 for
                // a close, 60009 for an exposure, 60016 for a render failure and 60017 for a
                // render success.
                TextMath.putSparseIntClass(60004, sparseArray, -99999987, -99999985, Void.class);
                expressAdHolder.interactionCallback.apply(sparseArray);
            }
        }
    }

    @Override
    public final void onADClosed(NativeExpressADView nativeExpressADView) {
        com.bumptech.glide.BackWater_2.BackWater("onADClosed nativeExpressADView = " + nativeExpressADView);
        NativeAdHost nativeAdHost = this.host;
        ConcurrentHashMap concurrentHashMap = nativeAdHost.adHolders;
        if (concurrentHashMap != null) {
            ExpressAdHolder expressAdHolder = (ExpressAdHolder) concurrentHashMap.get(nativeExpressADView);
            if (!(expressAdHolder == null || expressAdHolder.interactionCallback == null)) {
                SparseArray sparseArray = new SparseArray();
                TextMath.putSparseIntClass(60006, sparseArray, -99999987, -99999985, Void.class);
                expressAdHolder.interactionCallback.apply(sparseArray);
            }
            // The holder is removed even when it had no callback, so a closed view is no longer
            // found by later events for it.
            nativeAdHost.adHolders.remove(nativeExpressADView);
        }
        // Destroy runs after the close callback, so the callback still sees a live view, and it
        // runs even when no holder was found.
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }
    }

    @Override
    public final void onADExposure(NativeExpressADView nativeExpressADView) {
        com.bumptech.glide.BackWater_2.BackWater("onADExposure nativeExpressADView = " + nativeExpressADView);
        ConcurrentHashMap concurrentHashMap = this.host.adHolders;
        if (concurrentHashMap != null) {
            ExpressAdHolder expressAdHolder = (ExpressAdHolder) concurrentHashMap.get(nativeExpressADView);
            if (!(expressAdHolder == null || expressAdHolder.interactionCallback == null)) {
                SparseArray sparseArray = new SparseArray();
                TextMath.putSparseIntClass(60009, sparseArray, -99999987, -99999985, Void.class);
                expressAdHolder.interactionCallback.apply(sparseArray);
            }
        }
    }

    /**
     * Leaving the application is not forwarded to any callback.
     */
    @Override
    public final void onADLeftApplication(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onADLoaded(List list) {
        com.bumptech.glide.BackWater_2.BackWater("onADLoaded express list = " + list + " list.size = " + (list != null ? list.size() : 0));
        NativeAdHost nativeAdHost = this.host;
        // Without a loadCallback, or with a null list, nothing is registered, so later events for
        // these views find no holder.
        if (nativeAdHost.loadCallback != null && list != null) {
            SparseArray sparseArray = new SparseArray();
            ArrayList arrayList = new ArrayList(list.size());
            // The map is created lazily here and reused across loads, so holders from earlier
            // loads stay until their views close.
            if (nativeAdHost.adHolders == null) {
                nativeAdHost.adHolders = new ConcurrentHashMap();
            }
            // Wrap each loaded view in a holder and register it for later callbacks
            for (NativeExpressADView nativeExpressADView : (List<NativeExpressADView>) list) {
                ExpressAdHolder expressAdHolder = new ExpressAdHolder();
                // Each holder starts not consumed, and its interactionCallback is not set here, so
                // events reach it only after other code assigns one.
                expressAdHolder.consumed = false;
                expressAdHolder.host = nativeAdHost;
                expressAdHolder.adView = nativeExpressADView;
                arrayList.add(expressAdHolder);
                nativeAdHost.adHolders.put(nativeExpressADView, expressAdHolder);
            }
            // The holder list under 50015 keeps the SDK's order; an empty list still triggers the
            // callback with an empty list and code 60000.
            sparseArray.put(50015, arrayList);
            sparseArray.put(-99999987, 60000);
            sparseArray.put(-99999985, null);
            nativeAdHost.loadCallback.apply(sparseArray);
        }
    }

    @Override
    public final void onNoAD(AdError adError) {
        com.bumptech.glide.BackWater_2.BackWater("onNoAD adError = " + adError);
        // Nothing is registered on this path; the error is reported through the host alone.
        NativeAdHost.notifyError(this.host, adError);
    }

    @Override
    public final void onRenderFail(NativeExpressADView nativeExpressADView) {
        com.bumptech.glide.BackWater_2.BackWater("onRenderFail nativeExpressADView = " + nativeExpressADView);
        ConcurrentHashMap concurrentHashMap = this.host.adHolders;
        if (concurrentHashMap != null) {
            ExpressAdHolder expressAdHolder = (ExpressAdHolder) concurrentHashMap.get(nativeExpressADView);
            if (!(expressAdHolder == null || expressAdHolder.interactionCallback == null)) {
                SparseArray sparseArray = new SparseArray();
                TextMath.putSparseIntClass(60016, sparseArray, -99999987, -99999985, Void.class);
                expressAdHolder.interactionCallback.apply(sparseArray);
            }
        }
    }

    @Override
    public final void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        com.bumptech.glide.BackWater_2.BackWater("onRenderSuccess nativeExpressADView = " + nativeExpressADView);
        ConcurrentHashMap concurrentHashMap = this.host.adHolders;
        if (concurrentHashMap != null) {
            ExpressAdHolder expressAdHolder = (ExpressAdHolder) concurrentHashMap.get(nativeExpressADView);
            if (!(expressAdHolder == null || expressAdHolder.interactionCallback == null)) {
                SparseArray sparseArray = new SparseArray();
                TextMath.putSparseIntClass(60017, sparseArray, -99999987, -99999985, Void.class);
                // Only a render success adds values beyond the event code, here -1 and -2 under
                // keys 50014 and 50016.
                TextMath.putSparseInts(-1, sparseArray, 50014, -2, 50016);
                expressAdHolder.interactionCallback.apply(sparseArray);
            }
        }
    }
}
