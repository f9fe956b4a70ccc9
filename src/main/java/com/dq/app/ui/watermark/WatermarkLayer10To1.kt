/*
 * Shows a watermark with a dated header, a title taken from the time row, a list of the other
 * watermark rows, a logo and an optional footer over a background image. inflate builds the
 * binding after checking the required children. onViewCreated stores it before the base class
 * runs. init wires clicks and points a WaterAdapter1To1 at WatermarkStore.curWatermarkData.
 * refreshViews and updateTime then rewrite the header, title and rows from that shared array. The
 * VIP close button, logo and footer each take one branch for VIP users and another for everyone
 * else.
 */
package com.dq.app.ui.watermark

import util.AppUtils
import config.AppConfig as WatermarkStore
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
import com.dq.app.databinding.LayerWatermark10to1Binding
import com.dq.app.databinding.LayoutFootBinding
import com.dq.app.databinding.LayoutHeadBinding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlin.reflect.j

/**
 * 水印样式 10-1。
 * 布局 [R.layout.layer_watermark10to1]，列表项由 [WaterAdapter1To1] 显示。
 */
class WatermarkLayer10To1 : BaseBindingWatermarkFragment(), View.OnClickListener {
    /**
     * Created in init. refreshViews, onClick and updateTime all use it, so none of them may run
     * before init.
     */
    lateinit var waterItemAdapter: WaterAdapter1To1
    /**
     * Taken from the base class's viewBinding in onViewCreated.
     */
    lateinit var binding: LayerWatermark10to1Binding

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // The view is inflated detached from the container, and the base class decides how it is
        // shown.
        val view = inflater.inflate(R.layout.layer_watermark10to1, container, false)
        // 依次查找必需的子视图，缺失时按其 ID 报错
        var missingId = R.id.bgImg
        val bgImg = ViewBindings.findChildViewById<ImageView>(view, R.id.bgImg)
        if (bgImg != null) {
            missingId = R.id.bgTop
            // bgTop, bgTop2, imgCarTop, layerBtm and layerWord only have to exist. They are not
            // passed into the binding.
            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.bgTop) != null) {
                missingId = R.id.bgTop2
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.bgTop2) != null) {
                    missingId = R.id.imgCarTop
                    if (ViewBindings.findChildViewById<ImageView>(view, R.id.imgCarTop) != null) {
                        missingId = R.id.layerBtm
                        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layerBtm) != null) {
                            missingId = R.id.layerWord
                            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.layerWord) != null) {
                                missingId = R.id.layoutFoot
                                val footView = ViewBindings.findChildViewById<View>(view, R.id.layoutFoot)
                                if (footView != null) {
                                    // The included foot and head layouts get nested bindings, so
                                    // footText and btnCloseVip are reached through layoutFoot and
                                    // layoutHead.
                                    val footBinding = LayoutFootBinding.bind(footView)
                                    missingId = R.id.layoutHead
                                    val headView = ViewBindings.findChildViewById<View>(view, R.id.layoutHead)
                                    if (headView != null) {
                                        val headBinding = LayoutHeadBinding.bind(headView)
                                        missingId = R.id.logo
                                        val logo = ViewBindings.findChildViewById<ImageView>(view, R.id.logo)
                                        if (logo != null) {
                                            missingId = R.id.recyclerView
                                            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
                                            if (recyclerView != null) {
                                                missingId = R.id.textDate
                                                val textDate = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textDate)
                                                if (textDate != null) {
                                                    missingId = R.id.textTitle
                                                    val textTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textTitle)
                                                    if (textTitle != null) {
                                                        // This is reached only when all ten lookups succeed.
                                                        // The cast needs a ConstraintLayout root.
                                                        return LayerWatermark10to1Binding(
                                                            view as ConstraintLayout,
                                                            bgImg, footBinding, headBinding, logo, recyclerView, textDate, textTitle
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
        // Any failed lookup falls through to here.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super.onViewCreated, so any call it makes into init or refreshViews finds
        // binding initialised.
        binding = viewBinding!! as LayerWatermark10to1Binding
        super.onViewCreated(view, savedInstanceState)
    }

    override fun init() {
        // The close button lives in the included head layout. The footer's click is set on its
        // root, and onClick matches it as R.id.layoutFoot.
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)

        waterItemAdapter = WaterAdapter1To1().apply {
            // Row 0 starts hidden. refreshViews may move this boundary further down.
            visibleFromIndex = 1
            // The adapter holds the shared WatermarkStore.curWatermarkData array, so changes to the
            // store show up after a notify.
            data = WatermarkStore.curWatermarkData
        }
        binding.recyclerView.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = waterItemAdapter
        }

        // Only type 9 changes the background: sub-index 1 uses wrfz2 and sub-index 2 uses wrfz3.
        // Any other value keeps the layout's own image.
        if (WatermarkStore.selectTypeIndex == 9) {
            when (WatermarkStore.selectSubIndex) {
                1 -> {
                    binding.bgImg.setImageResource(R.drawable.wrfz2)
                }
                2 -> {
                    binding.bgImg.setImageResource(R.drawable.wrfz3)
                }
                else -> {
                }
            }
        }
    }

    override fun refreshViews() {
        // 顶部日期：对齐布局 textDate (yyyy/MM/dd + 星期)
        val sdf = SimpleDateFormat("yyyy/MM/dd")
        val dateStr = sdf.format(Date())
        // DAY_OF_WEEK is mapped to a Chinese weekday name, with Sunday written as 星期天.
        val weekStr = when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> "星期一"
            Calendar.TUESDAY -> "星期二"
            Calendar.WEDNESDAY -> "星期三"
            Calendar.THURSDAY -> "星期四"
            Calendar.FRIDAY -> "星期五"
            Calendar.SATURDAY -> "星期六"
            Calendar.SUNDAY -> "星期天"
            else -> "Unknown"
        }
        binding.textDate.text = "$dateStr $weekStr"
        // 标题：取 timeIndex 对应项的 text
        if (timeIndex != -1) {
            // Every row up to and including the one after the time row is hidden. For example,
            // timeIndex 3 gives visibleFromIndex 5, so rows 0 to 4 are gone and row 3's text
            // becomes the title.
            waterItemAdapter.visibleFromIndex = timeIndex + 2
            val firstItem = WatermarkStore.curWatermarkData.getJSONObject(timeIndex)
            val bgText = firstItem.getString("text")
            binding.textTitle.text = bgText
        }
        // Rebinds every row so the new boundary and any changes in the shared array appear.
        waterItemAdapter.notifyDataSetChanged()
        WatermarkStore.hideTopVip(binding.layoutHead.root)
        WatermarkStore.applyLogoView(binding.logo)
        binding.layoutFoot.footText.text = WatermarkStore.leftBtmWordString
        // When MainActivity.instance is null, the map layer is not updated.
        MainActivity.instance?.updateMapLayer(mapIndex)
        // The footer shows only while isLeftBtmWordOpen is true. Its text is set above in either
        // case.
        if (WatermarkStore.isLeftBtmWordOpen) {
            binding.layoutFoot.root.visibility = View.VISIBLE
        } else {
            binding.layoutFoot.root.visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
        // Taps that AppUtils.isRapidClick flags are dropped before any branch runs.
        if (AppUtils.isRapidClick()) {
            return
        }
        when (v.id) {
            R.id.btnCloseVip -> {
                if (VipStore.isVip()) {
                    // The flag is written on row 0 of the shared array. The list is then redrawn
                    // and saveWatermarkData is called, in that order.
                    WatermarkStore.curWatermarkData.getJSONObject(0)
                        .put("isTopVipIconClosed", true)
                    waterItemAdapter.notifyDataSetChanged()
                    WatermarkStore.saveWatermarkData()
                } else {
                    // Non-VIP users go to j.d with the context instead.
                    j.d(requireContext())
                }
            }
            R.id.logo -> {
                val activity = requireActivity()
                if (VipStore.isVip()) {
                    // The activity is passed as both arguments.
                    CommonHelpers.runWithAction(
                        activity,
                        activity,
                    )
                } else {
                    j.d(activity)
                }
            }
            R.id.layoutFoot -> {
                if (VipStore.isVip()) {
                    // Each tap creates a new LeftBtmFragment, shown under the tag
                    // "LeftBtmFragment".
                    val leftBtmFragment = LeftBtmFragment()
                    leftBtmFragment.show(requireActivity().supportFragmentManager, "LeftBtmFragment")
                } else {
                    j.d(requireContext())
                }
            }
        }
    }

    /**
     * time is taken as milliseconds since the epoch, which is what Date(Long) expects.
     */
    override fun updateTime(time: Long) {
        // 顶部日期：textDate (yyyy/MM/dd + 星期)
        val date = Date(time)
        // The date followed by the weekday, as refreshViews shows it.
        binding.textDate.text = WatermarkStore.formatDateWithWeekday(date)
        // 取最后一个 content 为 time 的项
        var timeItemIndex = -1
        // Every row is scanned and later matches overwrite earlier ones. If rows 2 and 6 both have
        // content "time", row 6 is updated.
        waterItemAdapter.data.forEachIndexed { index, element ->
            val item = element as JSONObject
            when (item.getString("content")) {
                "time" -> {
                    timeItemIndex = index
                }
            }
        }
        // The index found in the adapter's data is written into WatermarkStore.curWatermarkData. This
        // only works because init made them the same array.
        if (timeItemIndex != -1) {
            // Only that row's text changes here. textTitle keeps whatever refreshViews last set.
            WatermarkStore.curWatermarkData
                .getJSONObject(timeItemIndex)
                .put("text", WatermarkStore.formatDateWithWeekday(date))
            // With no time row, only textDate changes and the list is not redrawn.
            waterItemAdapter.notifyDataSetChanged()
        }
    }
}
