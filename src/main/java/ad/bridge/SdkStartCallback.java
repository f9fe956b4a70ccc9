/*
 * Reports how GDT SDK startup ended to the adapter configuration: notifyInitTime gets 0 on failure
 * or 1 on success, along with the start time given at construction and the current time in
 * milliseconds. The failure exception is not passed on.
 */
package ad.bridge;

import com.bytedance.msdk.adapter.gdt.GdtAdapterConfiguration;
import com.qq.e.comm.managers.GDTAdSdk;

public final class SdkStartCallback implements GDTAdSdk.OnStartListener {
    public final GdtAdapterConfiguration configuration;
    public final long startTime;

    public SdkStartCallback(GdtAdapterConfiguration configuration, long startTime) {
        this.configuration = configuration;
        this.startTime = startTime;
    }

    @Override
    public final void onStartFailed(Exception exception) {
        long currentTimeMillis = System.currentTimeMillis();
        this.configuration.notifyInitTime(0, this.startTime, currentTimeMillis);
    }

    @Override
    public final void onStartSuccess() {
        long currentTimeMillis = System.currentTimeMillis();
        this.configuration.notifyInitTime(1, this.startTime, currentTimeMillis);
    }
}
