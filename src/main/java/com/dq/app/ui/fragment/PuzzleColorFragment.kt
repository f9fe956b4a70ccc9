/*
 * Shows a bottom sheet of seven colour buttons, each tied to a fixed index from 0 to 6, and marks
 * the current choice with a matching indicator view. initView wires every button to onClick,
 * gathers the indicators in button order and draws the starting mark from selectedIndex. Each
 * colour tap then stores the new index, reports it through onSelect and redraws the marks. Picking
 * a colour leaves the sheet open; within onClick only the back button calls dismiss.
 */
package com.dq.app.ui.fragment

import util.AppUtils
import android.view.View
import com.dq.app.databinding.FragmentPuzzleColorBinding
import com.hx.common.ui.base.BaseBindingBottomDialogFragment
import com.lanbemex.syxjdwzs.R

class PuzzleColorFragment(
    var selectedIndex: Int,
    val onSelect: (Int) -> Unit
) : BaseBindingBottomDialogFragment<FragmentPuzzleColorBinding>(
    FragmentPuzzleColorBinding::inflate
), View.OnClickListener {

    /**
     * Holds the indicators in the same order as btnColor1 to btnColor7, so position i marks colour
     * index i. It is assigned in initView, so updateSelection must not run before initView.
     */
    lateinit var selectViewArray: Array<View>

    override fun initView() = binding.run {
        btnBack.setOnClickListener(this@PuzzleColorFragment)
        btnColor1.setOnClickListener(this@PuzzleColorFragment)
        btnColor2.setOnClickListener(this@PuzzleColorFragment)
        btnColor3.setOnClickListener(this@PuzzleColorFragment)
        btnColor4.setOnClickListener(this@PuzzleColorFragment)
        btnColor5.setOnClickListener(this@PuzzleColorFragment)
        btnColor6.setOnClickListener(this@PuzzleColorFragment)
        btnColor7.setOnClickListener(this@PuzzleColorFragment)

        selectViewArray = arrayOf(
            viewSelect1, viewSelect2, viewSelect3, viewSelect4,
            viewSelect5, viewSelect6, viewSelect7
        )
        updateSelection()
    }

    // 只显示当前选中颜色的选中标记
    fun updateSelection() {
        // For example, selectedIndex 2 shows viewSelect3 and hides the other six, while an index
        // outside 0..6, such as -1, leaves every indicator hidden.
        selectViewArray.forEachIndexed { index, view ->
            view.visibility = if (selectedIndex == index) View.VISIBLE else View.GONE
        }
    }

    override fun onClick(v: View) {
        // When AppUtils.isRapidClick() returns true, the tap is dropped before any branch runs, so
        // neither the index nor the callback changes.
        if (AppUtils.isRapidClick()) return

        when (v.id) {
            R.id.btnBack -> dismiss()
            // selectedIndex is stored before onSelect runs, and the marks are redrawn after the
            // callback returns.
            R.id.btnColor1 -> apply { selectedIndex = 0; onSelect(0); updateSelection() }
            R.id.btnColor2 -> apply { selectedIndex = 1; onSelect(1); updateSelection() }
            R.id.btnColor3 -> apply { selectedIndex = 2; onSelect(2); updateSelection() }
            R.id.btnColor4 -> apply { selectedIndex = 3; onSelect(3); updateSelection() }
            R.id.btnColor5 -> apply { selectedIndex = 4; onSelect(4); updateSelection() }
            R.id.btnColor6 -> apply { selectedIndex = 5; onSelect(5); updateSelection() }
            R.id.btnColor7 -> apply { selectedIndex = 6; onSelect(6); updateSelection() }
        }
    }

}
