/*
 * Counts a shared countdown down by one on each run and relabels the guide button, showing the
 * remaining seconds until the count reaches zero.
 */
package com.dq.app.ui.activity

import android.widget.TextView
import kotlin.jvm.internal.Ref

class CountdownTickRunnable(
    private val counter: Ref.IntRef,
    private val activity: BeautyMainActivity,
    private val btnRef: Ref.ObjectRef<*>,
    private val step: Int
) : Runnable {

    override fun run() {
        val remaining = --counter.element
        if (remaining <= 0) {
            // At zero or below, the activity's poll timer is cancelled and set to null, and the
            // plain label is restored.
            activity.pollTimer?.let {
                it.cancel()
                activity.pollTimer = null
            }
            (btnRef.element as TextView).text="下一步"
        } else {
            (btnRef.element as TextView).text="(${remaining}s)下一步"
        }
    }
}
