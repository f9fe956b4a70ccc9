/*
 * Full-width save dialog that cannot be cancelled by an outside touch. Its ready flag lets the
 * dismiss helpers act only while the dialog is up. onCreate and onStart set the flag, the dismiss
 * listener clears it, and text set before creation replaces the tip label.
 */
package com.dq.beauty

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import dialogs.BindingDialog as BaseBindingDialog
import com.dq.app.databinding.DialogSaveBinding

class SaveDialog(context: Context) : BaseBindingDialog<DialogSaveBinding>(context, DialogSaveInflater) {

    /**
     * True from each show until dismissal, so dismiss calls made before the dialog is created are
     * ignored.
     */
    var ready = false

    fun dismissIfReady() {
        if (ready) {
            dismiss()
        }
    }

    /**
     * The action always runs, even when the dialog is not showing; only the dismissal depends on
     * ready.
     */
    fun runAndDismiss(run: () -> Unit) {
        run.invoke()
        if (ready) {
            dismiss()
        }
    }

    var text: String = ""

    override fun onStart() {
        super.onStart()
        ready = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        window!!.decorView.setPadding(0, 0, 0, 0)
        window!!.attributes.apply {
            width = context.resources.displayMetrics.widthPixels
        }.also {
            window!!.attributes = it
        }

        ready = true

        setCanceledOnTouchOutside(false)
        // text is read only here, so assigning it after the dialog has been created does not
        // change the label.
        if (text != "") {
            binding.tip.text = text
        }

        setOnDismissListener {
            ready = false
        }
    }
}
