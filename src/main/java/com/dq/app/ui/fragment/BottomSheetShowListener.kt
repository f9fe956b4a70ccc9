/*
 * When a BottomSheetDialog is shown, this listener finds its design_bottom_sheet frame and sets
 * the sheet's behavior to STATE_EXPANDED. Both branches of the when on mode run the same steps, so
 * every mode value gives the same result.
 */
package com.dq.app.ui.fragment

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(val mode: Int)
    : DialogInterface.OnShowListener{
    override fun onShow(dialog: DialogInterface?) {
        when(mode) {
            0 -> {
                // The dialog must be a BottomSheetDialog: the plain as cast throws
                // ClassCastException otherwise, including on null, so the ?. that follows only
                // guards the view lookup.
                var bottomSheetDialog = dialog as BottomSheetDialog
                var bottomSheet = bottomSheetDialog?.findViewById<FrameLayout>(
                    com.google.android.material.R.id.design_bottom_sheet
                )
                // If there is no design_bottom_sheet view, let is skipped and the sheet keeps its
                // default state.
                bottomSheet?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    // 启用展开功能
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }            }
            else -> {
                var bottomSheetDialog = dialog as BottomSheetDialog
                var bottomSheet = bottomSheetDialog?.findViewById<FrameLayout>(
                    com.google.android.material.R.id.design_bottom_sheet
                )
                bottomSheet?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    // 启用展开功能
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }   }
        }
    }
}
