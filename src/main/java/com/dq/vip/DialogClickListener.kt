/*
 * Handles taps on DialogHold's controls, with the mode chosen by the caller. Mode 0 toggles the
 * agreement tick and reports it through onResult. Any other mode is the open button, which either
 * asks for agreement in a bottom sheet or confirms at once. Both modes read and write the dialog's
 * checked flag.
 */
package com.dq.vip

import android.view.View
import com.dq.vip.databinding.DialogHoldBinding
import com.lanbemex.syxjdwzs.R

class DialogClickListener(private val dialog: DialogHold, private val binding: DialogHoldBinding, private val mode: Int) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (mode) {
            0 -> {
                // Each tap flips checked and swaps the icon to match, so two taps return to the
                // starting state.
                if(!dialog.checked) {
                    dialog.checked = true
                    binding.ivRadio.setImageResource(R.drawable.vip_radio_gou_red)
                }
                else{
                    dialog.checked = false
                    binding.ivRadio.setImageResource(R.drawable.pay_unselect)
                }
                dialog.onResult.invoke(dialog.checked)
            }
            else->{
                // When unchecked, the sheet is shown and the method returns early, leaving this
                // dialog open until the user agrees in the sheet.
                if(!dialog.checked) {
                    val dg = NewAgreementDialogFragment()
                    // Agreeing in the sheet ticks the box, reports it, and confirms and closes this
                    // dialog (the app role of interop EdgeTag_2 kind 2).
                    dg.setConfirmListener {
                        binding.ivRadio.setImageResource(R.drawable.vip_radio_gou_red)
                        dialog.checked = true
                        dialog.onResult.invoke(true)
                        dialog.onConfirm.invoke()
                        dialog.dismiss()
                    }
                    dg.show(dialog.activity.supportFragmentManager, "new_agreement_dialog")
                    return
                } else {
                    dialog.onConfirm.invoke()
                }
                dialog.dismiss()

            }
        }

    }
}
