/*
 * Shows another watermark style with a titled top bar above a list of watermark rows. inflate
 * checks the required child views and collects them into LayerWatermark6to1Binding, and
 * onViewCreated stores that binding. init wires the click targets, attaches a WaterAdapter1To1 to
 * WatermarkStore.curWatermarkData, sets the title from WatermarkStore.watermarkJson and picks a
 * top image from the selected type and sub index. refreshViews uses the base class's titleIndex to
 * choose where the adapter's visible rows start and what the title reads, copies head, logo and
 * footer state from WatermarkStore, and recolors the top background. updateTime and onClick act on
 * the shared list and check VIP status in the same way as WatermarkLayer5To5.
 */
package com.dq.app.ui.watermark

import com.lorradex.ua.CommonHelpers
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
import com.dq.app.databinding.LayerWatermark6to1Binding
import com.dq.app.databinding.LayoutFootBinding
import com.dq.app.databinding.LayoutHeadBinding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.SelectLogoActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R
import java.util.Date
import kotlin.reflect.j
import config.AppConfig as WatermarkStore
import util.AppUtils

/**
 * Same call order as WatermarkLayer5To5: binding is assigned in onViewCreated before init, and
 * init creates the adapter before refreshViews or updateTime use it.
 */
class WatermarkLayer6To1 : BaseBindingWatermarkFragment(), View.OnClickListener {

    /**
     * Assigned only in init and read by updateTime, refreshViews and onClick.
     */
    lateinit var waterItemAdapter: WaterAdapter1To1

    lateinit var binding: LayerWatermark6to1Binding

    override fun init() {
        val binding = binding

        // One listener serves three views; onClick chooses its branch by view id.
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.poiImage.setOnClickListener(this)

        waterItemAdapter = WaterAdapter1To1()
        // This is only a starting value; refreshViews overwrites it with titleIndex + 1 on every
        // refresh.
        waterItemAdapter.visibleFromIndex = 1
        var linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = linearLayoutManager
        waterItemAdapter.data = WatermarkStore.curWatermarkData
        // The title lookup below reads watermarkJson by selectTypeIndex and then the "data" array
        // by selectSubIndex, so an index outside either array throws there.
        binding.recyclerView.adapter = waterItemAdapter

        // 顶部标题（按水印类型和子类型取名称）
        binding.textTitle.text = WatermarkStore.watermarkJson
            .getJSONObject(WatermarkStore.selectTypeIndex).getJSONArray("data")
            .getJSONObject(WatermarkStore.selectSubIndex).getString("name")

        // Only these type and sub index pairs replace the image. Type 5 with sub 1 gives kxp2.
        // Type 8 with sub 6 or 7 gives wlys3, sub 5 gives wlys2, and any other sub gives wlys1.
        // Every other case keeps the image from the layout.
        if (WatermarkStore.selectTypeIndex == 5) {
            if (WatermarkStore.selectSubIndex == 1) {
                binding.img.setImageResource(R.drawable.kxp2)
            }
        } else if (WatermarkStore.selectTypeIndex == 8) {
            if (WatermarkStore.selectSubIndex == 4) {
                binding.img.setImageResource(R.drawable.wlys1)
            } else if (WatermarkStore.selectSubIndex == 5) {
                binding.img.setImageResource(R.drawable.wlys2)
            } else if (WatermarkStore.selectSubIndex == 6) {
                binding.img.setImageResource(R.drawable.wlys3)
            } else if (WatermarkStore.selectSubIndex == 7) {
                binding.img.setImageResource(R.drawable.wlys3)
            } else {
                binding.img.setImageResource(R.drawable.wlys1)
            }
        }
    }

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewBinding {
        // attachToRoot is false, so the view is returned detached for the caller to place.
        val view = inflater.inflate(R.layout.layer_watermark6to1, parent, false)
        // 记录当前检查的子视图 id，缺失时用于报错
        var missingId = R.id.bgTop
        // Children are checked in order, and missingId is advanced before each lookup. bgTop,
        // layerBtm and layerWord are only checked for presence. bgTopInner and img are kept
        // because refreshViews recolors one and init sets the other's image.
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.bgTop) != null) {
            missingId = R.id.bgTopInner
            val bgTopInner = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.bgTopInner)
            if (bgTopInner != null) {
                missingId = R.id.img
                val img = ViewBindings.findChildViewById<ImageView>(view, R.id.img)
                if (img != null) {
                    missingId = R.id.layerBtm
                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layerBtm) != null) {
                        missingId = R.id.layerWord
                        if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.layerWord) != null) {
                            missingId = R.id.layoutFoot
                            val footView = ViewBindings.findChildViewById<View>(view, R.id.layoutFoot)
                            if (footView != null) {
                                // The included foot and head layouts are bound separately to the
                                // child views just found.
                                val layoutFoot = LayoutFootBinding.bind(footView)
                                missingId = R.id.layoutHead
                                val headView = ViewBindings.findChildViewById<View>(view, R.id.layoutHead)
                                if (headView != null) {
                                    val layoutHead = LayoutHeadBinding.bind(headView)
                                    missingId = R.id.logo
                                    val logo = ViewBindings.findChildViewById<ImageView>(view, R.id.logo)
                                    if (logo != null) {
                                        missingId = R.id.recyclerView
                                        val recyclerView =
                                            ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
                                        if (recyclerView != null) {
                                            missingId = R.id.textTitle
                                            val textTitle =
                                                ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textTitle)
                                            if (textTitle != null) {
                                                // The cast assumes the layout's root is a
                                                // ConstraintLayout; any other root throws
                                                // ClassCastException.
                                                return LayerWatermark6to1Binding(
                                                    view as ConstraintLayout, bgTopInner, img, layoutFoot,
                                                    layoutHead, logo, recyclerView, textTitle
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
        // Reached at the first null lookup, with missingId naming that view; for example, if only
        // the title view is absent, the message names R.id.textTitle.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun updateTime(currentTime: Long) {
        with(binding) {
            val dateTime = Date(currentTime)
            // 取最后一个时间项的位置
            val iterator = waterItemAdapter.data.iterator()
            var position = 0
            var index = -1
            // Every match overwrites index, so the last "time" row wins; with no match index stays
            // -1 and nothing is written.
            while (iterator.hasNext()) {
                val item = iterator.next() as JSONObject
                if (item.getString("content") == "time") {
                    index = position
                }
                position++
            }
            if (index != -1) {
                // The position found in the adapter's items is applied to
                // WatermarkStore.curWatermarkData, so both lists must share order.
                WatermarkStore.curWatermarkData.getJSONObject(index)
                    .put("text", WatermarkStore.formatDateWithWeekday(dateTime))
                // A full redraw rebinds every row, including the one whose text was just replaced.
                waterItemAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun refreshViews() {
        val binding = binding
        // titleIndex is read once here, so the offset and the -1 check see the same value.
        val clickIndex = titleIndex
        // selectedIndex is offset by one from titleIndex. A value of -1 gives 0, and 2 gives
        // 3.
        waterItemAdapter.visibleFromIndex = clickIndex + 1
        // The title switches to the clicked item's text only when a click is recorded. Otherwise
        // it keeps the name set in init.
        if (clickIndex != -1) {
            // For example, titleIndex 2 shows the "text" of curWatermarkData entry 2.
            binding.textTitle.text =
                WatermarkStore.curWatermarkData.getJSONObject(titleIndex).getString("text")
        }
        // The redraw comes after visibleFromIndex is set, so the rows bind with the new value.
        waterItemAdapter.notifyDataSetChanged()

        WatermarkStore.hideTopVip(binding.layoutHead.root)
        // In this layout the logo settings are applied to poiImage.
        WatermarkStore.applyLogoView(binding.poiImage)

        binding.layoutFoot.addressText.text = WatermarkStore.leftBtmWordString

        // mapIndex comes from the base class, and the call is skipped while MainActivity.instance
        // is null.
        MainActivity.instance?.updateMapLayer(mapIndex)
        // GONE rather than INVISIBLE, so a hidden footer takes no layout space.
        if (WatermarkStore.isLeftBtmWordOpen) {
            binding.layoutFoot.root.visibility = View.VISIBLE
        } else {
            binding.layoutFoot.root.visibility = View.GONE
        }

        //非特殊样式时按所选颜色重新设置顶部背景色
        if(!WatermarkStore.isSpecialWatermarkType()) {
            // colorIndex picks a resource id from colorResIds, and getColor turns that id into a
            // color value; an index outside the collection throws.
            var color = getResources().getColor(WatermarkStore.colorResIds[WatermarkStore.waterAddData.colorIndex]);
            binding.bgTopInner.setBackgroundColor(color)
        }
    }


    override fun onClick(view: View) {
        // A tap that comes too soon after the previous one is dropped before any branch runs.
        if (AppUtils.isRapidClick()) {
            return
        }

        when (view.id) {
            R.id.btnCloseVip -> {
                if (VipStore.isVip()) {
                    // The flag is stored on the first entry of the shared list, the rows are
                    // redrawn, and the list is saved, so the closed state persists.
                    WatermarkStore.curWatermarkData.getJSONObject(0).put("isTopVipIconClosed", true)
                    waterItemAdapter.notifyDataSetChanged()
                    WatermarkStore.saveWatermarkData()
                } else {
                    // In each branch, a tap from a non-VIP user goes to j.d instead of the action.
                    j.d(requireContext())
                }
            }

            R.id.layoutFoot -> {
                if (VipStore.isVip()) {
                    LeftBtmFragment().show(requireActivity().supportFragmentManager, "LeftBtmFragment")
                } else {
                    j.d(requireContext())
                }
            }

            R.id.logo -> {
                val fragmentActivity = requireActivity()
                if (!VipStore.isVip()) {
                    j.d(fragmentActivity)
                } else {
                    // The same activity is passed as both arguments.
                    CommonHelpers.runWithAction(fragmentActivity, fragmentActivity)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super.onViewCreated so the lateinit binding exists if that call reaches
        // init or refreshViews.
        binding = viewBinding!! as LayerWatermark6to1Binding
        super.onViewCreated(view, savedInstanceState)
    }
}
