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
}
