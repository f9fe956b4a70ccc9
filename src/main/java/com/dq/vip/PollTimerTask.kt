package com.dq.vip

import java.util.TimerTask

/**
 * Timer tick of the bank payment screen: each run queries the result on the UI thread
 * (BankPayRunnable kind 0), which stops the timer after about ten seconds.
 */
class PollTimerTask(private val kind: Int, private val activity: BankPayActivity) : TimerTask() {
    override fun run() {
        activity.runOnUiThread(BankPayRunnable(activity, 0))
    }
}
