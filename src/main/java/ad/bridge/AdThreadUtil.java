package ad.bridge;

/**
 * MainThreadRunner under the name the GDT adapter classes use: submit runs on its worker, post on
 * the main thread, execute in the background.
 */
public abstract class AdThreadUtil extends MainThreadRunner {

   public static void post(Runnable runnable) {
      runOnMain(runnable);
   }

   public static void execute(Runnable runnable) {
      runInBackground(runnable);
   }

   /** Runs the task at once when called on the main thread, else posts it there. */
   public static void runOnMainNow(Runnable runnable) {
      if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
         runnable.run();
      } else {
         runOnMain(runnable);
      }
   }

   /** Posts the task to the main thread, even when called there. */
   public static void runOnMainLater(Runnable runnable) {
      runOnMain(runnable);
   }
}
