package com.dq.vip

import android.view.View

class BankPayRunnable(
    val activity:BankPayActivity,
    val kind :Int)
        :Runnable {

    override fun run() {

        // kind 0 drives the timed polling; any other kind only queries once more.
        when(kind){
            0->{
                // pollCounter grows by pollInterval per run. With a pollInterval of 2000, runs at 0 to
                // 10000 query, and the run at 12000 hides the views and stops.
                if(activity.pollCounter>10*1000){
                    // 超过上限后隐藏并停止计时
                    activity.binding.countdownText.visibility = View.GONE
                    activity.binding.wechatLayout.visibility = View.GONE
                    activity.pollTimer?.cancel()
                    // Nulling the timer keeps a later cancel from acting on a stopped timer.
                    activity.pollTimer=null
                }else {
                    activity.recharge()
                    activity.pollCounter += activity.pollInterval
                }
            }else->{
                activity.recharge()
            }
        }

    }
}
