/*
 * Shows a date-and-weekday watermark layer built on BaseBindingWatermarkFragment. inflate checks
 * the layout's views and builds the binding, onViewCreated stores it in binding, and init wires
 * the head's close button to onClick. updateTime writes a given timestamp as yyyy/MM/dd into
 * textDate. refreshViews fills textDate and textWeek from the device clock and passes the head
 * root to hideTopVip. onClick drops rapid repeats and reacts only to btnCloseVip.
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
import com.dq.app.databinding.LayerWatermark15to8Binding
import com.dq.app.databinding.LayoutHeadBinding
import com.dq.vip.CurrencyInitializer
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.reflect.j

class WatermarkLayer15To8 : BaseBindingWatermarkFragment(), View.OnClickListener {
    lateinit var binding: LayerWatermark15to8Binding

    override fun init() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.layer_watermark15to8, container, false)
        // id of the view currently being looked up, reported if it is missing
        var id = R.id.layerWord
        // Views are checked in a fixed order: layerWord, layoutHead, textDate, textWeek, textWord.
        // layerWord and textWord only have to exist and are not passed to the binding constructor.
        if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.layerWord) != null) {
            id = R.id.layoutHead
            val layoutHead = ViewBindings.findChildViewById<View>(view, R.id.layoutHead)
            if (layoutHead != null) {
                val headBinding = LayoutHeadBinding.bind(layoutHead)
                id = R.id.textDate
                val textDate = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textDate)
                if (textDate != null) {
                    id = R.id.textWeek
                    val textWeek = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textWeek)
                    if (textWeek != null) {
                        id = R.id.textWord
                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textWord) != null) {
                            // The root cast throws ClassCastException if the layout's root is not
                            // a ConstraintLayout.
                            return LayerWatermark15to8Binding(view as ConstraintLayout, headBinding, textDate, textWeek)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        // Example: if layoutHead and textDate exist but textWeek does not, id still holds
        // R.id.textWeek, so the message names textWeek.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun updateTime(time: Long) {
        // Formats in the default locale and time zone, so the same millisecond value can show a
        // different day on a device in another zone.
        val dateFormat = SimpleDateFormat("yyyy/MM/dd")
        binding.textDate.text = dateFormat.format(Date(time))
    }

    /**
     * Reads the clock at call time rather than the time given to updateTime, so this call
     * overwrites any date that updateTime set.
     */
    override fun refreshViews() {
        val currentDate = Date()

        // 获取星期几
        val calendar = Calendar.getInstance()
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so a Wednesday gives 4 and the label
        // "Wed". The else branch is there because a when expression over an Int must be
        // exhaustive.
        val weekName = when (dayOfWeek) {
            Calendar.SUNDAY -> "Sun"
            Calendar.MONDAY -> "Mon"
            Calendar.TUESDAY -> "Tues"
            Calendar.WEDNESDAY -> "Wed"
            Calendar.THURSDAY -> "Thur"
            Calendar.FRIDAY -> "Fri"
            Calendar.SATURDAY -> "Sat"
            else -> "Unknown"
        }

        // 格式化日期
        val dateFormat = SimpleDateFormat("yyyy/MM/dd")
        val formattedDate = dateFormat.format(currentDate)


        // 设置文本
        binding.textDate.text = formattedDate
        binding.textWeek.text = weekName // 设置星期

        WatermarkManager.hideTopVip(binding.layoutHead.root)
    }

    override fun onClick(v: View) {
        // When isRapidClick returns true, the click is dropped before any id is checked.
        if (AppUtils.isRapidClick()) {
            return
        }
        val id = v.id
       if( id==R.id.btnCloseVip){
           val currencyList = CurrencyInitializer.hotList
           // Only non-VIP users reach j.d. For a VIP user this button does nothing here.
           if(!VipStore.isVip()){
               j.d(requireContext())
           }
       }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast throws ClassCastException if viewBinding holds another binding class. binding
        // is assigned before super.onViewCreated, so any call to init or refreshViews reached from
        // there finds the lateinit property set instead of throwing
        // UninitializedPropertyAccessException.
        binding=viewBinding as LayerWatermark15to8Binding
        super.onViewCreated(view, savedInstanceState)
    }
}
