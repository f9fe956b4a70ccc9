/*
 * Shows a watermark layer whose entries are JSON items listed in a RecyclerView, plus a time, a
 * title, an optional top image, a logo and a footer text. inflate verifies the layout and builds
 * the binding that onViewCreated stores in layerBinding. init wires clicks, gives the adapter
 * WatermarkManager.curWatermarkData and picks the top image from selectTypeIndex and
 * selectSubIndex. updateTime writes a given timestamp into textTime and into the last item whose
 * content is "time". refreshViews fills the time and title from indexed items, applies the VIP,
 * logo, footer, map and color settings, and redraws the list, while onClick gates the logo, footer
 * and close button on VIP status.
 */
package com.dq.app.ui.watermark

import util.AppUtils
import config.AppConfig as WatermarkManager
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.alibaba.fastjson.JSONObject
import com.lorradex.ua.CommonHelpers
import com.dq.app.databinding.LayerWatermark16to1Binding
import com.dq.app.databinding.LayoutFootBinding
import com.dq.app.databinding.LayoutHeadBinding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.CurrencyInitializer
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.reflect.j

class WatermarkLayer16To1 : BaseBindingWatermarkFragment(), View.OnClickListener {
    /**
     * Set only in onViewCreated. init, updateTime and refreshViews all read it, so none of them
     * may run before that assignment.
     */
    lateinit var layerBinding: LayerWatermark16to1Binding
    lateinit var waterItemAdapter: WaterAdapter16To1

    /**
     * The adapter is created here, so waterItemAdapter is only usable after init.
     * updateTime scans the list assigned to it.
     */
    override fun init() {
        with(layerBinding) {
            // this@WatermarkLayer16To1 is needed because a bare this inside with(layerBinding) is
            // the binding, not the listener.
            layoutHead.btnCloseVip.setOnClickListener(this@WatermarkLayer16To1)
            // The footer root carries the id R.id.layoutFoot, because inflate bound it from the
            // view found under that id. onClick matches on that id.
            layoutFoot.root.setOnClickListener(this@WatermarkLayer16To1)
            logo.setOnClickListener(this@WatermarkLayer16To1)
            // RecyclerView
            waterItemAdapter = WaterAdapter16To1() // 创建适配器
            waterItemAdapter.data = WatermarkManager.curWatermarkData
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = waterItemAdapter // 设置适配器

            // 顶部图标
            imageTop.visibility = View.GONE
            // imageTop starts hidden and is shown for only three combinations: type 18 with sub 0
            // or 1, and type 19 with sub 4. For example, type 18 with sub 2 leaves it hidden.
            if (WatermarkManager.selectTypeIndex == 18) {
                if (WatermarkManager.selectSubIndex == 0) {
                    imageTop.visibility = View.VISIBLE
                    imageTop.setImageResource(R.drawable.water_jd1)
                }else if (WatermarkManager.selectSubIndex == 1) {
                    imageTop.visibility = View.VISIBLE
                    imageTop.setImageResource(R.drawable.water_jd2)
                }
                } else if(WatermarkManager.selectTypeIndex == 19){
                    if(WatermarkManager.selectSubIndex == 4){
                        imageTop.visibility = View.VISIBLE
                        imageTop.setImageResource(R.drawable.water_bx3)
                        // Only this combination hides textTitle. init never shows it again, and
                        // refreshViews sets only its text, never its visibility.
                        textTitle.visibility=View.GONE

                    }
                }
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.layer_watermark16to1, container, false)
        // id of the view currently being looked up, reported if it is missing
        var id = R.id.bgWord
        // Lookups run in this order: bgWord, imageTop, layerWord, layoutFoot, layoutHead,
        // lineLeft, logo, recyclerView, textDate, textTime, textTitle. layerWord and textDate only
        // have to exist and are left out of the binding.
        val bgWord = ViewBindings.findChildViewById<LinearLayout>(view, R.id.bgWord)
        if (bgWord != null) {
            id = R.id.imageTop
            val imageTop = ViewBindings.findChildViewById<ImageView>(view, R.id.imageTop)
            if (imageTop != null) {
                id = R.id.layerWord
                if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.layerWord) != null) {
                    id = R.id.layoutFoot
                    val layoutFoot = ViewBindings.findChildViewById<View>(view, R.id.layoutFoot)
                    if (layoutFoot != null) {
                        val footBinding = LayoutFootBinding.bind(layoutFoot)
                        id = R.id.layoutHead
                        val layoutHead = ViewBindings.findChildViewById<View>(view, R.id.layoutHead)
                        if (layoutHead != null) {
                            val headBinding = LayoutHeadBinding.bind(layoutHead)
                            id = R.id.lineLeft
                            val lineLeft = ViewBindings.findChildViewById<View>(view, R.id.lineLeft)
                            if (lineLeft != null) {
                                id = R.id.logo
                                val logo = ViewBindings.findChildViewById<ImageView>(view, R.id.logo)
                                if (logo != null) {
                                    id = R.id.recyclerView
                                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view,
                                            R.id.recyclerView)
                                    if (recyclerView != null) {
                                        id = R.id.textDate
                                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textDate)
                                                != null) {
                                            id = R.id.textTime
                                            val textTime = ViewBindings.findChildViewById<AppCompatTextView>(view,
                                                    R.id.textTime)
                                            if (textTime != null) {
                                                id = R.id.textTitle
                                                val textTitle = ViewBindings.findChildViewById<AppCompatTextView>(view,
                                                        R.id.textTitle)
                                                if (textTitle != null) {
                                                    // The root must be a ConstraintLayout, or the cast
                                                    // throws ClassCastException.
                                                    return LayerWatermark16to1Binding(view as ConstraintLayout,
                                                            bgWord, imageTop, footBinding, headBinding, lineLeft, logo,
                                                            recyclerView, textTime, textTitle)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        // If layoutHead is missing, for instance, id is R.id.layoutHead, so the message names it
        // even though layoutFoot was already bound.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun updateTime(time: Long) {
        // 更新时间
        val date = Date(time)
        val timeFormat = SimpleDateFormat("HH:mm")
        // HH gives 24-hour time, such as 21:07, with no AM/PM marker.
        layerBinding.textTime.text = timeFormat.format(date)
        // 更新RecyclerView中对应项的时间（取最后一个匹配项）
        var index = 0
        var timeItemIndex = -1
        // The loop scans every item without stopping, so with time items at indexes 1 and 3 the
        // result is 3. Each item is cast to JSONObject, so an element of any other type throws
        // ClassCastException.
        for (item in waterItemAdapter.data) {
            if ((item as JSONObject).getString("content") == "time") {
                timeItemIndex = index
            }
            index++
        }
        // With no time item the index stays -1, and neither the item nor the adapter is touched.
        if (timeItemIndex != -1) {
            // The date with weekday from formatDateWithWeekday goes into the item's text key, and
            // then the whole list is redrawn.
            val waterItem = CommonHelpers.jsonObjectAt(WatermarkManager, timeItemIndex, "getJSONObject(...)")
            waterItem.put("text", WatermarkManager.formatDateWithWeekday(date))
            waterItemAdapter.notifyDataSetChanged() // 通知适配器数据已更改
        }
    }

    override fun refreshViews() {
        // 设置文本
        with(layerBinding) {
            val currentDate = Date()
            // 获取星期几
            val calendar = Calendar.getInstance()
            val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
            // 格式化时间
            val amPmFormat = SimpleDateFormat("HH:mm")
            val formattedTime = amPmFormat.format(currentDate)

            // This is the class-level timeIndex. The variable computed in updateTime is local
            // to that method.
            if (timeIndex != -1) {
                // putFormattedDate is skipped when hasIndexedKey reports isModifyTime for the
                // current type and sub index in extraCache. Otherwise it receives the item at
                // timeIndex, the HH:mm format, the current date and the key text.
                if(!CommonHelpers.hasIndexedKey(   "isModifyTime", WatermarkManager.selectTypeIndex, "_", WatermarkManager.selectSubIndex,WatermarkManager.extraCache)){
                    CommonHelpers.putFormattedDate( WatermarkManager.curWatermarkData.getJSONObject(timeIndex), "getJSONObject(...)", amPmFormat, currentDate, "text")
                }
                // Whichever branch ran, textTime is filled here from the item at timeIndex through
                // showJsonString, not from formattedTime.
                CommonHelpers.showJsonString( WatermarkManager.curWatermarkData, timeIndex, "text", textTime)
            } else {
                textTime.text = formattedTime
            }
            if (titleIndex!=-1) {
                // Type 15 with sub 3 joins name and text with a colon, so name Site and text North
                // give Site:North. Other types show the text alone through showJsonString. If
                // titleIndex is -1, textTitle keeps its previous text.
                if(WatermarkManager.selectTypeIndex == 15 && WatermarkManager.selectSubIndex == 3){
                    textTitle.text = WatermarkManager.curWatermarkData.getJSONObject(titleIndex).getString("name")+":"+WatermarkManager.curWatermarkData.getJSONObject(titleIndex).getString("text")

                } else {
                    CommonHelpers.showJsonString( WatermarkManager.curWatermarkData, titleIndex, "text", textTitle)

                }

            }
            // The whole list is redrawn on every refresh, whether or not either branch changed the
            // data.
            waterItemAdapter.notifyDataSetChanged() // 通知适配器数据已更改
            // 设置Vip遮罩是否显示
            WatermarkManager.hideTopVip(layoutHead.root)
            // 设置Logo
            WatermarkManager.applyLogoView(logo)
            // 判断左下角文字是否显示
            layoutFoot.textFoot.text = WatermarkManager.leftBtmWordString
            // Safe call: when MainActivity.instance is null, the map layer is left as it is.
            MainActivity.instance?.updateMapLayer(mapIndex)
            // The footer text is set before this check, so it is already current when the footer
            // becomes visible.
            if (WatermarkManager.isLeftBtmWordOpen) {
                layoutFoot.root.visibility = View.VISIBLE
            } else {
                layoutFoot.root.visibility = View.GONE
            }

            // 判断是特殊样式还是着色样式
            if (!WatermarkManager.isSpecialWatermarkType()) {
                val waterColorTem = resources.getColor(WatermarkManager.colorResIds[WatermarkManager.waterAddData.colorIndex])
                // 背景着色
                bgWord.setBackgroundTintList(ColorStateList.valueOf(waterColorTem))
                textTime.setTextColor(waterColorTem)
                // 分隔线
                dividerView.setBackgroundTintList(ColorStateList.valueOf(waterColorTem))
            }
        }
    }

    override fun onClick(v: View) {
        if (AppUtils.isRapidClick()) {
            return
        }
        when(v.id){
            R.id.logo->{
                val activity = requireActivity()
                val currencyList = CurrencyInitializer.hotList
                // Non-VIP users reach j.d with the activity. VIP users call runWithAction with the
                // activity passed as both arguments.
                if(!VipStore.isVip()){
                    j.d(activity)
                }else{
                    CommonHelpers.runWithAction(activity, activity)

                }
            }
            R.id.layoutFoot -> {
                val currencyList = CurrencyInitializer.hotList
                // VIP users get a LeftBtmFragment dialog, and all others reach j.d.
                if (VipStore.isVip()) {
                    val fragment = LeftBtmFragment()
                    fragment.show(requireActivity().supportFragmentManager, "LeftBtmFragment")
                }else{
                    j.d(requireContext())
                }
            }
            R.id.btnCloseVip -> {
                val currencyList = CurrencyInitializer.hotList
                if (VipStore.isVip()) {
                    // The flag is put on the object that jsonObjectAt returns for index 0. The
                    // list is then redrawn, and saveWatermarkData runs only after the flag is set.
                    CommonHelpers.jsonObjectAt(WatermarkManager, 0, "getJSONObject(...)").put("isTopVipIconClosed", true)
                    waterItemAdapter.notifyDataSetChanged()
                    // Ensure data is saved
                    WatermarkManager.saveWatermarkData()
                }else{
                    j.d(requireContext())
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated, because init and refreshViews read
        // layerBinding.
        layerBinding=viewBinding as LayerWatermark16to1Binding
        super.onViewCreated(view, savedInstanceState)
    }
}
