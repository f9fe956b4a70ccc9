/*
 * Shows a watermark layer like the 14-1 variant and adds its own time, date and weather header
 * views. The adapter takes its rows from WatermarkManager.curWatermarkData, and any row edit made
 * through the manager is followed by a full notifyDataSetChanged. updateTime refreshes the header
 * time and date and rewrites the "time" entry. refreshViews rebuilds the header, optionally
 * writing the current time into the time entry, then syncs the title, logo, top VIP strip, footer,
 * map layer and background tint. Footer, logo and close-VIP clicks act only for VIP users and go
 * to j.d otherwise, and the binding must be set in onViewCreated before init runs.
 */
package com.dq.app.ui.watermark

import com.dq.vip.VipStore
import com.dq.vip.CurrencyInitializer
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ad.bridge.concatThree
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.lorradex.ua.CommonHelpers
import com.dq.app.databinding.LayerWatermark14to3Binding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.lanbemex.syxjdwzs.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.reflect.j
import config.AppConfig as WatermarkManager
import util.AppUtils

class WatermarkLayer14To3 : BaseBindingWatermarkFragment(), View.OnClickListener {

    /**
     * This is lateinit and assigned only in init, so updateTime or refreshViews called earlier
     * would throw UninitializedPropertyAccessException.
     */
    lateinit var waterItemAdapter: WaterAdapter1To1
    lateinit var binding: LayerWatermark14to3Binding
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): LayerWatermark14to3Binding {
        return LayerWatermark14to3Binding.inflate(inflater, container, false)
    }

    override fun init() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this )


        waterItemAdapter =  WaterAdapter1To1()
        waterItemAdapter.visibleFromIndex=1
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        waterItemAdapter.data= WatermarkManager.curWatermarkData

        binding.recyclerView.adapter = waterItemAdapter
    }

    override fun updateTime(currentTime: Long) {
        val now = Date(currentTime)
        // The helper receives an HH:mm format, the current time, textTime and the pattern
        // yyyy/MM/dd. The format it returns is what renders textDate on the next line.
        val dateFormat = CommonHelpers.showDateAndCreateFormat(SimpleDateFormat("HH:mm"),now,binding.textTime,"yyyy/MM/dd")
        binding.textDate.text = dateFormat.format(now)



        // Only the last entry whose content is "time" is kept, and every element must be a
        // JSONObject or the cast throws.
        var index = -1
        waterItemAdapter.data.forEachIndexed { iindex, item ->
            val content = (item as JSONObject).getString("content")
            if (content == "time") {
                index = iindex
            }
        }
        // When no time entry exists, only the header views change and the list is not redrawn.
        if (index != -1) {
            val textObj=CommonHelpers.jsonObjectAt(WatermarkManager, index, "getJSONObject(...)")


            textObj.put("text", WatermarkManager.formatDateWithWeekday(now))
            waterItemAdapter.notifyDataSetChanged()

        }

    }


    override fun refreshViews() {
        val dateTime = Date()
        // 获取不同格式的时间信息
        val dateFormat =  SimpleDateFormat("yyyy/MM/dd")
        val calendar: Calendar = Calendar.getInstance()
        // DAY_OF_WEEK maps to the Chinese weekday name, and the else branch yields "Unknown".
        // Calendar.getInstance() reads the clock separately from dateTime above.
        val dayOfWeek: String = when (calendar[Calendar.DAY_OF_WEEK]) {
            Calendar.SUNDAY -> "星期天"
            Calendar.MONDAY -> "星期一"
            Calendar.TUESDAY -> "星期二"
            Calendar.WEDNESDAY -> "星期三"
            Calendar.THURSDAY -> "星期四"
            Calendar.FRIDAY -> "星期五"
            Calendar.SATURDAY -> "星期六"
            else -> "Unknown"
        }
        val timeFormat =SimpleDateFormat("HH:mm")

        // A timeIndex of -1 means there is no time entry, so the view just shows the current
        // HH:mm.
        if (timeIndex!=-1){
            val myMark = WatermarkManager
            val modifyConfig = WatermarkManager.extraCache
            // The current HH:mm is written into the time entry only when extraCache has no
            // isModifyTime key built from selectTypeIndex, "_" and selectSubIndex. Otherwise the
            // stored text is left unchanged, and either way that text is then shown in textTime.
            if(!CommonHelpers.hasIndexedKey("isModifyTime", myMark.selectTypeIndex, "_", myMark.selectSubIndex, modifyConfig)){
                CommonHelpers.putFormattedDate(WatermarkManager.curWatermarkData.getJSONObject(timeIndex), "getJSONObject(...)", timeFormat, dateTime, "text")
            }
            CommonHelpers.showJsonString(WatermarkManager.curWatermarkData, timeIndex, "text", binding.textTime)

        }else{
            // With no time entry, textTime shows the current time directly, for example 09:05.
            binding.textTime.text= timeFormat.format(dateTime)
        }

        val dateStr = dateFormat.format((dateTime))
        binding.textDate.text= dateStr


        val mark = WatermarkManager
        // textWeather joins the weekday, a space and the entry's text. For example, a Monday with
        // the text "Sunny" shows "星期一 Sunny".
        val jobIndex=mark.curWatermarkData.getJSONObject(weatherIndex)
        val jobTitle=concatThree(dayOfWeek, " ", jobIndex.getString("text"))
        binding.textWeather.text=jobTitle


        // A titleIndex of -1 leaves textTitle unchanged.
        if (titleIndex != -1) {
            val string= WatermarkManager.curWatermarkData.getJSONObject(titleIndex).getString("text")
            binding.textTitle.setText(string)
        }

        waterItemAdapter.notifyDataSetChanged()

        mark.hideTopVip(binding.layoutHead.root)

        mark.applyLogoView(binding.logo)



        val layoutLocation = binding.layoutFoot
        layoutLocation.textAddress.text = mark.leftBtmWordString
        val mainActivity = MainActivity.instance
        // When MainActivity.instance is null, the map layer update is skipped.
        if (mainActivity != null) mainActivity.updateMapLayer(mapIndex)

        val locationManager = mark
        val left_btm_word2IsOpen= locationManager.isLeftBtmWordOpen
        val rootView = layoutLocation.root
        // The footer takes up layout space only while isLeftBtmWordOpen is true.
        if (left_btm_word2IsOpen) {
            rootView.visibility = View.VISIBLE
        } else {
            rootView.visibility = View.GONE
        }

        val mark1 = WatermarkManager
        val waterColorIndex = mark1.isSpecialWatermarkType()
        // This layout tints bgWord instead of a line view. colorIndex must be a valid position in
        // colorResIds.
        if (!waterColorIndex) {

            binding.bgWord.backgroundTintList = ColorStateList.valueOf(
                resources.getColor(mark1.colorResIds[mark1.waterAddData.colorIndex])
            )
        }
    }

    override fun onClick(v: View) {
        // Repeated taps flagged by AppUtils.isRapidClick() are ignored.
        if (AppUtils.isRapidClick()) return

        when (v.id) {
            // VIP users see LeftBtmFragment under its class-name tag, and others are passed to
            // j.d.
            R.id.layoutFoot -> {

                val vip = CurrencyInitializer.hotList
                if (VipStore.isVip()) {
                    LeftBtmFragment().show(
                        requireActivity().supportFragmentManager,
                        "LeftBtmFragment"
                    )
                } else {
                    j.d(requireContext())
                }
            }
            // The logo runs CommonHelpers.runWithAction with the activity for VIP users, and
            // non-VIP users go to j.d with the activity.
            R.id.logo -> {
                val act = requireActivity()

                val vip = CurrencyInitializer.hotList
                if (!VipStore.isVip()) {
                    j.d(act)
                } else {
                    CommonHelpers.runWithAction(act,act)

                }
            }
            R.id.btnCloseVip -> {

                val vip = CurrencyInitializer.hotList
                // Index 0 gets isTopVipIconClosed = true, then the list is redrawn and
                // saveWatermarkData keeps the flag across sessions.
                if (VipStore.isVip()) {
                    val myMark = WatermarkManager
                    val jsonObjectAt=CommonHelpers.jsonObjectAt(myMark, 0, "getJSONObject(...)")

                    jsonObjectAt.put("isTopVipIconClosed", true)
                    waterItemAdapter.notifyDataSetChanged()
                    myMark.saveWatermarkData()
                } else {
                    j.d(requireContext())
                }

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Typed reference to the binding created by the base fragment
        binding = viewBinding!! as LayerWatermark14to3Binding
        // binding is set first so that base-class setup triggered by super finds it ready. A null
        // viewBinding or a different binding type throws here.
        super.onViewCreated(view, savedInstanceState)
    }


}
