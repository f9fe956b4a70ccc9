package ad.bridge;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.qq.e.comm.managers.GDTAdSdk;

import java.util.Map;

/**
 * The GDT adapter's bridge to the GDT SDK, as the adapter's SDK calls (SdkVersionCall) keep it.
 * MapCall asks it for the buyer id of a server-bidding request.
 */
public final class AdSdkBridge {
    /** The adapter's init config; its init callback hears the open-or-install dialog's button. */
    public MediationInitConfig initConfig;

    /**
     * Starts the GDT SDK for the adapter and tells config when the start ended and how.
     */
    public void initSdk(android.content.Context context, com.bytedance.msdk.adapter.gdt.GdtAdapterConfiguration config,
                        MediationInitConfig initConfig) {
        this.initConfig = initConfig;
        final long startTime = System.currentTimeMillis();
        GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
            @Override
            public void onStartSuccess() {
                config.notifyInitTime(1, startTime, System.currentTimeMillis());
            }

            @Override
            public void onStartFailed(Exception e) {
                config.notifyInitTime(0, startTime, System.currentTimeMillis());
            }
        });
    }

    /** Keeps the adapter's init config. */
    public void onInit(MediationInitConfig config) {
        initConfig = config;
    }

    /** The GDT buyer id for a server-bidding request described by params. */
    public static String processParams(Map params) {
        return GDTAdSdk.getGDTAdManger().getBuyerId(params);
    }
}
