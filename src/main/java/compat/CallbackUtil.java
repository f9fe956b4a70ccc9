/*
 * Casts objects to the platform back-callback type, and registers a callback with a back
 * dispatcher at overlay priority.
 */
package compat;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class CallbackUtil {
   public static OnBackInvokedCallback asBackCallback(Object obj) {
      // Throws ClassCastException when obj is not an OnBackInvokedCallback.
      return (OnBackInvokedCallback) obj;
   }

   public static void registerBackCallback(OnBackInvokedDispatcher obj, androidx.appcompat.app.BackWater_2 backWaterImpl) {
      obj.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, backWaterImpl);
   }
}
