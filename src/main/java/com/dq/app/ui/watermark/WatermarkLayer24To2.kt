/*
 * Shows a watermark layer whose list rows come from WatermarkStore.curWatermarkData through a
 * WaterAdapter16To3. A title line joins the title row's name and text, and a left line bar takes
 * the watermark colour. inflate validates the required views and builds the binding, and
 * onViewCreated stores it before the base class runs. init then wires the clicks and the list.
 * updateTime rewrites the store's "time" row, and refreshViews redraws the title, list, head,
 * logo, foot bar and tint. The head close button, foot bar and logo only act for VIP users.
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
import util.AppUtils
import com.alibaba.fastjson.JSONObject
import com.lorradex.ua.CommonHelpers
import com.dq.app.databinding.LayerWatermark24to2Binding
import com.dq.app.databinding.LayoutFootBinding
import com.dq.app.databinding.LayoutHeadBinding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R
import config.AppConfig as WatermarkStore
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.reflect.j

class WatermarkLayer24To2 : BaseBindingWatermarkFragment(), View.OnClickListener {
    /**
     * Set in onViewCreated; lateinit, so any earlier read throws.
     */
    lateinit var binding: LayerWatermark24to2Binding
    /**
     * Created in init; updateTime, refreshViews and onClick need init to have run first.
     */
    lateinit var waterItemAdapter: WaterAdapter16To3
    override fun init() {
        // All three views share this fragment as listener and are told apart in onClick by id.
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)
        waterItemAdapter = WaterAdapter16To3()
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val list = binding.recyclerView
        list.layoutManager = layoutManager
        // 赋值数据
        waterItemAdapter.data = WatermarkStore.curWatermarkData
        list.adapter = waterItemAdapter
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Inflated without attaching; the returned binding's root is placed by the caller.
        val view = inflater.inflate(R.layout.layer_watermark24to2, container, false)
        // id of the first required view that is missing
        var missingId = R.id.layerWord
        // Each step records its id in missingId before the lookup, so the exception names the
        // first missing view; if layoutHead is absent, the message reports layoutHead.
        if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.layerWord) != null) {
            missingId = R.id.layoutFoot
            val footView = ViewBindings.findChildViewById<View>(view, R.id.layoutFoot)
            if (footView != null) {
                val layoutFoot = LayoutFootBinding.bind(footView)
                missingId = R.id.layoutHead
                val headView = ViewBindings.findChildViewById<View>(view, R.id.layoutHead)
                if (headView != null) {
                    val layoutHead = LayoutHeadBinding.bind(headView)
                    // lineLeft is kept as a plain View because only its background tint is changed
                    // later.
                    missingId = R.id.lineLeft
                    val lineLeft = ViewBindings.findChildViewById<View>(view, R.id.lineLeft)
                    if (lineLeft != null) {
                        missingId = R.id.logo
                        val logo = ViewBindings.findChildViewById<ImageView>(view, R.id.logo)
                        if (logo != null) {
                            missingId = R.id.recyclerView
                            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
                            if (recyclerView != null) {
                                missingId = R.id.textTitle
                                val textTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textTitle)
                                if (textTitle != null) {
                                    // Fails with ClassCastException if the layout root is not a
                                    // ConstraintLayout.
                                    return LayerWatermark24to2Binding(
                                        view as ConstraintLayout,
                                        layoutFoot,
                                        layoutHead,
                                        lineLeft,
                                        logo,
                                        recyclerView,
                                        textTitle
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup came back null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Unlike the clock in refreshViews of other layers, this only updates the store's "time" row;
     * no text view here shows the time directly.
     */
    override fun updateTime(time: Long) {
        // the view must already be bound
        binding
        val date = Date(time)
        SimpleDateFormat("HH:mm")
        // last item whose content is "time"
        var index = 0
        var timeIndex = -1
        // The last matching row wins: for contents ["time", "addr", "time"], timeIndex is 2.
        for (item in waterItemAdapter.data) {
            if ((item as JSONObject).getString("content") == "time") {
                timeIndex = index
            }
            index++
        }
        // If no row has content "time", nothing is written and the list is not redrawn.
        if (timeIndex != -1) {
            CommonHelpers.jsonObjectAt(WatermarkStore, timeIndex, "getJSONObject(...)")
                .put("text", WatermarkStore.formatDateWithWeekday(date))
            // Redraws the list so the rewritten time row appears.
            waterItemAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Redraws the title, list, head bar, logo, foot bar and line tint from WatermarkStore.
     */
    override fun refreshViews() {
        // the view must already be bound
        binding
        Date()
        // 日期
        SimpleDateFormat("yyyy/MM/dd")
        // 星期
        Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        // titleIndex is a member of the fragment; with -1 the title text keeps its previous value.
        if (titleIndex != -1) {
            // The title reads name, then ":", then text, all taken from the same store row at
            // titleIndex.
            binding.textTitle.text = concatThree(
                WatermarkStore.curWatermarkData.getJSONObject(titleIndex).getString("name"),
                ":",
                WatermarkStore.curWatermarkData.getJSONObject(titleIndex).getString("text")
            )
        }

        // 更新水印样式
        waterItemAdapter.notifyDataSetChanged()
        WatermarkStore.hideTopVip(binding.layoutHead.root)
        WatermarkStore.applyLogoView(binding.logo)
        // 左下角文字
        binding.layoutFoot.let {
            it.text.text = WatermarkStore.leftBtmWordString
            // Passes this layer's mapIndex to the main activity if one exists; skipped when the
            // instance is null.
            MainActivity.instance?.updateMapLayer(mapIndex)
            // GONE removes the foot bar from layout entirely while the left-bottom word is off.
            if (WatermarkStore.isLeftBtmWordOpen) {
                it.root.visibility = View.VISIBLE
            } else {
                it.root.visibility = View.GONE
            }
        }
        // Special types keep their own styling; otherwise colorIndex must be a valid index into
        // colorResIds.
        if (!WatermarkStore.isSpecialWatermarkType()) {
            val textColor = resources.getColor(WatermarkStore.colorResIds[WatermarkStore.waterAddData.colorIndex])
            binding.lineLeft.backgroundTintList = ColorStateList.valueOf(textColor)
        }
    }

    override fun onClick(v: View) {
        // Clicks that AppUtils.isRapidClick() flags are ignored.
        if (AppUtils.isRapidClick()) return
        when (v.id) {
            R.id.btnCloseVip -> {
                // VIP users close the top icon: row 0 gets the flag, the list redraws and the data
                // is saved; others are sent to j.d.
                if (VipStore.isVip()) {
                    CommonHelpers.jsonObjectAt(WatermarkStore, 0, "getJSONObject(...)").put("isTopVipIconClosed", true)
                    waterItemAdapter.notifyDataSetChanged()
                    WatermarkStore.saveWatermarkData()
                } else {
                    j.d(requireContext())
                }
            }

            R.id.layoutFoot -> {
                // Only VIP users get the foot text dialog, shown with the tag "LeftBtmFragment".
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
                    // Hands the activity to CommonHelpers.runWithAction as both of its arguments.
                    CommonHelpers.runWithAction(activity, activity)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated so any base code that reads binding finds it set.
        binding = viewBinding!! as LayerWatermark24to2Binding
        super.onViewCreated(view, savedInstanceState)
    }
}
