/*
 * Shows one watermark style as a fragment: a title, a list of watermark items, a count line, an
 * optional bottom text strip and a logo, all read from WatermarkManager's global state. The base
 * fragment calls inflate, and onViewCreated stores the binding. init then wires the click targets,
 * fills the list from curWatermarkData, and picks the title and top background from the selected
 * style. refreshViews redraws the whole view from the current data, while updateTime rewrites only
 * the time item. onClick runs the footer, logo and close-VIP actions only after a VipStore.isVip
 * check.
 */
package com.dq.app.ui.watermark

import com.lorradex.ua.CommonHelpers
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.alibaba.fastjson.JSONObject
import com.dq.app.databinding.LayerWatermark3to12Binding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.SelectLogoActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R
import java.util.Date
import kotlin.reflect.j
import config.AppConfig as WatermarkManager
import util.AppUtils

/**
 * The fragment is its own click listener: init registers this one instance for the head close
 * button, the footer root and the logo, and onClick tells them apart by view id.
 */
class WatermarkLayer3To12 : BaseBindingWatermarkFragment(), View.OnClickListener {
    lateinit var waterItemAdapter: WaterAdapter1To1
    lateinit var binding: LayerWatermark3to12Binding

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // attachToParent is false, so the returned root is not yet added to container.
        return LayerWatermark3to12Binding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before the super call: init and refreshViews read this lateinit field, so it
        // must be assigned before anything can invoke them.
        binding = viewBinding!! as LayerWatermark3to12Binding
        super.onViewCreated(view, savedInstanceState)
    }

    override fun refreshViews() {
        // 查找“识别数量”项的索引
        var netIndex = -1
        WatermarkManager.curWatermarkData.forEachIndexed { index, item ->
            item as JSONObject
            if (WatermarkManager.curWatermarkData.getJSONObject(index).getString("name") == "识别数量") {
                netIndex = index
            }
        }
        // The count gets the unit 支 appended: an item text of 12 shows as 12支.
        binding.textNum.text = "${WatermarkManager.curWatermarkData.getJSONObject(netIndex).getString("text")}支"

        // 动态数字
        if (titleIndex != -1) {
            // Whenever a dynamic number item exists, this replaces the style name that init
            // put in the title.
            binding.textTitle.text = WatermarkManager.curWatermarkData.getJSONObject(titleIndex).getString("text")
        }

        // The adapter gets no detail about what changed, so every row is rebound.
        waterItemAdapter.notifyDataSetChanged()
        WatermarkManager.hideTopVip(binding.layoutHead.root)
        WatermarkManager.applyLogoView(binding.logo)

        val bottomBinding = binding.layoutFoot
        bottomBinding.textBottom.text = WatermarkManager.leftBtmWordString
        // The map layer is refreshed on each redraw through the activity's static instance, and
        // the ?. call skips this when no instance exists.
        MainActivity.instance?.updateMapLayer(mapIndex)
        // GONE rather than INVISIBLE, so a hidden strip takes no layout space.
        bottomBinding.root.visibility = if (WatermarkManager.isLeftBtmWordOpen) View.VISIBLE else View.GONE

        // Special types keep their own colours. For the others, colorIndex picks a colour resource
        // from colorResIds, and the tint goes on bgBox, not on the bgTop that init gave a
        // drawable.
        if (!WatermarkManager.isSpecialWatermarkType()) {
            var color2 = WatermarkManager.colorResIds.get(WatermarkManager.waterAddData.colorIndex)
            val color = resources.getColor(color2)
            binding.bgBox.setBackgroundTintList(
                ColorStateList.valueOf(
                    color
                )
            )
        }
    }

    /**
     * Takes a millisecond timestamp. Only the item whose content is time changes, and if several
     * match, the last one is used.
     */
    override fun updateTime(time: Long) {
        binding.apply {
            val now = Date(time)

            // 查找时间项的索引
            var timeIndex = -1
            // The index comes from the adapter's items but is written into waterAddData. This
            // relies on init having made waterAddData the adapter's dataList, so both share
            // one order.
            waterItemAdapter.data.forEachIndexed { index, item ->
                if ((item as JSONObject).getString("content") == "time") {
                    timeIndex = index
                }
            }

            // 如果找到时间项，直接更新
            if (timeIndex != -1) {
                // The date is written with its weekday, and the list is then redrawn so the row
                // shows it. With no time item, nothing is written or redrawn.
                WatermarkManager.curWatermarkData.getJSONObject(timeIndex)
                    .put("text", WatermarkManager.formatDateWithWeekday(now))
                waterItemAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onClick(v: View) {
        // Any tap that isRapidClick reports is dropped before the view id is checked.
        if (AppUtils.isRapidClick()) return
        when (v.id) {
            R.id.layoutFoot -> {
                // Users who are not VIP get j.d and return, so the bottom text dialog opens only
                // for VIP users.
                if (!VipStore.isVip()) {
                    j.d(requireContext())
                    return
                }
                // 创建左下角弹窗
                val leftBottomFragment = LeftBtmFragment()
                // Shown on the activity's fragment manager under the tag LeftBtmFragment.
                leftBottomFragment.show(requireActivity().supportFragmentManager, "LeftBtmFragment")

            }

            R.id.logo -> {
                val activity = requireActivity()
                if (!VipStore.isVip()) {
                    j.d(activity)
                    return
                }
                // The activity is passed as both arguments.
                CommonHelpers.runWithAction(activity, activity)
            }

            R.id.btnCloseVip -> {
                if (VipStore.isVip()) {
                    // The closed flag is kept on the first item only. The list is redrawn before
                    // saveWatermarkData stores the change.
                    WatermarkManager.curWatermarkData.getJSONObject(0).put("isTopVipIconClosed", true)
                    waterItemAdapter.notifyDataSetChanged()
                    WatermarkManager.saveWatermarkData()
                } else {
                    j.d(requireContext())
                }
            }
        }
    }

    /**
     * Runs after onViewCreated has set binding. The three click targets are registered before the
     * list is built.
     */
    override fun init() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)

        //logo
        binding.logo.setOnClickListener(this)

        // The adapter is created here, so refreshViews and updateTime must not run before
        // init.
        waterItemAdapter = WaterAdapter1To1().apply {
            visibleFromIndex = 2
        }

        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            // The data is assigned before the adapter is attached, so the first layout pass
            // already has the items.
            waterItemAdapter.data = WatermarkManager.curWatermarkData
            adapter = waterItemAdapter
        }
        // The title is the name of entry selectSubIndex in the data array of group
        // selectTypeIndex. For example, group 2, sub 1 reads watermarkJson[2].data[1].name.
        var s = WatermarkManager.watermarkJson.getJSONObject(WatermarkManager.selectTypeIndex)
            .getJSONArray("data").getJSONObject(WatermarkManager.selectSubIndex).getString("name")

        binding.textTitle.text=s

        // Only group 2 changes bgTop: sub 1 gets blue1, sub 2 gets blue2, and subs 4 to 10 get
        // blue3. Subs 0, 3 and 11 or higher keep the layout's own background.
        if (WatermarkManager.selectTypeIndex == 2) {

            if (WatermarkManager.selectSubIndex == 1) {
                binding.bgTop.setBackgroundResource(R.drawable.bg_box_round_blue1)
            } else if (WatermarkManager.selectSubIndex == 2) {
                binding.bgTop.setBackgroundResource(R.drawable.bg_box_round_blue2)
            } else if (WatermarkManager.selectSubIndex >= 4 && WatermarkManager.selectSubIndex <= 10) {
                binding.bgTop.setBackgroundResource(R.drawable.bg_box_round_blue3)
            }

        }
    }
}
