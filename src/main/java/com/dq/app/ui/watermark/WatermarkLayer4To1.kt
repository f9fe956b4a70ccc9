/*
 * Shows one brand-style watermark template as a fragment: a head area, a title and logo picked by
 * WatermarkManager.selectSubIndex, an optional footer, and a vertical list of entries backed by
 * the shared WatermarkManager.curWatermarkData list. init wires the click handlers and the
 * adapter, and may overwrite the brand text entry. updateTime rewrites the entry tagged as time,
 * and refreshViews copies the shared settings back into the views. binding is assigned in
 * onViewCreated before the base class runs, and init and refreshViews both read it. Rapid repeat
 * clicks are ignored, and every click branch here checks VipStore.isVip() first.
 */
package com.dq.app.ui.watermark

import config.AppConfig as WatermarkManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.alibaba.fastjson.JSONObject
import com.lorradex.ua.CommonHelpers
import com.dq.app.databinding.LayerWatermark4to1Binding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.CurrencyInitializer
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R

import util.AppUtils
import java.util.Date

import kotlin.reflect.j

/**
 * <p>
 *     水印布局4
 * </p>
 */
class WatermarkLayer4To1 : BaseBindingWatermarkFragment(),View.OnClickListener {
    /**
     * Assigned from the base class's viewBinding in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: LayerWatermark4to1Binding
    /**
     * Created in init; updateTime and onClick read it, so they must not run before init.
     */
    lateinit var waterItemAdapter: WaterAdapter1To1

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return LayerWatermark4to1Binding.inflate(inflater, container, false)
    }

    override fun init() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)

        waterItemAdapter = WaterAdapter1To1()
        // Set before the data is attached. This fragment also reads two entries of the same list
        // directly: index 0 holds the top VIP close flag and index 1 holds the brand text.
        waterItemAdapter.visibleFromIndex = 2
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        // The adapter's items and the text/time updates below both come from
        // WatermarkManager.curWatermarkData.
        waterItemAdapter.data = WatermarkManager.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter

        // Indexed by WatermarkManager.selectSubIndex together with textArr. Both hold 16 entries
        // in matching order, so selectSubIndex must be 0..15 or the lookups throw
        // ArrayIndexOutOfBoundsException; for example, selectSubIndex 0 gives logo_11 and the
        // first name.
        val logoList = intArrayOf(
            R.drawable.logo_11,
            R.drawable.logo_12,
            R.drawable.logo_13,
            R.drawable.logo_14,
            R.drawable.logo_6,
            R.drawable.logo_7,
            R.drawable.logo_8,
            R.drawable.logo_9,
            R.drawable.logo_16,
            R.drawable.logo_17,
            R.drawable.logo_18,
            R.drawable.logo_19,
            R.drawable.logo_1,
            R.drawable.logo_2,
            R.drawable.logo_3,
            R.drawable.logo_4
        )

        // The name at each position goes with the logo at the same position in logoList.
        val textArr = arrayOf(
            "绿城物业服务",
            "碧桂园服务",
            "雅生活服务",
            "康景物业服务",
            "长城物业服务",
            "恒大物业服务",
            "新城悦物业服务",
            "融创物业服务",
            "绿城物业服务",
            "保利物业服务",
            "吾悦广场服务",
            "广轩物业服务",
            "龙湖智慧服务",
            "中奥物业服务",
            "万科物业服务",
            "南都物业服务",
        )

        // Replace the placeholder brand text with the selected brand name
        if (WatermarkManager.curWatermarkData.getJSONObject(1).getString("text") == "品牌水印") {
            // This needs an entry at index 1 and changes the shared list itself. After the text is
            // replaced, the check above no longer matches, so later init calls keep whatever text
            // is there.
            WatermarkManager.curWatermarkData.getJSONObject(1).put("text", textArr[WatermarkManager.selectSubIndex])
        }

        binding.logo.setImageResource(logoList[WatermarkManager.selectSubIndex])

        // The title starts as the brand name; refreshViews later overwrites it from the entry at
        // titleIndex.
        val text = textArr[WatermarkManager.selectSubIndex]
        binding.textTitle.text = text
    }

    /**
     * Scans every entry, so the last one whose content is "time" wins. If no entry matches,
     * nothing is written and the adapter is not notified.
     */
    override fun updateTime(time: Long) {
        val date = Date(time)
        var putIndex = -1
        waterItemAdapter.data.forEachIndexed { index, any ->
            val obj = any as JSONObject
            if (obj.getString("content") == "time")
                putIndex = index
        }
        if (putIndex != -1) {
            // putIndex is found in the adapter's data but applied to curWatermarkData. init made
            // these the same list, so the index lines up.
            WatermarkManager.curWatermarkData.getJSONObject(putIndex).put("text", WatermarkManager.formatDateWithWeekday(date))
            waterItemAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Pushes the current WatermarkManager state into the views: title, list rows, top VIP area,
     * logo, footer text and visibility, map layer, and top background color.
     */
    override fun refreshViews() {
        // titleIndex is used directly here, so it must point at an existing entry when this
        // runs.
        val text = WatermarkManager.curWatermarkData.getJSONObject(titleIndex).getString("text")
        binding.textTitle.text = text

        waterItemAdapter.notifyDataSetChanged()

        WatermarkManager.hideTopVip(binding.layoutHead.root)
        WatermarkManager.applyLogoView(binding.logo)

        binding.layoutFoot.titleText.text = WatermarkManager.leftBtmWordString

        // mapIndex comes from the base class; the map layer update is skipped when
        // MainActivity.instance is null.
        MainActivity.instance?.updateMapLayer(mapIndex)
        if (WatermarkManager.isLeftBtmWordOpen) {
            binding.layoutFoot.root.visibility = View.VISIBLE
        } else {
            binding.layoutFoot.root.visibility = View.GONE
        }

        // For special watermark types the top background is left unchanged. Otherwise
        // waterAddData.colorIndex picks a color resource (colorIndex 0 uses colorResIds[0]), so it
        // must be a valid index.
        if (!WatermarkManager.isSpecialWatermarkType()) {
            val color = WatermarkManager.colorResIds[WatermarkManager.waterAddData.colorIndex]
            binding.bgTop.setBackgroundColor(resources.getColor(color))
        }

    }

    override fun onClick(v: View) {
        // A rapid repeat click returns here, before any VIP check.
        if (AppUtils.isRapidClick())
            return
        when (v.id) {
            R.id.btnCloseVip -> {
                val list = CurrencyInitializer.hotList
                if (VipStore.isVip()) {
                    // The flag is set on entry 0 and the list is redrawn before saveWatermarkData
                    // runs, so the save includes the change.
                    WatermarkManager.curWatermarkData.getJSONObject(0).put("isTopVipIconClosed", true)
                    waterItemAdapter.notifyDataSetChanged()
                    WatermarkManager.saveWatermarkData()
                } else {
                    j.d(requireContext())
                }
            }

            // The listener sits on layoutFoot's root, so this branch depends on that root carrying
            // the id layoutFoot.
            R.id.layoutFoot -> {
                val list = CurrencyInitializer.hotList
                if (VipStore.isVip()) {
                    val leftBtmFragment = LeftBtmFragment()
                    leftBtmFragment.show(
                        requireActivity().supportFragmentManager,
                        "LeftBtmFragment"
                    )
                } else {
                    j.d(requireContext())
                }
            }

            R.id.logo -> {
                val activity = requireActivity()
                val list = CurrencyInitializer.hotList
                if (!VipStore.isVip()) {
                    j.d(activity)
                } else {
                    CommonHelpers.runWithAction(activity, activity)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast relies on inflate returning a LayerWatermark4to1Binding. binding is set before
        // super.onViewCreated so it is ready for anything the base class runs from there.
        binding = viewBinding as LayerWatermark4to1Binding
        super.onViewCreated(view, savedInstanceState)
    }
}
