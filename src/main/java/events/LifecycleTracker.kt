/*
 * Counts started activities so it can spot the moment the app comes to the foreground. When the
 * count goes from 0 to 1, it launches SplashActivity on top of the activity being started. This
 * happens only once water.config is set and when that activity is neither the splash nor the
 * recharge screen.
 */
package events

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.dq.app.ui.activity.SplashActivity
import com.dq.vip.RechargeActivity

class LifecycleTracker(val water: AppSession) : Application.ActivityLifecycleCallbacks {

    /**
     * Started but not yet stopped activities; it reads 1 right after the first activity becomes
     * visible.
     */
    var startedCount = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {

        startedCount++
        if (startedCount == 1) {

            // With no config loaded yet, coming back to the foreground shows no splash.
            if (water.config == null) {
                return
            }

            // Starting the splash itself must not trigger another splash. The recharge screen is
            // exempt as well.
            val skip = activity is SplashActivity ||
                    activity is RechargeActivity

            if (skip) return

            val intent = Intent(activity, SplashActivity::class.java)
            // Marks this splash launch as coming from the app returning to the foreground.
            intent.putExtra("key_from", "app")
            activity.startActivity(intent)
        }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        startedCount--
        if (startedCount == 0) {
            if (water.config == null) {
                return
            }

        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

}
