/*
 * Callable that asks the GDT ad manager to show its open-or-install-app dialog, passing an
 * AdEventRelay with id 4 and the bridge as the listener, and returns the manager's int result; any
 * Throwable is printed and yields 0.
 */
package ad.bridge;

import com.qq.e.comm.managers.GDTAdSdk;

import java.util.concurrent.Callable;

import ads.listener.AdEventRelay;

public final class ShowDialogTask implements Callable<Object> {
    public final AdSdkBridge adSdkBridge;

    public ShowDialogTask(AdSdkBridge adSdkBridge) {
        this.adSdkBridge = adSdkBridge;
    }

    @Override
    public final Object call() {
        int result = 0;
        try {
            result = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new AdEventRelay(4,adSdkBridge));
        } catch (Throwable e) {
            e.printStackTrace();
            result = 0;
        }
        return result;
    }
}
