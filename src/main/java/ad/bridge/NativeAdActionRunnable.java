/*
 * Wraps one control call on a NativeAdHolder's native ad so it can be posted as a Runnable. Codes
 * 0 to 5 map to resume, pause video, destroy, pause download, resume download and win
 * notification. Any other code sends negative feedback. Every branch does nothing while nativeAd
 * is null.
 */
package ad.bridge;

import com.qq.e.ads.nativ.NativeUnifiedADData;

// Runs one operation on the holder's native ad, picked by the action code.
public final class NativeAdActionRunnable implements Runnable {

  public final int action;
  public final NativeAdHolder nativeAdHolder;

  public NativeAdActionRunnable(NativeAdHolder nativeAdHolder, int action) {
    this.action = action;
    this.nativeAdHolder = nativeAdHolder;
  }

  @Override
  public final void run() {
    switch (action) {
      case 0: {
        if(null!=nativeAdHolder.nativeAd){
          nativeAdHolder.nativeAd.resume();
        }
        break;
      }
      case 1: {
        if(null!=nativeAdHolder.nativeAd){
          nativeAdHolder.nativeAd.pauseVideo();
        }
        break;
      }
      case 2: {
        if(null!=nativeAdHolder.nativeAd){
          nativeAdHolder.nativeAd.destroy();
        }
        break;
      }
      case 3: {
        if(null!=nativeAdHolder.nativeAd){
          nativeAdHolder.nativeAd.pauseAppDownload();
        }
        break;
      }
      case 4: {
        if(null!=nativeAdHolder.nativeAd){
          nativeAdHolder.nativeAd.resumeAppDownload();
        }
        break;
      }
      case 5: {
        NativeUnifiedADData nativeAd = nativeAdHolder.nativeAd;
        if(null!=nativeAd){
          // The int cast drops any fractional part, so a cpm of 12.8 would be sent as 12.
          nativeAd.sendWinNotification((int) nativeAdHolder.getCpm());
        }
        break;
      }
      default: {
        if(null!=nativeAdHolder.nativeAd){
          nativeAdHolder.nativeAd.negativeFeedback();
        }
        break;
      }
    }

  }
}
