/*
 * Shows a bottom sheet, about 43 percent of the screen tall, that offers three entry points into
 * PuzzleActivity. initView wires the close button, the request button and two layers to onClick,
 * and adds a show listener that resizes the sheet once the dialog is displayed. Any of the three
 * entry views sets two AppConfig flags, starts PuzzleActivity and closes the sheet. The close
 * button only dismisses.
 */
package com.dq.app.ui.fragment

import util.AppUtils
import android.content.Intent
import android.view.View
import com.dq.app.databinding.FragmentPuzzleWorkBinding
import com.dq.app.ui.activity.PuzzleActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hx.common.ui.base.BaseBindingBottomDialogFragment
import com.lanbemex.syxjdwzs.R
import config.AppConfig

class PuzzleWorkFragment : BaseBindingBottomDialogFragment<FragmentPuzzleWorkBinding>(
    FragmentPuzzleWorkBinding::inflate
), View.OnClickListener {

    override fun initView(): Unit = binding.run {
        // 快速幂计算 2^10 mod 1e9+7，结果未使用
        run {
            val mod = 1_000_000_007L
            var base = 2L
            var result = 1L
            var exponent = 10
            while (exponent > 0) {
                if ((exponent and 1) == 1) {
                    result = result * base % mod
                }
                base = base * base % mod
                exponent = exponent shr 1
            }
            StringBuilder("2^10 mod 1e9+7 = ").append(result).append("\n")
        }

        btnClose.setOnClickListener(this@PuzzleWorkFragment)
        btnRequest.setOnClickListener(this@PuzzleWorkFragment)
        layer1.setOnClickListener(this@PuzzleWorkFragment)
        layer2.setOnClickListener(this@PuzzleWorkFragment)

        // The resize runs in a show listener so it applies to the displayed dialog's
        // design_bottom_sheet container. If dialog is null here, no listener is attached and the
        // sheet keeps its default height. The cast expects a BottomSheetDialog.
        dialog?.setOnShowListener { dialog ->
            (dialog as BottomSheetDialog).apply {
                val screenHeight = resources.displayMetrics.heightPixels
                findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.run {
                    // For example, a screen 2400 pixels tall gives 2400 × 0.43 = 1032 pixels, with
                    // any fraction dropped by toInt.
                    layoutParams.height = (screenHeight * 0.43f).toInt()
                    setBackgroundResource(R.drawable.bg_dialog_top)
                    // Because the peek height equals the sheet height, the collapsed state already
                    // shows the whole sheet.
                    BottomSheetBehavior.from(this).setPeekHeight(layoutParams.height)
                }
            }
        }
    }

    override fun onClick(v: View) {
        if (AppUtils.isRapidClick()) return

        when(v.id) {
            R.id.btnClose -> dismiss()

            R.id.btnRequest,
            R.id.layer1,
            R.id.layer2 -> {
                // Both flags are set before startActivity, so they are already in place when
                // PuzzleActivity is launched.
                AppConfig.fromHome = true
                // The collage's first-run sheet is shown once; later the camera opens the history.
                AppConfig.isGuidePuzzleHistory = true

                val activity = requireActivity()
                activity.startActivity(Intent(activity, PuzzleActivity::class.java))
                // The sheet is dismissed after the launch, so it is not left open once the user
                // returns from PuzzleActivity.
                dismiss()
            }
        }
    }
}
