/*
 * Shows one watermark layer as a fragment: a vertical list of watermark items taken from
 * WatermarkManager's shared data, plus a title, a logo, a footer address bar and a tinted top
 * background. onViewCreated stores the typed binding before the base class continues. init wires
 * the clicks and the adapter. updateTime writes the current time into the item whose content is
 * "time", and refreshViews copies the shared settings back onto the views. The item list, the
 * selected type and sub indexes, the colour choice and the footer text all live in
 * WatermarkManager, so changes made elsewhere show up on the next refresh.
 */
package com.dq.app.ui.watermark

import com.dq.vip.CurrencyInitializer
import com.lorradex.ua.CommonHelpers
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.alibaba.fastjson.JSONObject
import com.dq.app.databinding.LayerWatermark24to3Binding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.SelectLogoActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R
import java.util.Date
import kotlin.reflect.j
import util.AppUtils
import config.AppConfig as WatermarkManager

class WatermarkLayer24To3 : BaseBindingWatermarkFragment(), View.OnClickListener {

    /**
     * Typed view of viewBinding; any access before onViewCreated assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LayerWatermark24to3Binding
    /**
     * Created in init, so updateTime and onClick depend on init having run first.
     */
    lateinit var waterItemAdapter: WaterAdapter16To3

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // attachToParent is false, so the root of the returned binding is not yet added to
        // container.
        return LayerWatermark24to3Binding.inflate(inflater, container, false)
    }

    /**
     * The adapter's list is WatermarkManager.curWatermarkData, so adapter positions line up with
     * indexes into that array.
     */
    override fun init() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.layoutFoot.setOnClickListener(this)
        binding.logo.setOnClickListener(this)

        waterItemAdapter = WaterAdapter16To3()
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        waterItemAdapter.data = WatermarkManager.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter

        // Picks the template at selectSubIndex inside the "data" array of the type at
        // selectTypeIndex; an index outside either array fails here.
        val watermarkObj = WatermarkManager.watermarkJson
            .getJSONObject(WatermarkManager.selectTypeIndex)
            .getJSONArray("data")
            .getJSONObject(WatermarkManager.selectSubIndex)

        // The template name is only a starting title; refreshViews replaces it whenever a title
        // item exists.
        binding.textTitle.text = watermarkObj.getString("name")

        // Only type 20 with sub 13 or 14 swaps the icon, for example sub 14 shows water_p5; every
        // other combination keeps the icon set in the layout.
        if(WatermarkManager.selectTypeIndex == 20){
            if(WatermarkManager.selectSubIndex == 13){
                binding.imageIcon.setImageResource(R.drawable.water_p4)
            }else if(WatermarkManager.selectSubIndex == 14){
                binding.imageIcon.setImageResource(R.drawable.water_p5)
            }
        }
    }

    override fun updateTime(millis: Long) {
        // fails early while the view is not bound yet
        binding
        val date = Date(millis)

        // 动态初始化 idTime
        var idTime = -1
        var i = 0
        // There is no break, so when several items have content "time" the last one wins: matches
        // at 2 and 5 leave idTime at 5. Each element must be a JSONObject or the cast throws.
        for (item in waterItemAdapter.data) {
            val obj = item as JSONObject
            if (obj.getString("content") == "time") {
                idTime = i
            }
            i++
        }

        // When there is no time item, nothing is written and no redraw happens.
        if (idTime != -1) {
            val textTimeObj = WatermarkManager.curWatermarkData.getJSONObject(idTime)
            val textTime = WatermarkManager.formatDateWithWeekday(date)
            // The write goes into the shared data in place; the adapter reads that same list, so
            // the redraw shows the new text.
            textTimeObj.put("text", textTime)
            waterItemAdapter.notifyDataSetChanged()
        }
    }

    override fun refreshViews() {
        // -1 means there is no title item, so the name set in init stays.
        if (titleIndex != -1) {
            binding.textTitle.text =
                WatermarkManager.curWatermarkData.getJSONObject(titleIndex).getString("text")
        }

        // Redraws every row, since any item in the shared list may have changed.
        waterItemAdapter.notifyDataSetChanged()

        val layerBtmAndTopIcon = binding.layoutHead.layerBtmAndTopIcon

        WatermarkManager.hideTopVip(layerBtmAndTopIcon)

        WatermarkManager.applyLogoView(binding.logo)

        val layoutFoot = binding.layoutFoot

        layoutFoot.textAddress.text = WatermarkManager.leftBtmWordString

        // Skipped when MainActivity.instance is null.
        MainActivity.instance?.updateMapLayer(mapIndex)
        // The address text is set even when the bar is hidden; GONE also removes the bar's space
        // from the layout.
        if (WatermarkManager.isLeftBtmWordOpen) {
            layoutFoot.layoutFoot.visibility = View.VISIBLE
        } else {
            layoutFoot.layoutFoot.visibility = View.GONE
        }


        // Type 20 fixes the tint for sub 6, 7 and 8 whatever colour was chosen, for example sub 7
        // uses R.color.rrr. Other subs and all other types use colorResIds[colorIndex], unless
        // isSpecialWatermarkType() is true, in which case the tint is left as it was.
        if(WatermarkManager.selectTypeIndex == 20){
            if(WatermarkManager.selectSubIndex == 6){
                binding.bgTop.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.three))
            }else if(WatermarkManager.selectSubIndex == 7){
                binding.bgTop.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.rrr))
            }else if(WatermarkManager.selectSubIndex == 8){
                binding.bgTop.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.green))
            }else{
                if(!WatermarkManager.isSpecialWatermarkType()){
                    // colorIndex must lie within colorResIds or this lookup throws.
                    val colorRes = WatermarkManager.colorResIds[WatermarkManager.waterAddData.colorIndex]
                    binding.bgTop.backgroundTintList = ColorStateList.valueOf(resources.getColor(colorRes))
                }
            }
        }else{
            if(!WatermarkManager.isSpecialWatermarkType()){
                val colorRes = WatermarkManager.colorResIds[WatermarkManager.waterAddData.colorIndex]
                binding.bgTop.backgroundTintList = ColorStateList.valueOf(resources.getColor(colorRes))
            }

        }

    }

    override fun onClick(v: View) {
        // Ignores the click when AppUtils.isRapidClick() returns true.
        if (AppUtils.isRapidClick()) return
        when (v.id) {
            R.id.btnCloseVip -> {
                val list = CurrencyInitializer.hotList
                if (VipStore.isVip()) {
                    // The flag is stored on the first item of the shared list; the list is then
                    // redrawn and persisted with saveWatermarkData.
                    WatermarkManager.curWatermarkData.getJSONObject(0).put("isTopVipIconClosed", true)
                    waterItemAdapter.notifyDataSetChanged()
                    WatermarkManager.saveWatermarkData()
                } else {
                    j.d(requireContext())
                }
            }

            R.id.layoutFoot -> {
                val list = CurrencyInitializer.hotList
                if (VipStore.isVip()) {
                    // A new LeftBtmFragment is created and shown on each click, under the tag
                    // "LeftBtmFragment".
                    val editDialog = LeftBtmFragment()
                    editDialog.show(requireActivity().supportFragmentManager, "LeftBtmFragment")
                } else {
                    j.d(requireContext())
                }
            }

            R.id.logo -> {
                val requireActivity = requireActivity()
                val list = CurrencyInitializer.hotList
                if (VipStore.isVip()) {
                    CommonHelpers.runWithAction(requireActivity, requireActivity)
                } else {
                    j.d(requireActivity)
                }
            }

            else -> {

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated, so anything the base runs from there already sees
        // it. Throws if viewBinding is null or is a different binding type.
        binding = viewBinding!! as LayerWatermark24to3Binding
        super.onViewCreated(view, savedInstanceState)
    }
}
