package com.dq.vip

import android.view.View

class BankPayRunnable(
    val activity:BankPayActivity,
    val kind :Int)
        :Runnable {

    override fun run() {

        // kind 0 drives the timed countdown; any other kind only updates the countdown once.
        when(kind){
            0->{
                // pollCounter grows by pollStep per run. With a pollStep of 1000, runs at 0 to
                // 10000 update, and the run at 11000 hides the views and stops.
                if(activity.pollCounter>10*1000){
                    // 超过上限后隐藏并停止计时
                    activity.binding.countdownText.visibility = View.GONE
                    activity.binding.wechatLayout.visibility = View.GONE
                    activity.timer?.cancel()
                    // Nulling the timer keeps a later cancel from acting on a stopped timer.
                    activity.timer=null
                }else {
                    activity.updateCountdown()
                    activity.pollCounter += activity.pollStep
                }
            }else->{
                activity.updateCountdown()
            }
        }

    }
}
