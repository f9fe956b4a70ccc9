/*
 * Receives unified native ad load results and forwards them to the PoiLoader's inner loader. The
 * first non-null ad is wrapped in an AdViewHolder with the loader's context and slot values and
 * reported as a success. An empty list or a no-ad error is reported as a failure.
 */
package ad.bridge;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.Iterator;
import java.util.List;

public final class NativeUnifiedAdListener implements NativeADUnifiedListener {
    public final PoiLoader loader;

    public NativeUnifiedAdListener(PoiLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onADLoaded(List<NativeUnifiedADData> ads) {
        if (ads != null && ads.size() > 0) {
            // only the first non-null ad is reported
            Iterator<NativeUnifiedADData> iterator = ads.iterator();
            while (iterator.hasNext()) {
                NativeUnifiedADData nativeUnifiedADData = iterator.next();
                if (nativeUnifiedADData != null) {
                    loader.loader.notifyAdSuccess(new AdViewHolder(loader, nativeUnifiedADData, loader.context, loader.slotValueSet), loader.slotValueSet);
                    break;
                }
            }
        } else {
            // A null or empty list fails with code 80001, but a list holding only nulls reports
            // nothing.
            loader.loader.notifyAdFailed(80001, "load list is empty");
        }
    }

    @Override
    public final void onNoAD(AdError adError) {
        if (adError != null) {
            // Passes the SDK's own code and message through; a null error falls back to code
            // 80001.
            loader.loader.notifyAdFailed(adError.getErrorCode(), adError.getErrorMsg());
        } else {
            loader.loader.notifyAdFailed(80001, "error is null");
        }
    }
}
