package tasks

import android.os.Handler
import android.os.Looper
import com.hx.ad.dialog.AdLoadingDialog
import loading.DialogRunnable
import java.util.TimerTask

/**
 * A timer tick of the ad loading dialog: hands the dialog's step (mode) to the main thread.
 */
class CountdownTimerTask(private val mode: Int, private val dialog: AdLoadingDialog) : TimerTask() {
    override fun run() {
        Handler(Looper.getMainLooper()).post(DialogRunnable(dialog, mode))
    }
}
