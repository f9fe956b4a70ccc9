/*
 * Shows a watermark layer whose rows come from WatermarkStore.curWatermarkData, drawn by a
 * WaterAdapter16To3 in a vertical RecyclerView, alongside a time text, a logo, a head bar and a
 * foot bar. inflate checks that every required view exists and builds the binding. onViewCreated
 * stores that binding before calling the base class, and init then wires the clicks and the list.
 * updateTime and refreshViews write the current time into the view and into the store's "time"
 * row, then refresh the foot text, logo and colour. The three clickable views only act for VIP
 * users.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import util.AppUtils
import com.alibaba.fastjson.JSONObject
import com.lorradex.ua.CommonHelpers
import com.dq.app.databinding.LayerWatermark24to1Binding
import com.dq.app.databinding.LayoutFootBinding
import com.dq.app.databinding.LayoutHeadBinding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R
import config.AppConfig as WatermarkStore
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.reflect.j

class WatermarkLayer24To1 : BaseBindingWatermarkFragment(), View.OnClickListener {
    /**
     * Assigned in onViewCreated before the base call; any read before that assignment throws
     * because the property is lateinit.
     */
    lateinit var binding: LayerWatermark24to1Binding
    /**
     * Created in init, so updateTime, refreshViews and onClick all rely on init having run first.
     */
    lateinit var waterItemAdapter: WaterAdapter16To3

    /**
     * Registers this fragment as listener on three views; onClick tells them apart by view id.
     */
    override fun init() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        // 更换 LOGO
        binding.logo.setOnClickListener(this)
        waterItemAdapter = WaterAdapter16To3()
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val list = binding.recyclerView
        list.layoutManager = layoutManager
        // The adapter reads its rows from the store's current watermark data, the same source
        // updateTime and refreshViews write into.
        waterItemAdapter.data = WatermarkStore.curWatermarkData
        list.adapter = waterItemAdapter
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // attachToRoot is false, so the view is returned unattached for the caller to place.
        val view = inflater.inflate(R.layout.layer_watermark24to1, container, false)
        // id of the first required view that is missing
        var missingId = R.id.bgWord
        val bgWord = ViewBindings.findChildViewById<LinearLayout>(view, R.id.bgWord)
        if (bgWord != null) {
            // missingId moves forward before each lookup, so a failure reports the first absent
            // view: if bgWord and layerWord exist but layoutFoot does not, the exception names
            // layoutFoot.
            missingId = R.id.layerWord
            // layerWord and textDate are only checked for presence; neither is passed to the
            // binding.
            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.layerWord) != null) {
                missingId = R.id.layoutFoot
                val footView = ViewBindings.findChildViewById<View>(view, R.id.layoutFoot)
                if (footView != null) {
                    val layoutFoot = LayoutFootBinding.bind(footView)
                    missingId = R.id.layoutHead
                    val headView = ViewBindings.findChildViewById<View>(view, R.id.layoutHead)
                    if (headView != null) {
                        val layoutHead = LayoutHeadBinding.bind(headView)
                        missingId = R.id.logo
                        val logo = ViewBindings.findChildViewById<ImageView>(view, R.id.logo)
                        if (logo != null) {
                            missingId = R.id.recyclerView
                            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
                            if (recyclerView != null) {
                                missingId = R.id.textDate
                                if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textDate) != null) {
                                    missingId = R.id.textTime
                                    val textTime = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textTime)
                                    if (textTime != null) {
                                        // The cast throws ClassCastException if the layout's root
                                        // is not a ConstraintLayout.
                                        return LayerWatermark24to1Binding(
                                            view as ConstraintLayout,
                                            bgWord,
                                            layoutFoot,
                                            layoutHead,
                                            logo,
                                            recyclerView,
                                            textTime
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message carries the resource name of
        // that id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Sets textTime to the 24-hour "HH:mm" form of the given epoch millis, then rewrites the store
     * row whose content is "time".
     */
    override fun updateTime(time: Long) {
        val date = Date(time)
        val format: DateFormat = SimpleDateFormat("HH:mm")
        binding.textTime.text = format.format(date)
        // last item whose content is "time"
        var index = 0
        var timeIndex = -1
        // A later match overwrites an earlier one: with contents ["title", "time", "addr",
        // "time"], timeIndex ends as 3.
        for (item in waterItemAdapter.data) {
            if ((item as JSONObject).getString("content") == "time") {
                timeIndex = index
            }
            index++
        }
        // With no "time" row the data is left alone and the adapter is not notified.
        if (timeIndex != -1) {
            CommonHelpers.jsonObjectAt(WatermarkStore, timeIndex, "getJSONObject(...)")
                .put("text", WatermarkStore.formatDateWithWeekday(date))
            // Needed so the list redraws the row whose text was just replaced.
            waterItemAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Rebuilds every visible part from WatermarkStore: the time text, list rows, head bar, logo,
     * foot text and visibility, and the tint.
     */
    override fun refreshViews() {
        val date = Date()
        SimpleDateFormat("yyyy/MM/dd")
        // 星期
        Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        // 时间
        val timeFormat = SimpleDateFormat("HH:mm")
        // This timeIndex is a member of the fragment, not the local computed in updateTime.
        if (timeIndex != -1) {
            // The stored text is replaced with the current time unless an "isModifyTime" entry
            // exists for the selected type and sub index; in that case the stored text is kept.
            if (!CommonHelpers.hasIndexedKey(
                    "isModifyTime",
                    WatermarkStore.selectTypeIndex,
                    "_",
                    WatermarkStore.selectSubIndex,
                    WatermarkStore.extraCache
                )
            ) {
                CommonHelpers.putFormattedDate(
                    WatermarkStore.curWatermarkData.getJSONObject(timeIndex),
                    "getJSONObject(...)",
                    timeFormat,
                    date,
                    "text"
                )
            }
            // Shows whatever the row now holds, whether fresh or kept, so textTime and the list
            // match.
            CommonHelpers.showJsonString(WatermarkStore.curWatermarkData, timeIndex, "text", binding.textTime)
        } else {
            // Without a "time" row the label simply shows the current time.
            binding.textTime.text = timeFormat.format(date)
        }
        // 更新水印样式
        waterItemAdapter.notifyDataSetChanged()
        WatermarkStore.hideTopVip(binding.layoutHead.root)
        WatermarkStore.applyLogoView(binding.logo)
        // 左下角文字
        binding.layoutFoot.let {
            it.text.text = WatermarkStore.leftBtmWordString
            // Runs on every refresh, passing this layer's mapIndex to the activity if an instance
            // exists.
            MainActivity.instance?.updateMapLayer(mapIndex)
            // The foot bar is GONE, not INVISIBLE, when closed, so it takes no layout space.
            if (WatermarkStore.isLeftBtmWordOpen) {
                it.root.visibility = View.VISIBLE
            } else {
                it.root.visibility = View.GONE
            }
        }
        // Special watermark types keep their own colours; colorIndex must be a valid index into
        // colorResIds or the lookup throws.
        if (!WatermarkStore.isSpecialWatermarkType()) {
            val textColor = resources.getColor(WatermarkStore.colorResIds[WatermarkStore.waterAddData.colorIndex])
            binding.bgWord.backgroundTintList = ColorStateList.valueOf(textColor)
            binding.textTime.setTextColor(textColor)
        }
    }

    /**
     * Clicks for which AppUtils.isRapidClick() returns true are dropped before any branch runs.
     */
    override fun onClick(v: View) {
        if (AppUtils.isRapidClick()) return
        when (v.id) {
            R.id.btnCloseVip -> {
                // For VIP users the close flag is written into row 0, the list redrawn and the
                // data saved; others go to j.d instead.
                if (VipStore.isVip()) {
                    CommonHelpers.jsonObjectAt(WatermarkStore, 0, "getJSONObject(...)").put("isTopVipIconClosed", true)
                    waterItemAdapter.notifyDataSetChanged()
                    WatermarkStore.saveWatermarkData()
                } else {
                    j.d(requireContext())
                }
            }

            // Opens the foot text editor dialog for VIP users only.
            R.id.layoutFoot -> {
                if (VipStore.isVip()) {
                    val fragment = LeftBtmFragment()
                    fragment.show(requireActivity().supportFragmentManager, "LeftBtmFragment")
                } else {
                    j.d(requireContext())
                }
            }

            // 更换 LOGO
            R.id.logo -> {
                val activity = requireActivity()
                if (!VipStore.isVip()) {
                    j.d(activity)
                } else {
                    // The activity is passed as both arguments to CommonHelpers.runWithAction.
                    CommonHelpers.runWithAction(activity, activity)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding must be set before super.onViewCreated, since any code the base call reaches
        // that reads binding would otherwise throw.
        binding = viewBinding!! as LayerWatermark24to1Binding
        super.onViewCreated(view, savedInstanceState)
    }
}
