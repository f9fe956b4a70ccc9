/*
 * Reports whether the source's lite ad is usable, returning 2 when it exists and is valid and 4
 * when it is null or invalid.
 */
package ad.bridge;

import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

public final class LiteValidityTask implements Callable {

    public final AppStatusSource statusSource;

    public LiteValidityTask(AppStatusSource source) {
        this.statusSource = source;
    }

    @Override
    public Object call() {
        LiteAbstractAD ad = this.statusSource.liteAd;
        if (ad == null || !ad.isValid()) {
            return 4;
        }
        return 2;
    }
}
