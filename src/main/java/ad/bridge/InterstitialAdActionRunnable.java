/*
 * Wraps one operation on an AdLoaderAdapter's interstitial ad so it can run later as a Runnable.
 * Both branches do nothing while the ad field is null.
 */
package ad.bridge;

// Action 0 destroys the interstitial ad, any other action sends the win notification.
public final class InterstitialAdActionRunnable implements Runnable {

  public final int action;
  public final AdLoaderAdapter adHolder;

  public InterstitialAdActionRunnable(AdLoaderAdapter adHolder, int action) {
    this.action = action;
    this.adHolder = adHolder;
  }

  @Override
  public final void run() {
    switch (action) {
      case 0: {
        if(null!=adHolder.interstitialAd){
          adHolder.interstitialAd.destroy();
          // Clearing the field after destroy makes any later run of either action skip the ad.
          adHolder.interstitialAd=null;
        }
        break;
      }
      default: {
        if(null!=adHolder.interstitialAd){
          adHolder.interstitialAd.sendWinNotification((int) adHolder.getCpm());
        }
        break;
      }
    }

  }
}
