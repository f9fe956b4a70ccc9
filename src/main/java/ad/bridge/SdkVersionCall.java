/*
 * Callable that returns the integration SDK version string from SDKStatus, so it can be fetched
 * through an executor.
 */
package ad.bridge;

import com.qq.e.comm.managers.status.SDKStatus;

import java.util.concurrent.Callable;

public final class SdkVersionCall implements Callable<Object> {
    public final AdSdkBridge adSdkBridge;

    public SdkVersionCall(AdSdkBridge adSdkBridge) {
        this.adSdkBridge = adSdkBridge;
    }

    @Override
    public final Object call() {
        return SDKStatus.getIntegrationSDKVersion();
    }
}
