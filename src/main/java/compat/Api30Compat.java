package compat;

import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/**
 * Every method here except noop calls framework classes added in API 30, so callers must only run
 * them on that level or newer.
 */
public abstract class Api30Compat {
   public static int sdkExtensionVersion30() {
      return SdkExtensions.getExtensionVersion(30);
   }

   public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
      return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
   }

   /**
    * Builds a new animation on each call; nothing here caches or dispatches it.
    */
   public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
      return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
   }

   public static void noop() {
   }

   public static int sdkExtensionVersion31() {
      return SdkExtensions.getExtensionVersion(31);
   }

   public static int sdkExtensionVersion33() {
      return SdkExtensions.getExtensionVersion(33);
   }

   public static int sdkExtensionVersion1000000() {
      return SdkExtensions.getExtensionVersion(1000000);
   }
}
