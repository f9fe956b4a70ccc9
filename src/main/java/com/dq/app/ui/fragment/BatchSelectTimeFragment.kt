/*
 * Shows a bottom dialog with a date picker of the given pickerType, preselected to the current
 * time, and hands the chosen moment to onConfirm in epoch milliseconds. initView sets the start
 * date twice (now, then a fixed date) and the type before the selection. onStart stops the sheet
 * from being dragged closed.
 */
package com.dq.app.ui.fragment

import util.AppUtils
import android.view.View
import com.dq.app.databinding.FragmentBatchSelectTimeBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hx.common.ui.base.BaseBindingBottomDialogFragment
import com.lanbemex.syxjdwzs.R
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class BatchSelectTimeFragment(
    val pickerType: Int,
    val onConfirm: (Long) -> Unit
) : BaseBindingBottomDialogFragment<FragmentBatchSelectTimeBinding>(FragmentBatchSelectTimeBinding::inflate), View.OnClickListener {
    override fun initView() {
        // 空循环，无实际作用
        var step = 10
        while (step > 0) {
            step = step shr 1
        }

        // 绑定事件监听器
        binding.btnHide.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)

        // 初始化时间选择器
        val calendar = Calendar.getInstance()
        binding.datePickerView.setStartDate(calendar) // 设置开始时间

        // 获取当前时间
        val currentTime = Date()

        binding.datePickerView.setType(pickerType)

        // 设置开始时间为 2017-7-27 21:30
        binding.datePickerView.setStartDate(GregorianCalendar(2017, 6, 27, 21, 30))

        // 获取当前系统时间
        val systemCalendar = Calendar.getInstance()

        // The year comes from the system calendar, and month, day, hour and minute come from a
        // Date read earlier. Date.month is zero-based like GregorianCalendar's, and seconds are
        // dropped.
        binding.datePickerView.setSelectedDate(GregorianCalendar(
            systemCalendar.get(Calendar.YEAR),
            currentTime.month,
            currentTime.date,
            currentTime.hours,
            currentTime.minutes
        ))
    }

    override fun onClick(v: View) {
        if (AppUtils.isRapidClick()) return

        when (v.id) {
            R.id.btnHide -> {
                dismiss()
            }

            R.id.btnConfirm -> {
                // onConfirm gets the selected date as epoch milliseconds; the hide button closes
                // without calling it.
                val selectedTime = binding.datePickerView.selectedDate.timeInMillis
                onConfirm(selectedTime)
                dismiss()
            }
        }
    }

    /**
     * The dialog exists by onStart, so design_bottom_sheet can be looked up; if the dialog is not
     * a BottomSheetDialog or the view is missing, dragging stays as it was.
     */
    override fun onStart() {
        super.onStart()
        // 禁用下拉关闭功能
        (dialog as? BottomSheetDialog)?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.isDraggable = false
        }
    }

}
