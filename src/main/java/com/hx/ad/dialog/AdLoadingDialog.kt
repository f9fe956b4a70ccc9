/*
 * Shows a loading dialog that cannot be cancelled, with a message counting down from WAIT_SECONDS.
 * onCreateView schedules a CountdownTimerTask on the lazy Timer, first after one second and then
 * every second. runScheduled advances countdown and rebuilds message, pushing it to the view only
 * while binding exists. onDestroyView cancels the task and clears binding, so later calls update
 * message without touching a view.
 */
package com.hx.ad.dialog

import tasks.CountdownTimerTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.hx.ad.databinding.HxAdLoadingDialogBinding
import com.lanbemex.syxjdwzs.R
import java.util.Random
import java.util.Timer

class AdLoadingDialog: DialogFragment(){

    var countdown = 0
    var randomIndex = Random().nextInt(9)
    var binding: HxAdLoadingDialogBinding? = null
    private val timer by lazy { Timer() }
    private var countdownTask: CountdownTimerTask? = null
    var message = ""


    private fun update(){
        binding!!.tvMsg.text = message
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.hx_ad_dialog_loading)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HxAdLoadingDialogBinding.bind(layoutInflater.inflate(R.layout.hx_ad_loading_dialog, null, false))
        binding!!.tvMsg.text = "广告加载中，等待10秒"
        // Cancels any task left from an earlier view, so recreating the view does not leave two
        // tasks counting.
        countdownTask?.cancel()
        countdownTask = CountdownTimerTask(0, this).also { timer.schedule(it, 1000, 1000) }
        dialog?.also {
            it.setCancelable(false)
            it.setCanceledOnTouchOutside(false)
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countdownTask?.cancel()
        countdownTask = null
        binding = null
    }

    companion object {
        /** Seconds the dialog counts down from. */
        const val WAIT_SECONDS = 10

        /** One second of the count-down: the message shows the seconds left, down to 0. */
        @JvmStatic
        fun runScheduled(dialog: AdLoadingDialog) {
            // countdown stops at WAIT_SECONDS. Starting from 0, the first call gives 1 and "9",
            // the tenth gives 10 and "0", and later calls stay at 0.
            if (dialog.countdown < WAIT_SECONDS) {
                dialog.countdown++
            }
            dialog.message = "广告加载中，等待" + (WAIT_SECONDS - dialog.countdown) + "秒"
            if (dialog.binding != null) {
                dialog.update()
            }
        }
    }
}
