/*
 * Timer callback that moves work from the timer's background thread onto a UI thread, with the
 * payload types chosen by mode. Modes 1 and 0 expect a BeautyMainActivity with Ref.IntRef and
 * Ref.ObjectRef holders and post a CountdownTickRunnable carrying the same mode. Any other mode
 * expects a HoldDialog, a Ref.LongRef and its binding, and posts a MainTaskRunner through the
 * dialog's activity. The holders are passed on by reference, so the runnable works on the caller's
 * values.
 */
package com.dq.app.ui.activity

import com.dq.vip.DialogHold as HoldDialog
import com.dq.vip.databinding.DialogHoldBinding
import java.io.Serializable
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import tasks.MainTaskRunner

class DelayedUiTask(
    val target: Any, val ref: Serializable, val extra: Any,
    val mode: Int
) : TimerTask() {

    /**
     * Each cast throws ClassCastException if mode does not match the argument types given to the
     * constructor.
     */
    override fun run() {
        when (mode) {
            1 -> {
                val intRef: Ref.IntRef = ref as Ref.IntRef
                val objectRef: Ref.ObjectRef<*> = extra as Ref.ObjectRef<*>
                val activity: BeautyMainActivity = target as BeautyMainActivity
                activity.runOnUiThread(
                    CountdownTickRunnable(
                        intRef,
                        activity, objectRef,1
                    )
                )
            }

            0 -> {
                val intRef: Ref.IntRef = ref as Ref.IntRef
                val objectRef: Ref.ObjectRef<*> = extra as Ref.ObjectRef<*>
                val activity: BeautyMainActivity = target as BeautyMainActivity
                activity.runOnUiThread(
                    CountdownTickRunnable(
                        intRef,
                        activity, objectRef,0
                    )
                )
            }

            else -> {
                val holdDialog: HoldDialog = target as HoldDialog
                val longRef: Ref.LongRef = ref as Ref.LongRef
                val dialogHoldBinding: DialogHoldBinding = extra as DialogHoldBinding
                val task: MainTaskRunner = MainTaskRunner(
                    longRef,
                    holdDialog, dialogHoldBinding,12
                )
                holdDialog.activity.runOnUiThread(task)
            }
        }
    }
}
