package ad.bridge;

import android.view.ViewTreeObserver;

/**
 * Waits for a GdtNativeAd's media view to be laid out, then binds the ad's video into it with the
 * ad's video option; it listens once.
 */
public final class MediaLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final int type;
   public final GdtNativeAd ad;

   public MediaLayoutListener(int type, GdtNativeAd ad) {
      this.type = type;
      this.ad = ad;
   }

   @Override
   public final void onGlobalLayout() {
      if (ad.mediaView == null) {
         return;
      }
      ad.mediaView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      if (ad.adData != null) {
         ad.adData.bindMediaView(ad.mediaView, ad.videoOption);
      }
   }
}
