package ad.bridge;

import android.content.Context;

/**
 * MainThreadRunner under the name the GDT adapter classes use: submit runs on its worker, post on
 * the main thread, execute in the background, report records a task's run as a test value.
 */
public abstract class AdThreadUtil extends MainThreadRunner {

   public static void post(Runnable runnable) {
      runOnMain(runnable);
   }

   public static void execute(Runnable runnable) {
      runInBackground(runnable);
   }

   public static void report(Context context, String value) {
      recordTestValue(context, value);
   }
}
