/*
 * Builds one watermark overlay from LayerWatermark15to1Binding and picks its look from
 * WatermarkState.selectSubIndex. onViewCreated stores the binding before calling the base
 * onViewCreated. init attaches click handling and hides all but one layer. refreshViews fills the
 * fields of the active style from the current clock, and updateTime rewrites the time and date
 * from a given epoch value. Clicks either open an editor for the city text or, for non-VIP users,
 * call j.d with the context.
 */
package com.dq.app.ui.watermark

import config.AppConfig as WatermarkState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import util.AppUtils
import com.dq.app.databinding.LayerWatermark15to1Binding
import com.dq.app.ui.fragment.EditFragment
import com.dq.vip.CurrencyInitializer
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.reflect.j

/**
 * Watermark layer that shows exactly one of six sub-layouts, chosen by
 * WatermarkState.selectSubIndex. init and refreshViews each branch on that same index
 * and must agree on which views belong to which index.
 */
class WatermarkLayer15To1 : BaseBindingWatermarkFragment(),View.OnClickListener {

    /**
     * Assigned in onViewCreated from the base class's viewBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : LayerWatermark15to1Binding

    override fun init() {
        val bing = binding
        // The head layout's close button and the city text are the only click targets, and both
        // are routed to onClick.
        bing.layoutHead.btnCloseVip.setOnClickListener(this)
        bing.textCity.setOnClickListener(this)
        val marker = WatermarkState


        // These are local aliases for the six style layers; each branch below sets exactly one of
        // them to VISIBLE and the other five to GONE.
        val normal = bing.textDate
        val car = bing.layer5
        val import = bing.layerClock
        val banFire = bing.textWord1
        val center = bing.layer7
        val yering = bing.layer10




        // Only the layer of the selected style stays visible
        if (marker.selectSubIndex == 9) {
            yering.visibility = View.VISIBLE
            center.visibility = View.GONE
            banFire.visibility = View.GONE
            import.visibility = View.GONE
            normal.visibility = View.GONE
            car.visibility = View.GONE
        } else if (marker.selectSubIndex == 6) {
            center.visibility = View.VISIBLE
            banFire.visibility = View.GONE
            import.visibility = View.GONE
            normal.visibility = View.GONE
            car.visibility = View.GONE
            yering.visibility = View.GONE
        } else if (marker.selectSubIndex == 5) {
            banFire.visibility = View.VISIBLE
            import.visibility = View.GONE
            normal.visibility = View.GONE
            car.visibility = View.GONE
            center.visibility = View.GONE
            yering.visibility = View.GONE
        } else if (marker.selectSubIndex == 4) {
            import.visibility = View.GONE
            normal.visibility = View.GONE
            // For index 4 the visible view is layer5, not the clock layer.
            car.visibility = View.VISIBLE
            banFire.visibility = View.GONE
            center.visibility = View.GONE
            yering.visibility = View.GONE
        } else if (marker.selectSubIndex == 3) {
            import.visibility = View.VISIBLE
            normal.visibility = View.GONE
            car.visibility = View.GONE
            banFire.visibility = View.GONE
            center.visibility = View.GONE
            yering.visibility = View.GONE
        } else if (marker.selectSubIndex == 0) {
            import.visibility = View.GONE
            normal.visibility = View.VISIBLE
            car.visibility = View.GONE
            banFire.visibility = View.GONE
            center.visibility = View.GONE
            yering.visibility = View.GONE
        } else {
            import.visibility = View.VISIBLE
            // This fallback serves any index not matched above, such as 1, 2, 7 or anything above
            // 9, and shows layerClock just as index 3 does.
            normal.visibility = View.GONE
            car.visibility = View.GONE
            banFire.visibility = View.GONE
            center.visibility = View.GONE
            yering.visibility = View.GONE
        }
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // attachToParent is false, so this call does not add the root to container.
        return LayerWatermark15to1Binding.inflate(inflater, container, false)
    }

    override fun onClick(v: View) {
        // A click flagged by AppUtils.isRapidClick() is dropped before any branch runs.
        if (AppUtils.isRapidClick()) return


        when (v.id) {
            R.id.btnCloseVip -> {
                val list = CurrencyInitializer.hotList
                // VIP users get no action from this button; only non-VIP users reach j.d.
                if (!VipStore.isVip()) {
                    j.d(requireContext())
                }
            }
            R.id.textCity -> {
                // The editor receives a fixed string and the current city text. Its callback
                // writes the edited text back into textCity, which is the only place it is stored
                // here.
                val isd =  EditFragment("编辑文本", binding.textCity.text.toString()){
                    binding.textCity.text = it
                }
                isd.show(requireActivity().supportFragmentManager, "EditFragment")
            }
        }

    }

    override fun refreshViews() {
        val bing = binding
        val today = Date()
        val calendar = Calendar.getInstance()
        // The weekday comes from a fresh Calendar rather than from today, but both read the
        // current clock in the default time zone. For example, Calendar.SUNDAY maps to "Sun".
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        val day = when (dayOfWeek) {
            Calendar.MONDAY -> "Mon"
            Calendar.TUESDAY -> "Tues"
            Calendar.WEDNESDAY -> "Wed"
            Calendar.THURSDAY -> "Thur"
            Calendar.FRIDAY -> "Fri"
            Calendar.SATURDAY -> "Sat"
            Calendar.SUNDAY -> "Sun"
            else -> "Unknown"
        }
        // The drawable is chosen through the abbreviation: Sunday gives "Sun", which gives week_7,
        // and "Unknown" falls back to week_1. Only branch 4 uses the result.
        val drawerId = when (day) {
            "Mon" -> R.drawable.week_1
            "Tues" -> R.drawable.week_2
            "Wed" -> R.drawable.week_3
            "Thur" -> R.drawable.week_4
            "Fri" -> R.drawable.week_5
            "Sat" -> R.drawable.week_6
            "Sun" -> R.drawable.week_7
            else -> R.drawable.week_1
        }
        val marker = WatermarkState
        // This branches on the same index as init but has no case for 5 or 0. Those, like any
        // other index, take the final else, which fills textDate.
        if (marker.selectSubIndex == 9) {

            val format = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
            val time = format.format(today)
            // Date.hours is the hour of day from 0 to 23 in the default zone, so 12:00 onward is
            // PM. Because HH stays on the 24-hour clock, 14:30 is shown as "14:30 PM".
            val isAm = if (today.hours>=12)"PM" else "AM"
            bing.textDate7.text = time + " " + isAm

        } else if (marker.selectSubIndex == 6) {
            val format = SimpleDateFormat("MM.dd")
            val time = format.format(today)
            bing.textDate4.text = time

            val format2 = SimpleDateFormat("HH:mm")
            val time2 = format2.format(today)
            bing.textTime1.text = time2


            // textWeek gets the short weekday, such as "Thur".
            bing.textWeek.text = day

        }  else if (marker.selectSubIndex == 4) {
            bing.imageWeek.setImageResource(drawerId)

            val format = SimpleDateFormat("yyyy/MM/dd")
            val time = format.format(today)
            bing.textDate2.text = time
        }else if (marker.selectSubIndex == 3) {
            val format = SimpleDateFormat("HH:mm:ss")
            val time = format.format(today)
            bing.textTime.text = time

            val format2 = SimpleDateFormat("yyyy/MM/dd")
            val time2 = format2.format(today)
            // The text is the slash-separated date, a space, then the short weekday.
            bing.textDate1.text = "$time2 $day"

        } else {
            val format = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
            val time = format.format(today)
            bing.textDate.text = time
        }
        // This runs after every branch, passing the head layout root to WatermarkState.hideTopVip.
        WatermarkState.hideTopVip(bing.layoutHead.root)
    }

    /**
     * time is epoch milliseconds. This always writes textTime and textDate whatever style is
     * selected, and textTime gets HH:mm here but HH:mm:ss in refreshViews.
     */
    override fun updateTime(time: Long) {
        val bing = binding

        val today = Date(time)

        val format2 = SimpleDateFormat("HH:mm")

        val format = SimpleDateFormat("yyyy/MM/dd")
        val time2 = format2.format(today)
        bing.textTime.text = time2
        bing.textDate.text = format.format(today)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast is to a nullable type followed by !!, so a null viewBinding throws
        // NullPointerException and a different binding class throws ClassCastException. The
        // assignment comes before the super call so that whatever the super call runs can read
        // binding.
        binding = (viewBinding as LayerWatermark15to1Binding?)!!
        super.onViewCreated(view, savedInstanceState)
    }
}
