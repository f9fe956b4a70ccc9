/*
 * Holds the static threading helpers: one shared background executor for Callables and Runnables,
 * and a main-looper Handler for posting work to the UI thread.
 */
package ad.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class MainThreadRunner {
   /**
    * Created lazily by submit or runInBackground; both are synchronized on the class, so only one
    * executor is ever built.
    */
   public static volatile ThreadPoolExecutor executor;
   public static final Handler mainHandler = new Handler(Looper.getMainLooper());
   public static final Random random = new Random();


   public static synchronized Future submit(Callable callable) {
      if(executor == null) {
         // One core and one maximum thread over an unbounded queue, so submitted work runs one
         // task at a time in submission order.
         executor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue());
      }

      return executor.submit(callable);
   }

   // Stores the value for roughly 5% of calls
   public static void recordTestValue(Context context, String value) {
      if(context != null) {
         // nextInt(100) returns 0 to 99 and only 0 through 4 pass, which is 5 of the 100 outcomes.
         if(random.nextInt(100) < 5) {
            try {
               SharedPreferences preferences = context.getSharedPreferences("cb_test", 0);
               // Mode 0 is private mode; each stored value replaces the previous one under the
               // same key, and apply writes it asynchronously.
               preferences.edit().putString("gdt", value).apply();
            } catch (Throwable e) {
               e.printStackTrace();
            }
         }

      }
   }

   public static synchronized void runInBackground(Runnable runnable) {
      if(executor == null) {
         executor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue());
      }

      executor.execute(runnable);
   }

   public static void runOnMain(Runnable runnable) {
      // Queues the runnable on the main looper, so it runs later even when the caller is already
      // on the main thread.
      mainHandler.post(runnable);
   }
}
