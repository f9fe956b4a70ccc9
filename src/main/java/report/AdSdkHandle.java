package report;

/**
 * The ad SDK's handle the attribution config (kotlin.reflect.j.convertConfig) carries when the HX SDK supplies
 * the OAID; while it is set the OAID is read from HXADConfig instead of being fetched.
 */
public class AdSdkHandle {
}
