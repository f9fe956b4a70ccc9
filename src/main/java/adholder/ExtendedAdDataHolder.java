package adholder;

import adholder.AdDataHolder;

/**
 * The data holder of a unified interstitial (and its video), which the app gets under key 50005.
 */
public class ExtendedAdDataHolder extends AdDataHolder {
}
