/*
 * Each run counts a shared IntRef down by one and writes the remaining seconds into a button's
 * label, so a Timer can drive it once a second. When the count reaches zero it cancels the
 * activity's guideTimer, clears that field, and shows the bare label. Kind 0 uses the "下一步" label
 * and every other kind uses "完成".
 */
package com.dq.app.ui.activity

import android.widget.TextView
import kotlin.jvm.internal.Ref

class CountdownTask(
    val kind: Int,
    val activity: MainActivity,
    val counter: Ref.IntRef,
    val textBtn: Ref.ObjectRef<*>
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val count = counter
                val act = activity
                val btn = textBtn
                // The decremented value is stored back into the IntRef so any other holder of the
                // same ref sees it; starting from 3, the runs show (2s), then (1s), then the bare
                // label.
                val next = count.element - 1
                count.element = next
                if (next <= 0) {
                    // Nulling the field after cancel means a later run, or other code, finds no
                    // timer to cancel twice.
                    val timer = act.guideTimer
                    if (timer != null) {
                        timer.cancel()
                        act.guideTimer = null
                    }
                    (btn.element as TextView).text = "下一步"
                } else {
                    (btn.element as TextView).text = "($next" + "s)下一步"
                }
            }

            else -> {
                val count = counter
                val act = activity
                val btn = textBtn
                val next = count.element - 1
                count.element = next
                if (next <= 0) {
                    val timer = act.guideTimer
                    if (timer != null) {
                        timer.cancel()
                        act.guideTimer = null
                    }
                    (btn.element as TextView).text = "完成"
                } else {
                    (btn.element as TextView).text = "($next" + "s)完成"
                }
            }
        }
    }
}
