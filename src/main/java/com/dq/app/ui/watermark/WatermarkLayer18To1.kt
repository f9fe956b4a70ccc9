/*
 * Renders one watermark layout as a Fragment: a header image, a time, date and weather block, a
 * vertical list of watermark items, a logo and a footer. init wires the click handlers, binds the
 * list adapter to the shared WatermarkConfig.curWatermarkData list, and picks the header image
 * from selectTypeIndex and selectSubIndex. updateTime and refreshViews both write into that shared
 * list and then call notifyDataSetChanged so the rows redraw. binding is assigned in onViewCreated
 * before super runs, and the adapter is created in init, so both must exist before updateTime,
 * refreshViews or onClick run. The close, footer and logo actions only proceed for VIP users.
 */
package com.dq.app.ui.watermark

import com.dq.vip.VipStore
import com.lorradex.ua.CommonHelpers
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alibaba.fastjson.JSONObject
import com.dq.app.databinding.LayerWatermark18to1Binding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.SelectLogoActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.CurrencyInitializer
import com.lanbemex.syxjdwzs.R
import config.AppConfig as WatermarkConfig
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.reflect.j
import util.AppUtils

class WatermarkLayer18To1 : BaseBindingWatermarkFragment(), View.OnClickListener {
    /**
     * Assigned in onViewCreated from the base class's viewBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: LayerWatermark18to1Binding
    /**
     * Created in init; updateTime, refreshViews and onClick all use it, so none of them may run
     * before init.
     */
    lateinit var waterItemAdapter: WaterAdapter16To3

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // Inflated with attachToParent false; onViewCreated casts viewBinding to this same binding
        // type, so a change of type here needs the same change to that cast.
        val binding =
            LayerWatermark18to1Binding.inflate(inflater, container, false)

        return binding
    }

    override fun init() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        // onClick matches this view through R.id.layoutFoot, so the footer's root view must carry
        // that id or the footer branch never runs.
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)

        waterItemAdapter = WaterAdapter16To3()
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        // updateTime finds the index in the adapter's data but writes into waterData(), so both
        // must list the items in the same order.
        waterItemAdapter.data = WatermarkConfig.curWatermarkData

        binding.recyclerView.adapter = waterItemAdapter
        // The header artwork only changes for type 17 and for type 22 with sub 3; every other
        // combination keeps the image from the layout. For type 17, sub index n from 1 to 21 shows
        // water_holiday(n+1), e.g. sub 5 shows water_holiday6, while sub 0 or anything above 21
        // matches no branch.
        if (WatermarkConfig.selectTypeIndex==17){
            if (WatermarkConfig.selectSubIndex==1){
                binding.imageTop.setImageResource(R.drawable.water_holiday2)
            }else if (WatermarkConfig.selectSubIndex==2){
                binding.imageTop.setImageResource(R.drawable.water_holiday3)
            }else if (WatermarkConfig.selectSubIndex==3){
                binding.imageTop.setImageResource(R.drawable.water_holiday4)
            }else if (WatermarkConfig.selectSubIndex==4){
                binding.imageTop.setImageResource(R.drawable.water_holiday5)
            }else if (WatermarkConfig.selectSubIndex==5){
                binding.imageTop.setImageResource(R.drawable.water_holiday6)
            }else if (WatermarkConfig.selectSubIndex==6){
                binding.imageTop.setImageResource(R.drawable.water_holiday7)
            }else if (WatermarkConfig.selectSubIndex==7){
                binding.imageTop.setImageResource(R.drawable.water_holiday8)
            }else if (WatermarkConfig.selectSubIndex==8){
                binding.imageTop.setImageResource(R.drawable.water_holiday9)
            }else if (WatermarkConfig.selectSubIndex==9){
                binding.imageTop.setImageResource(R.drawable.water_holiday10)
            }else if (WatermarkConfig.selectSubIndex==10){
                binding.imageTop.setImageResource(R.drawable.water_holiday11)
            }else if (WatermarkConfig.selectSubIndex==11){
                binding.imageTop.setImageResource(R.drawable.water_holiday12)
            }else if (WatermarkConfig.selectSubIndex==12){
                binding.imageTop.setImageResource(R.drawable.water_holiday13)
            }else if (WatermarkConfig.selectSubIndex==13){
                binding.imageTop.setImageResource(R.drawable.water_holiday14)
            }else if (WatermarkConfig.selectSubIndex==14){
                binding.imageTop.setImageResource(R.drawable.water_holiday15)
            }
            else if (WatermarkConfig.selectSubIndex==15){
                binding.imageTop.setImageResource(R.drawable.water_holiday16)
            }
            else if (WatermarkConfig.selectSubIndex==16){
                binding.imageTop.setImageResource(R.drawable.water_holiday17)
            }
            else if (WatermarkConfig.selectSubIndex==17){
                binding.imageTop.setImageResource(R.drawable.water_holiday18)
            }
            else if (WatermarkConfig.selectSubIndex==18){
                binding.imageTop.setImageResource(R.drawable.water_holiday19)
            }
            else if (WatermarkConfig.selectSubIndex==19){
                binding.imageTop.setImageResource(R.drawable.water_holiday20)
            }
            else if (WatermarkConfig.selectSubIndex==20){
                binding.imageTop.setImageResource(R.drawable.water_holiday21)
            }
            else if (WatermarkConfig.selectSubIndex==21){
                binding.imageTop.setImageResource(R.drawable.water_holiday22)
            }

        }else if (WatermarkConfig.selectTypeIndex==22 && WatermarkConfig.selectSubIndex==3) {
            binding.imageTop.setImageResource(R.drawable.water_p11)
        }
    }

    override fun updateTime(now: Long) {
        val date = Date(now)
        // SimpleDateFormat without a Locale uses the device default; HH is the 24-hour clock, so
        // 9:05 pm shows as 21:05.
        val formatter1 = SimpleDateFormat("HH:mm")
        binding.textTime.text = formatter1.format(date)
        val formatter2 = SimpleDateFormat("yyyy/MM/dd")
        binding.textDate.text = formatter2.format(date)

        // Position of the last item whose content is "time"
        val iterator: Iterator<Any> = waterItemAdapter.data.iterator()
        var index = 0
        var timeIndex = -1
        while (iterator.hasNext()) {
            val item = iterator.next()
            // Every item must be a JSONObject or the cast throws; an item without a content key
            // returns null here and simply does not match.
            if ((item as JSONObject).getString("content") == "time") {
                // Overwritten on each match, so with time items at positions 1 and 3 the result is
                // 3.
                timeIndex = index
            }
            index++
        }
        if (timeIndex != -1) {
            // Replaces that item's text with the weekday-formatted date; notifyDataSetChanged then
            // rebinds every row, not just this one.
            WatermarkConfig.curWatermarkData.getJSONObject(timeIndex)
                .put("text", WatermarkConfig.formatDateWithWeekday(date))
            waterItemAdapter.notifyDataSetChanged()
        }
    }

    override fun refreshViews() {
        val view1 = binding.textTime
        val date = Date()
        val formatter2 = SimpleDateFormat("yyyy/MM/dd")

        val weekdayCalendar: Calendar = Calendar.getInstance()
        var weekNameAlt: String = when (weekdayCalendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> "星期天"
            Calendar.MONDAY -> "星期一"
            Calendar.TUESDAY -> "星期二"
            Calendar.WEDNESDAY -> "星期三"
            Calendar.THURSDAY -> "星期四"
            Calendar.FRIDAY -> "星期五"
            Calendar.SATURDAY -> "星期六"
            else -> "Unknown"
        }
        val formatter1 = SimpleDateFormat("HH:mm")

        // timeIndex here is a property of the class, not the local from updateTime, which is
        // scoped to that method; it is compared against -1 the same way.
        if (timeIndex != -1) {
            // The stored time is only overwritten when it was not marked as modified for this style
            if (!WatermarkConfig.extraCache.getBooleanValue(
                    "isModifyTime${WatermarkConfig.selectTypeIndex}_${WatermarkConfig.selectSubIndex}"
                )
            ) {
                // When the flag is unset, the stored text becomes the current HH:mm; with type 18
                // and sub 1 the flag key is isModifyTime18_1, so each style tracks its own edits.
                WatermarkConfig.curWatermarkData.getJSONObject(timeIndex).put("text", formatter1.format(date))
            }
            // The on-screen time always comes from the stored item, so a time the user edited wins
            // over the clock.
            view1.text = WatermarkConfig.curWatermarkData.getJSONObject(timeIndex).getString("text")
        } else {
            // With no time item the clock is shown directly and nothing is written to the list.
            view1.text = formatter1.format(date)
        }
        val dateStr = formatter2.format(date)
        val view2 = binding.textDate
        view2.text = dateStr // Just set the date
        val view = binding.textWeather
        // Shows the Chinese weekday name from the current Calendar, a space, then the text of the
        // item at weatherIndex, which must be a valid position in curWatermarkData or
        // getJSONObject throws.
        view.text = "$weekNameAlt ${
            WatermarkConfig.curWatermarkData.getJSONObject(weatherIndex).getString("text")
        }"

        // Rebinds the list because the time item may have been rewritten above.
        waterItemAdapter.notifyDataSetChanged()

        WatermarkConfig.hideTopVip(binding.layoutHead.root)
        WatermarkConfig.applyLogoView(binding.logo)
        binding.layoutFoot.textFoot.text = WatermarkConfig.leftBtmWordString
        // The ?. call skips the map update when MainActivity.instance is null.
        MainActivity.instance?.updateMapLayer(mapIndex)
        if (WatermarkConfig.isLeftBtmWordOpen) {
            // GONE, unlike INVISIBLE, also frees the footer's space in the layout.
            binding.layoutFoot.root.visibility = View.VISIBLE
        } else {
            binding.layoutFoot.root.visibility = View.GONE
        }
    }


    override fun onClick(v: View) {
        // Returns early when AppUtils.isRapidClick() reports true, so no branch runs for that tap.
        if (AppUtils.isRapidClick())return
        when (v.id) {
            R.id.btnCloseVip -> {
                // Only VIP users can close the top icon; everyone else is passed to j.d with the
                // context instead.
                if (VipStore.isVip()) {
                    // The closed flag is stored on the first item of the shared list, so that list
                    // must not be empty; the rows are then rebound and the data persisted with
                    // saveWatermarkData.
                    WatermarkConfig.curWatermarkData.getJSONObject(0)
                        .put("isTopVipIconClosed", true)
                    waterItemAdapter.notifyDataSetChanged()
                    WatermarkConfig.saveWatermarkData()
                }else{
                    j.d(requireContext())
                }
            }
            R.id.layoutFoot -> {
                if (VipStore.isVip()) {
                    val dialog = LeftBtmFragment()
                    // Shown on the activity's fragment manager under the tag LeftBtmFragment.
                    dialog.show(requireActivity().supportFragmentManager, "LeftBtmFragment")
                }else{
                    j.d(requireContext())
                }
            }
            R.id.logo -> {
                val activity = requireActivity()
                if (VipStore.isVip()) {
                    // The same activity is passed as both arguments.
                    CommonHelpers.runWithAction(activity, activity)
                }else{
                    j.d(activity)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated so that anything the base class runs from there
        // finds binding set; the !! throws if viewBinding is null, and the cast fails if inflate
        // returned another type.
        binding = viewBinding!! as LayerWatermark18to1Binding
        super.onViewCreated(view, savedInstanceState)
    }
}
