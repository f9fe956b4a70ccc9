/*
 * Timer task for MainActivity that hands each countdown step to the UI thread, passing the same
 * counter and holder refs each run; mode 0 posts a mode-0 CountdownTask.
 */
package com.dq.app.ui.activity

import java.util.TimerTask
import kotlin.jvm.internal.Ref

class MainTimerTask(
    private val mode: Int,
    private val activity: MainActivity,
    private val counter: Ref.IntRef,
    private val holder: Ref.ObjectRef<*>,
) : TimerTask() {
    override fun run() {
        when (mode) {
            0 -> {
                activity.runOnUiThread(CountdownTask(0, activity, counter, holder))
            }
            else -> {
                activity.runOnUiThread(CountdownTask(1, activity, counter, holder))
            }
        }
    }
}
