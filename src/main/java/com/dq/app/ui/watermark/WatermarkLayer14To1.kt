/*
 * Shows a watermark layer whose list entries come from WatermarkManager.curWatermarkData and are
 * drawn by a WaterAdapter1To1 in a vertical RecyclerView. The binding is assigned in onViewCreated
 * before super runs, init attaches the click listeners and the adapter, and later calls to
 * updateTime and refreshViews edit entries through the manager and redraw the whole list.
 * refreshViews also copies the title, logo, top VIP strip, bottom-left address, map layer and line
 * tint from the manager into the views. onClick lets VIP users open the footer dialog, run the
 * logo action or close the top VIP icon, and sends everyone else to j.d.
 */
package com.dq.app.ui.watermark

import com.dq.vip.VipStore
import com.dq.vip.CurrencyInitializer
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.lorradex.ua.CommonHelpers
import com.dq.app.databinding.LayerWatermark14to1Binding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.lanbemex.syxjdwzs.R
import java.util.Date
import kotlin.reflect.j
import config.AppConfig as WatermarkManager
import util.AppUtils

class WatermarkLayer14To1 : BaseBindingWatermarkFragment(), View.OnClickListener {

    /**
     * This is lateinit and filled only in init, so calling updateTime or refreshViews before init
     * throws UninitializedPropertyAccessException.
     */
    lateinit var waterItemAdapter: WaterAdapter1To1
    lateinit var binding: LayerWatermark14to1Binding
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): LayerWatermark14to1Binding {
        return LayerWatermark14to1Binding.inflate(inflater, container, false)
    }

    override fun init() {

        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)
        waterItemAdapter = WaterAdapter1To1()
        waterItemAdapter.visibleFromIndex = 1
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        waterItemAdapter.data = WatermarkManager.curWatermarkData

        binding.recyclerView.adapter = waterItemAdapter

    }

    override fun updateTime(currentTime: Long) {
        val now = Date(currentTime)

        // The scan keeps the last entry whose content is "time". For example, content values
        // [title, time, address, time] give index 3. Each element is cast to JSONObject, so an
        // element of any other type throws ClassCastException.
        var index = -1
        waterItemAdapter.data.forEachIndexed { iindex, item ->
            val content = (item as JSONObject).getString("content")
            if (content == "time") {
                index = iindex
            }
        }
        // An index of -1 means no time entry was found, so nothing is rewritten and no redraw is
        // requested.
        if (index != -1) {
            val textObj = CommonHelpers.jsonObjectAt(WatermarkManager, index, "getJSONObject(...)")


            // The text of the object returned for that index becomes the date formatted by
            // formatDateWithWeekday, and then every row is rebound, not just that one.
            textObj.put("text", WatermarkManager.formatDateWithWeekday(now))
            waterItemAdapter.notifyDataSetChanged()

        }
    }

    override fun refreshViews() {


        // A titleIndex of -1 means there is no title entry, so textTitle keeps whatever text it
        // already had.
        if (titleIndex != -1) {
            val string = WatermarkManager.curWatermarkData.getJSONObject(titleIndex).getString("text")
            binding.textTitle.setText(string)
        }

        waterItemAdapter.notifyDataSetChanged()

        val mark = WatermarkManager
        val layoutTopVip = binding.layoutHead.root
        mark.hideTopVip(layoutTopVip)

        mark.applyLogoView(binding.logo)



        val layoutLocation = binding.layoutFoot
        layoutLocation.textAddress.text = mark.leftBtmWordString
        val mainActivity = MainActivity.instance
        // When MainActivity.instance is null, the map layer update is skipped without an error.
        if (mainActivity != null) mainActivity.updateMapLayer(mapIndex)

        val locationManager = mark
        val left_btm_word2IsOpen = locationManager.isLeftBtmWordOpen
        val rootView = layoutLocation.root
        // GONE, unlike INVISIBLE, also removes the footer's space from the layout when the
        // bottom-left word is switched off.
        if (left_btm_word2IsOpen) {
            rootView.visibility = View.VISIBLE
        } else {
            rootView.visibility = View.GONE
        }

        val mark1 = WatermarkManager
        // The tint is applied only when isSpecialWatermarkType() is false. colorIndex picks the
        // resource from colorResIds, so it must lie within that array.
        val waterColorIndex = mark1.isSpecialWatermarkType()
        if (!waterColorIndex) {
            binding.lineLeft.backgroundTintList = ColorStateList.valueOf(
                resources.getColor(mark1.colorResIds[mark1.waterAddData.colorIndex])
            )
        }
    }

    override fun onClick(v: View) {
        // Clicks that AppUtils.isRapidClick() reports as too quick are dropped before any branch
        // runs.
        if (AppUtils.isRapidClick()) return

        when (v.id) {
            // VIP users get LeftBtmFragment shown under the tag "LeftBtmFragment", and everyone
            // else is passed to j.d.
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
            R.id.logo -> {
                val act = requireActivity()

                val vip = CurrencyInitializer.hotList
                if (!VipStore.isVip()) {
                    j.d(act)
                } else {
                    CommonHelpers.runWithAction(act, act)

                }
            }
            // For VIP users, the object returned for index 0 is marked isTopVipIconClosed. The
            // list is then redrawn and the data is saved, so the flag is persisted rather than
            // only shown.
            R.id.btnCloseVip -> {

                val vip = CurrencyInitializer.hotList
                if (VipStore.isVip()) {
                    val myMark = WatermarkManager
                    val jsonObjectAt = CommonHelpers.jsonObjectAt(myMark, 0, "getJSONObject(...)")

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
        binding = viewBinding!! as LayerWatermark14to1Binding
        // super runs only after binding is set, so any base-class code reached from here that uses
        // binding finds it initialised. The !! throws when viewBinding is null, and the cast fails
        // if the base class built some other binding type.
        super.onViewCreated(view, savedInstanceState)
    }


}
