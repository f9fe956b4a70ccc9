package ad.bridge;

import com.bytedance.msdk.adapter.gdt.base.config.MediationViewBinder;

import java.util.function.Function;

/**
 * Value helpers of the GDT native adapter (GdtNativeAd).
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
}
