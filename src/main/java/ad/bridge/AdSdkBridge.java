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

    /** Keeps the adapter's init config. */
    public void onInit(MediationInitConfig config) {
        initConfig = config;
    }

    /** The GDT buyer id for a server-bidding request described by params. */
    public static String processParams(Map params) {
        return GDTAdSdk.getGDTAdManger().getBuyerId(params);
    }
}
