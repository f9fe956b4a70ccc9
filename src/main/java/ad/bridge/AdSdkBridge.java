package ad.bridge;

/**
 * The GDT adapter's bridge to the GDT SDK, as the adapter's SDK calls (SdkVersionCall) keep it.
 * Nothing built asks it for more.
 */
public final class AdSdkBridge {
}
