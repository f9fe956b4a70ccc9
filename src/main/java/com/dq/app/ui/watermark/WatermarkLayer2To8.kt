/*
 * A fragment for a watermark variant with a tinted top band, a large stroked title, a subtitle,
 * separate date and time lines and a vertical list of items drawn from WatermarkManager data.
 * inflate checks for the required children and builds the binding, and onViewCreated stores it
 * before the base setup runs. init attaches the adapter and, for one type/sub selection, swaps the
 * image background. updateTime writes a given instant into the date and time lines and into the
 * list's time item. refreshViews rebuilds the header from the current clock and the stored items.
 * refreshViews can either seed the time item or leave an existing entry, depending on an
 * extraCache check.
 */
package com.dq.app.ui.watermark

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import ad.bridge.concatThree
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.alibaba.fastjson.JSONObject
import com.lorradex.ua.CommonHelpers
import com.dq.app.databinding.LayerWatermark2to8Binding
import com.dq.app.databinding.LayoutFootBinding
import com.dq.app.databinding.LayoutHeadBinding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.SelectLogoActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.app.ui.view.StrokeTextView
import com.dq.vip.CurrencyInitializer
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.reflect.j
import util.AppUtils
import config.AppConfig as WatermarkManager

class WatermarkLayer2To8 : BaseBindingWatermarkFragment(), View.OnClickListener {

    /**
     * Typed view of the base class's viewBinding, assigned in onViewCreated; init, updateTime,
     * refreshViews and onClick all read views through it.
     */
    lateinit var binding: LayerWatermark2to8Binding
    /**
     * Created in init; updateTime, refreshViews and onClick read it, so they depend on init having
     * run first.
     */
    lateinit var waterItemAdapter: WaterAdapter1To1

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // The root is inflated unattached and returned inside the binding.
        val view = inflater.inflate(R.layout.layer_watermark2to8, container, false)
        // Every required child is checked in turn; the first missing id is reported
        var id = R.id.bgRoot
        // bgRoot, layerSubBtm, layerTop, layerWord and line1 are only checked for presence; the
        // binding constructor receives none of them.
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.bgRoot) != null) {
            id = R.id.bgTop
            val bgTop = ViewBindings.findChildViewById<View>(view, R.id.bgTop)
            if (bgTop != null) {
                id = R.id.img
                val img = ViewBindings.findChildViewById<ImageView>(view, R.id.img)
                if (img != null) {
                    id = R.id.layerSubBtm
                    if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.layerSubBtm) != null) {
                        id = R.id.layerTop
                        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layerTop) != null) {
                            id = R.id.layerWord
                            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.layerWord) != null) {
                                id = R.id.layoutFoot
                                val footView = ViewBindings.findChildViewById<View>(view, R.id.layoutFoot)
                                if (footView != null) {
                                    val layoutFoot = LayoutFootBinding.bind(footView)
                                    id = R.id.layoutHead
                                    val headView = ViewBindings.findChildViewById<View>(view, R.id.layoutHead)
                                    if (headView != null) {
                                        val layoutHead = LayoutHeadBinding.bind(headView)
                                        id = R.id.line1
                                        if (ViewBindings.findChildViewById<View>(view, R.id.line1) != null) {
                                            id = R.id.logo
                                            val logo = ViewBindings.findChildViewById<ImageView>(view, R.id.logo)
                                            if (logo != null) {
                                                id = R.id.recyclerView
                                                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
                                                if (recyclerView != null) {
                                                    id = R.id.textBigTitle
                                                    val textBigTitle = ViewBindings.findChildViewById<StrokeTextView>(view, R.id.textBigTitle)
                                                    if (textBigTitle != null) {
                                                        id = R.id.textDate
                                                        val textDate = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textDate)
                                                        if (textDate != null) {
                                                            id = R.id.textTime
                                                            val textTime = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textTime)
                                                            if (textTime != null) {
                                                                id = R.id.textTitle
                                                                val textTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textTitle)
                                                                if (textTitle != null) {
                                                                    return LayerWatermark2to8Binding(
                                                                        view as ConstraintLayout,
                                                                        bgTop, img, layoutFoot, layoutHead, logo,
                                                                        recyclerView, textBigTitle, textDate, textTime, textTitle
                                                                    )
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
                    }
                }
            }
        }
        // id names the first child found missing; for example, if textDate is absent, the
        // exception reports R.id.textDate.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding must be set before the super call, in case the base's onViewCreated reaches
        // init or refreshViews here. Reading the lateinit field unset throws. The cast fails if
        // viewBinding holds another layout's binding.
        binding = viewBinding!! as LayerWatermark2to8Binding
        super.onViewCreated(view, savedInstanceState)
    }

    override fun init() {
        binding.apply {
            layoutHead.btnCloseVip.setOnClickListener(this@WatermarkLayer2To8)
            layoutFoot.root.setOnClickListener(this@WatermarkLayer2To8)
            logo.setOnClickListener(this@WatermarkLayer2To8)
            // This layer uses visibleFromIndex 3, where WatermarkLayer2To7 uses 1.
            waterItemAdapter = WaterAdapter1To1().apply { visibleFromIndex = 3 }
            val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            recyclerView.layoutManager = layoutManager
            val ins = WatermarkManager
            recyclerView.adapter = waterItemAdapter.apply { data = WatermarkManager.curWatermarkData }
            // The xf background is applied only when selectTypeIndex is 1 and selectSubIndex is
            // 11. The check runs only in init, so refreshViews never revisits it.
            if (ins.selectTypeIndex == 1 && ins.selectSubIndex == 11) {
                img.setBackgroundResource(R.drawable.xf)
            }
        }
    }

    override fun updateTime(time: Long) {
        binding.apply {
            val date = Date(time)
            // textTime gets HH:mm; textDate gets the date followed by the weekday, as
            // refreshViews shows it.
            CommonHelpers.showDateAndCreateFormat(SimpleDateFormat("HH:mm"), date, textTime, "yyyy/MM/dd")
            // This is the same formatDateWithWeekday string that the time item receives below, so
            // the header line and the list item match.
            textDate.text = WatermarkManager.formatDateWithWeekday(date)
            // Find the last item whose content is the time
            var dateIndex = -1
            // The scan keeps the last match, and each item must be a JSONObject, or the cast
            // throws.
            waterItemAdapter.data.forEachIndexed { index, any ->
                if ((any as JSONObject).getString("content") == "time"){
                    dateIndex = index
                }
            }
            if (dateIndex != -1) {
                CommonHelpers.jsonObjectAt(WatermarkManager, dateIndex, "getJSONObject(...)").put("text", WatermarkManager.formatDateWithWeekday(date))
                waterItemAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun refreshViews() {
        val ins = WatermarkManager
        binding.apply {
            // refreshViews formats the current clock, not the time last passed to updateTime.
            val date = Date()
            val formatDateMark = SimpleDateFormat("yyyy/MM/dd")
            // The weekday name follows Calendar.DAY_OF_WEEK for today, with one branch per
            // constant from SUNDAY to SATURDAY; "Unknown" is only a fallback.
            val week =
                when(Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
                    Calendar.SUNDAY -> "星期天"
                    Calendar.MONDAY -> "星期一"
                    Calendar.TUESDAY -> "星期二"
                    Calendar.WEDNESDAY -> "星期三"
                    Calendar.THURSDAY -> "星期四"
                    Calendar.FRIDAY -> "星期五"
                    Calendar.SATURDAY -> "星期六"
                    else -> "Unknown"
                }
            // The resulting text is the yyyy/MM/dd date, a single space, then the weekday name.
            val dateTextAndMark: String = concatThree(formatDateMark.format(date), " ", week)
            textDate.text = dateTextAndMark

            val formatDateMark2 = SimpleDateFormat("HH:mm")
            // A timeIndex of -1 means there is no time item, so textTime shows the clock directly
            // and no data is touched.
            if (timeIndex == -1) {
                textTime.text = formatDateMark2.format(date)
            } else {
                //初始化已创建的文本
                if (!CommonHelpers.hasIndexedKey("isModifyTime", ins.selectTypeIndex, "_", ins.selectSubIndex, WatermarkManager.extraCache)) {
                    WatermarkManager.curWatermarkData.getJSONObject(timeIndex).apply {
                        CommonHelpers.putFormattedDate(this, "getJSONObject(...)", formatDateMark2, date, "text")
                    }
                }
                // Either way, textTime then shows whatever text the item at timeIndex holds.
                CommonHelpers.showJsonString(WatermarkManager.curWatermarkData, timeIndex, "text", textTime)
            }
            // titleIndex feeds the large stroked title and subTitleIndex the smaller one. Both
            // must be valid positions in getWaterItems().
            textBigTitle.text = ins.curWatermarkData.getJSONObject(titleIndex).getString("text")
            textTitle.text = ins.curWatermarkData.getJSONObject(subTitleIndex).getString("text")
            // Items edited above, such as the time item, appear in the list only after this
            // redraw.
            waterItemAdapter.notifyDataSetChanged()
            WatermarkManager.hideTopVip(layoutHead.root)
            WatermarkManager.applyLogoView(logo)
            layoutFoot.apply {
                textFoot.text = ins.leftBtmWordString
                // When MainActivity.instance is null, the map update is skipped and the rest of
                // refreshViews still runs.
                MainActivity.instance?.updateMapLayer(mapIndex)
                if (ins.isLeftBtmWordOpen) root.visibility = View.VISIBLE else root.visibility = View.GONE
            }
            if (!WatermarkManager.isSpecialWatermarkType()) {
                // colorIndex must be within the bounds of colorResIds. Here the accent colour
                // tints bgTop; special watermark types keep its own background tint.
                val accentColor = resources.getColor(WatermarkManager.colorResIds[WatermarkManager.waterAddData.colorIndex])
                bgTop.backgroundTintList = ColorStateList.valueOf(accentColor)
            }
        }
    }

    override fun onClick(v: View) {
        // Clicks that AppUtils flags as rapid are dropped before any branch runs.
        if (AppUtils.isRapidClick()) return
        when (v.id) {
            R.id.logo -> {
                val activity = requireActivity()
                val currencies = CurrencyInitializer.hotList
                // Only VIP users reach runWithAction; everyone else takes the j.d branch.
                if (!VipStore.isVip()) j.d(activity)
                else {
                    val logoActivity = SelectLogoActivity.instance
                    CommonHelpers.runWithAction(activity, activity)
                }
            }
            R.id.layoutFoot -> {
                val currencies = CurrencyInitializer.hotList
                // The footer opens LeftBtmFragment only for VIP users; everyone else takes the j.d
                // branch.
                if (VipStore.isVip()) LeftBtmFragment().show(requireActivity().supportFragmentManager, "LeftBtmFragment")
                else j.d(requireContext())
            }
            R.id.btnCloseVip -> {
                val currencies = CurrencyInitializer.hotList
                if (VipStore.isVip()) {
                    // The flag is written on item 0, and the list is redrawn before the data is
                    // saved, so the change shows and persists.
                    CommonHelpers.jsonObjectAt(WatermarkManager, 0, "getJSONObject(...)")
                        .put("isTopVipIconClosed", true)
                    waterItemAdapter.notifyDataSetChanged()
                    WatermarkManager.saveWatermarkData()
                }
                else j.d(requireContext())
            }
        }
    }
}
