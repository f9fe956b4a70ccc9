/*
 * Runs AdLoadingDialog.runScheduled on the dialog when mode is 0; any other mode does nothing.
 */
package loading

import com.hx.ad.dialog.AdLoadingDialog

class DialogRunnable(
    val dialog:AdLoadingDialog,
    val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> AdLoadingDialog.runScheduled(dialog)
        }
    }
}
