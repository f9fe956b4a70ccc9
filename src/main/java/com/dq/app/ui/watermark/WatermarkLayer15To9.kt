/*
 * Shows a watermark layer with a date, an AM/PM time block and an editable bottom-right text.
 * inflate verifies the layout's views and returns the binding that onViewCreated stores, and init
 * then routes the head's close button and textRightBtm to onClick. updateTime sets textDate from a
 * given timestamp, while refreshViews sets textDate and textAmPm from the device clock. onClick
 * either checks VIP status or opens EditFragment to change textRightBtm.
 */
package com.dq.app.ui.watermark

import util.AppUtils
import config.AppConfig as WatermarkManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.dq.app.databinding.LayerWatermark15to9Binding
import com.dq.app.databinding.LayoutHeadBinding
import com.dq.app.ui.fragment.EditFragment
import com.dq.vip.CurrencyInitializer
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.reflect.j

class WatermarkLayer15To9 : BaseBindingWatermarkFragment(), View.OnClickListener {
    lateinit var binding: LayerWatermark15to9Binding

    override fun init() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.textRightBtm.setOnClickListener(this)
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.layer_watermark15to9, container, false)
        // id of the view currently being looked up, reported if it is missing
        var id = R.id.layerWord
        // Checks run in this order: layerWord, layoutHead, textAmPm, textDate, textLeft1,
        // textLeft2, textLeft3, textRightBtm. layerWord and the three textLeft views must exist
        // but are not kept in the binding.
        if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.layerWord) != null) {
            id = R.id.layoutHead
            val layoutHead = ViewBindings.findChildViewById<View>(view, R.id.layoutHead)
            if (layoutHead != null) {
                val headBinding = LayoutHeadBinding.bind(layoutHead)
                id = R.id.textAmPm
                val textAmPm = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textAmPm)
                if (textAmPm != null) {
                    id = R.id.textDate
                    val textDate = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textDate)
                    if (textDate != null) {
                        id = R.id.textLeft1
                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textLeft1) != null) {
                            id = R.id.textLeft2
                            if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textLeft2) != null) {
                                id = R.id.textLeft3
                                if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textLeft3) != null) {
                                    id = R.id.textRightBtm
                                    val textRightBtm = ViewBindings.findChildViewById<AppCompatTextView>(view,
                                            R.id.textRightBtm)
                                    if (textRightBtm != null) {
                                        // The cast fails with ClassCastException if the layout's
                                        // root is not a ConstraintLayout.
                                        return LayerWatermark15to9Binding(view as ConstraintLayout, headBinding,
                                                textAmPm, textDate, textRightBtm)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        // The message names the first view that failed. For example, it names R.id.textLeft2 when
        // textLeft1 exists but textLeft2 does not.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun updateTime(time: Long) {
        val dateFormat = SimpleDateFormat("yyyy/MM/dd")
        binding.textDate.text = dateFormat.format(Date(time))
    }

    /**
     * Works from one Date taken on entry, so the date and the time come from the same instant. It
     * replaces any date that updateTime wrote to textDate.
     */
    override fun refreshViews() {
        val currentDate = Date()

        // 获取星期几和日期
        val dateFormat = SimpleDateFormat("yyyy/MM/dd")
        val calendar = Calendar.getInstance()
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)

        // 格式化日期
        val formattedDate = dateFormat.format(currentDate)

        binding.textDate.text = formattedDate

        // 格式化时间
        val amPmFormat = SimpleDateFormat("HH:mm")
        val formattedTime = amPmFormat.format(currentDate)

        // 确定AM/PM
        val amPm = if (currentDate.hours < 12) "AM" else "PM"

        // 设置文本
        val cameraMaskText = "$amPm\n$formattedTime\nDONE"
        // HH is a 24-hour pattern, so the marker is shown next to the time and does not replace
        // it. At 14:05, hours is 14, which gives "PM", and the block reads PM, 14:05, DONE on
        // three lines.
        binding.textAmPm.text = cameraMaskText

        WatermarkManager.hideTopVip(binding.layoutHead.root)
    }

    override fun onClick(v: View) {
        if (AppUtils.isRapidClick()) {
            return
        }
       when(v.id){
           R.id.btnCloseVip->{
               val currencyList = CurrencyInitializer.hotList
               // Non-VIP users reach j.d. VIP users get no action from this button.
               if(!VipStore.isVip()){
                   j.d(requireContext())
               }

           }
           R.id.textRightBtm->{
               // The dialog opens with the current text, and its callback writes the result back
               // only to the view. refreshViews never sets textRightBtm, so the edit survives
               // later refreshes while this view exists.
               EditFragment("编辑文本", binding.textRightBtm.text.toString()) { editText ->
                   binding.textRightBtm.text = editText
               }
                   .show(requireActivity().supportFragmentManager, "EditFragment")
           }
       }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run before super.onViewCreated, because init reads binding.
        binding=viewBinding as LayerWatermark15to9Binding
        super.onViewCreated(view, savedInstanceState)
    }
}
