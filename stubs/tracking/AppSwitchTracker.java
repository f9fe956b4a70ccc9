// Stand-in for the ByteDance ads convert SDK's app-switch tracker (com.bytedance.ads:convert, not
// served here): counts started activities and, each time the app goes to the background or comes
// back, stores the switch count and the time since startTime in prefs.
package tracking;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

public final class AppSwitchTracker {
  public static volatile long startTime;
  public static volatile SharedPreferences prefs;
  private static int started;

  private AppSwitchTracker() {}

  public static final Application.ActivityLifecycleCallbacks lifecycleCallbacks =
      new Application.ActivityLifecycleCallbacks() {
        @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

        @Override public void onActivityStarted(Activity activity) {
          started++;
          if (started == 1) {
            record("foreground");
          }
        }

        @Override public void onActivityResumed(Activity activity) {}

        @Override public void onActivityPaused(Activity activity) {}

        @Override public void onActivityStopped(Activity activity) {
          if (started > 0) {
            started--;
          }
          if (started == 0) {
            record("background");
          }
        }

        @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

        @Override public void onActivityDestroyed(Activity activity) {}
      };

  private static void record(String kind) {
    SharedPreferences p = prefs;
    if (p == null) {
      return;
    }
    long since = startTime > 0 ? System.currentTimeMillis() - startTime : 0;
    p.edit()
        .putInt(kind + "_count", p.getInt(kind + "_count", 0) + 1)
        .putLong(kind + "_since_start", since)
        .apply();
  }
}
