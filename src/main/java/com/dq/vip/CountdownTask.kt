package com.dq.vip

import tasks.MainTaskRunner
import com.dq.vip.databinding.DialogHoldBinding
import java.util.TimerTask
import kotlin.jvm.internal.Ref

/**
 * Ticks the ten-hour offer countdown on a Timer thread and shows the time left until the stored
 * finish time on the UI thread: kind 5 as HH:mm:ss in RechargeActivity's timeText (finish time
 * finishTimeMillis), any other kind in the retention dialog's digits (MainTaskRunner's countdown
 * branch, which also stops the dialog's timer at the deadline).
 */
class CountdownTask private constructor(
    private val kind: Int,
    private val activity: RechargeActivity?,
    private val dialog: DialogHold?,
    private val finishTime: Ref.LongRef?,
    private val binding: DialogHoldBinding?
) : TimerTask() {

    constructor(kind: Int, activity: RechargeActivity) : this(kind, activity, null, null, null)

    constructor(dialog: DialogHold, finishTime: Ref.LongRef, binding: DialogHoldBinding, kind: Int) :
        this(kind, null, dialog, finishTime, binding)

    override fun run() {
        when (kind) {
            5 -> {
                val a = activity!!
                val text = timeLeft(a.finishTimeMillis)
                a.runOnUiThread { a.timeText!!.text = text }
            }
            else -> dialog!!.activity.runOnUiThread(MainTaskRunner(finishTime, dialog, binding, 12))
        }
    }

    /**
     * A finish time already passed shows 00:00:00.
     */
    private fun timeLeft(finishMillis: Long): String {
        val seconds = Math.max(0L, finishMillis - System.currentTimeMillis()) / 1000
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }
}
