/*
 * Timer task that moves work back to the UI thread. Each run posts a DispatchRunnable, imported as
 * UiTask, built with code 13 for BatchWaterActivity or code 21 for MainActivity, and passes on the
 * shared counter.
 */
package com.dq.app.ui.activity

import com.hx.common.ui.base.BaseBindingActivity
import helper.DispatchRunnable as UiTask
import kotlin.jvm.internal.Ref
import java.util.TimerTask

class UiPostTask(
    val activity: BaseBindingActivity<*>,
    val counter: Ref.IntRef,
    val kind: Int
) : TimerTask() {
    override fun run() {
        when (kind) {
            0 -> {
                // If kind 0 is paired with any activity other than BatchWaterActivity, this cast
                // throws ClassCastException; any other kind likewise needs a MainActivity.
                activity as BatchWaterActivity
                activity.runOnUiThread(
                    UiTask(
                        13,
                        counter,
                        activity
                    )
                )
            }
            else -> {
                activity as MainActivity
                // The two UiTask constructor calls take the counter and the activity in opposite
                // order.
                activity.runOnUiThread(
                    UiTask(21, activity, counter)
                )
            }
        }
    }
}
