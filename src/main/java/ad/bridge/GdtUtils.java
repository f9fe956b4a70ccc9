package ad.bridge;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.config.MediationViewBinder;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import java.util.function.Function;

/**
 * Value helpers of the GDT native adapter (GdtNativeAd), and the load reports its loaders share.
 */
public final class GdtUtils {

   private GdtUtils() {
   }

   /**
    * The mediation's "bidding_lose_reason" as a GDT loss reason: a number or numeric string as is,
    * -1 for anything that does not map (no loss notification is sent then).
    */
   public static int toLossReason(Object value) {
      if (value instanceof Number) {
         return ((Number) value).intValue();
      }
      if (value instanceof String) {
         try {
            return Integer.parseInt(((String) value).trim());
         } catch (NumberFormatException ignored) {
         }
      }
      return -1;
   }

   /**
    * The view binder the mediation's builder function hands out when asked for one; null without a
    * function or when it answers with something else.
    */
   public static MediationViewBinder toViewBinder(Function function) {
      if (function == null) {
         return null;
      }
      Object binder = function.apply(MediationViewBinder.class);
      return binder instanceof MediationViewBinder ? (MediationViewBinder) binder : null;
   }

   /**
    * Reports a GDT load's failure to its loader: the SDK's code and message, or 80001 when the SDK
    * gave no error.
    */
   public static void notifyNoAd(MediationAdLoaderBaseFunction loader, AdError adError) {
      if (adError != null) {
         loader.notifyAdFailed(adError.getErrorCode(), adError.getErrorMsg());
      } else {
         loader.notifyAdFailed(80001, "error is null");
      }
   }

   /**
    * Reports a GDT list load's ads to its loader, or failure 80001 when there are none; true when
    * there were ads.
    */
   public static boolean notifyLoaded(MediationAdLoaderBaseFunction loader, List ads, MediationAdSlotValueSet slot) {
      if (ads.isEmpty()) {
         loader.notifyAdFailed(80001, "load list is empty");
         return false;
      }
      loader.notifyAdSuccess(ads, slot);
      return true;
   }

   /**
    * Binds a self-rendered ad into group: group's views move into a new ad container that fills
    * group, clickViews open the ad and creativeViews show it. Nothing happens without an ad.
    */
   public static void bindNative(NativeUnifiedADData ad, Context context, ViewGroup group, List clickViews,
         List creativeViews) {
      if (ad == null) {
         return;
      }
      NativeAdContainer container = new NativeAdContainer(context != null ? context : group.getContext());
      while (group.getChildCount() > 0) {
         View child = group.getChildAt(0);
         group.removeViewAt(0);
         container.addView(child, child.getLayoutParams());
      }
      group.addView(container, -1, -1);
      ad.bindAdToView(container.getContext(), container, null, clickViews, creativeViews);
   }
}
