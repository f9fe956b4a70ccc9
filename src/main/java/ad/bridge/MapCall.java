/*
 * Callable that passes its map to AdSdkBridge.processParams and returns the result, so the work
 * can be submitted to an executor.
 */
package ad.bridge;

import java.util.Map;
import java.util.concurrent.Callable;

public final class MapCall implements Callable<Object> {
    public final Map map;

    public MapCall(AdSdkBridge adSdkBridge, Map map) {
        this.map = map;
    }

    @Override
    public final Object call() {
        return AdSdkBridge.processParams(this.map);
    }
}
