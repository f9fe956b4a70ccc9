package ad.bridge;

import com.qq.e.comm.managers.GDTAdSdk;

import java.util.Map;

/**
 * The GDT adapter's bridge to the GDT SDK, as the adapter's SDK calls (SdkVersionCall) keep it.
 * MapCall asks it for the buyer id of a server-bidding request.
 */
public final class AdSdkBridge {

    /** The GDT buyer id for a server-bidding request described by params. */
    public static String processParams(Map params) {
        return GDTAdSdk.getGDTAdManger().getBuyerId(params);
    }
}
