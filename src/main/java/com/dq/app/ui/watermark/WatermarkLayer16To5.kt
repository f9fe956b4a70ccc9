/*
 * A watermark overlay fragment that inflates its own layout, shows the current watermark items in
 * a vertical RecyclerView and handles taps on the VIP-close button, the footer and the logo.
 * onViewCreated assigns binding before the superclass runs, and init creates waterItemAdapter, so
 * both exist before updateTime or refreshViews read them. All methods share
 * WatermarkManager.curWatermarkData: they edit items in place and then call notifyDataSetChanged
 * so the list redraws. Each tap needs VipStore.isVip() to act; otherwise j.d is called with a
 * context.
 */
package com.dq.app.ui.watermark

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alibaba.fastjson.JSONObject
import com.dq.app.databinding.LayerWatermark16to5Binding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.SelectLogoActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R
import kotlin.reflect.j
import config.AppConfig as WatermarkManager
import util.AppUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class WatermarkLayer16To5 : BaseBindingWatermarkFragment(), View.OnClickListener {

    lateinit var binding: LayerWatermark16to5Binding
    lateinit var waterItemAdapter: WaterAdapter16To3

    /**
     * Inflates with attachToParent false, so the caller decides where the root view goes;
     * onViewCreated casts the result back to LayerWatermark16to5Binding.
     */
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return LayerWatermark16to5Binding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast must match the type returned by inflate. The lateinit binding is read by
        // init, updateTime and refreshViews, so it has to be assigned before any of them
        // runs.
        binding = viewBinding as LayerWatermark16to5Binding
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * This fragment is the click listener for three views, so the ids in onClick's when branches
     * must match theirs. Reading waterItemAdapter in updateTime or refreshViews before this runs
     * throws UninitializedPropertyAccessException.
     */
    override fun init() {
        // 设置点击监听器
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)

        // 初始化适配器
        waterItemAdapter = WaterAdapter16To3()
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            // The adapter gets the same list object as WatermarkManager.curWatermarkData. That is why an
            // index found in items can be used directly with waterData below.
            waterItemAdapter.data = WatermarkManager.curWatermarkData
            adapter = waterItemAdapter
        }
    }

    override fun updateTime(time: Long) {
        binding.apply {
            val date = Date(time)
            SimpleDateFormat("HH:mm")
            // the last "time" item wins
            val index = waterItemAdapter.data.indexOfLast { (it as JSONObject).getString("content") == "time" }
            // With items 1 and 4 both tagged "time", index is 4 and only item 4 gets the new text.
            // When no item matches, the list is left alone and is not redrawn.
            if (index != -1) {
                WatermarkManager.curWatermarkData.getJSONObject(index).put("text", WatermarkManager.formatDateWithWeekday(date))
                waterItemAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun refreshViews() {
        binding.apply {
            val date = Date()
            val dateFormat = SimpleDateFormat("yyyy/MM/dd")
            val calendar = Calendar.getInstance()
            calendar[Calendar.DAY_OF_WEEK]

            // A titleIndex of -1 means there is no text item, so the title row is hidden rather
            // than left empty.
            if (titleIndex != -1) {
                textTitle.visibility = View.VISIBLE
                // Joins the item's name and text with a colon, so name "Site" and text "A1" show
                // as "Site:A1".
                textTitle.text = WatermarkManager.curWatermarkData.getJSONObject(titleIndex).getString("name") + ":" + WatermarkManager.curWatermarkData.getJSONObject(titleIndex).getString("text")
            } else {
                textTitle.visibility = View.GONE
            }
            // Redraws every row rather than chosen positions, so any in-place change to the shared
            // data appears.
            waterItemAdapter.notifyDataSetChanged()
            //隐藏VIP图标
            WatermarkManager.hideTopVip(layoutHead.root)
            // Logo配置
            WatermarkManager.applyLogoView(logo)
            //设置底部
            layoutFoot.apply {
                footText.setText(WatermarkManager.leftBtmWordString)
                // The safe call makes this a no-op when MainActivity.instance is null.
                MainActivity.instance?.updateMapLayer(mapIndex)
                // The footer text is set even while the footer is hidden; isLeftBtmWordOpen
                // decides only visibility.
                root.visibility = if (WatermarkManager.isLeftBtmWordOpen) View.VISIBLE else View.GONE
            }
            if (!WatermarkManager.isSpecialWatermarkType()) {
                // colorIndex must be a valid index into colorResIds. For example, colorIndex 2
                // picks the third resource id, whose color tints lineLeft. For special watermark
                // types the tint is left as it was.
                val lineColor = resources.getColor(WatermarkManager.colorResIds[WatermarkManager.waterAddData.colorIndex])
                lineLeft.backgroundTintList = ColorStateList.valueOf(lineColor)
            }
        }
    }

    override fun onClick(v: View) {
        // Repeated fast taps are dropped before any branch runs.
        if (AppUtils.isRapidClick()) return
        when (v.id) {
            R.id.btnCloseVip -> {
                if (VipStore.isVip()) {
                    // The flag is stored on item 0, so the list must not be empty. The list
                    // redraws first and is then persisted with saveWatermarkData.
                    WatermarkManager.curWatermarkData.getJSONObject(0).put("isTopVipIconClosed", true)
                    waterItemAdapter.notifyDataSetChanged()
                    WatermarkManager.saveWatermarkData()
                } else {
                    j.d(requireContext())
                }
            }

            R.id.layoutFoot -> {
                if (VipStore.isVip()) {
                    // Shown on the activity's fragment manager, so the dialog belongs to the
                    // activity and not to this layer.
                    val fragment = LeftBtmFragment()
                    fragment.show(requireActivity().supportFragmentManager, "LeftBtmFragment")
                } else {
                    j.d(requireContext())
                }
            }

            R.id.logo -> {
                // The activity is used both to start SelectLogoActivity and as the argument to
                // j.d.
                val activity: FragmentActivity = requireActivity()
                if (VipStore.isVip()) {
                    activity.startActivity(Intent(activity, SelectLogoActivity::class.java))
                } else {
                    j.d(activity)
                }
            }
        }
    }

}
