/*
 * Builds and drives a watermark overlay made of a tinted title bar with an icon, a vertical list
 * backed by WatermarkManager.curWatermarkData, a VIP header, a footer and a logo. inflate checks
 * each required child view and builds the typed binding, or throws with the name of the first
 * missing one. onViewCreated stores that binding, and init then wires clicks, attaches the shared
 * data list and takes the title and icon from the selected type and subtype. refreshViews later
 * refreshes the title, rows, header, logo and footer, and tints the title bar. onClick lets only
 * VIP users act on the header, footer or logo.
 */
package com.dq.app.ui.watermark

import com.lorradex.ua.CommonHelpers
import config.AppConfig as WatermarkManager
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
import com.alibaba.fastjson.JSONObject
import com.dq.app.databinding.LayerWatermark20to10Binding
import com.dq.app.databinding.LayoutFootBinding
import com.dq.app.databinding.LayoutHeadBinding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.SelectLogoActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R
import java.util.Date
import kotlin.reflect.j
import util.AppUtils

/**
 * Watermark layer whose title bar color and icon depend on WatermarkManager.selectTypeIndex and
 * selectSubIndex.
 */
class WatermarkLayer20To10 : BaseBindingWatermarkFragment(),View.OnClickListener {
    lateinit var  binding: LayerWatermark20to10Binding
    lateinit var waterItemAdapter:WaterAdapter16To2
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super.onViewCreated, so the field is ready for whatever the base class runs
        // from there; the !! throws if the base class has no binding.
        binding =viewBinding!! as LayerWatermark20to10Binding
        super.onViewCreated(view, savedInstanceState)
    }

    override fun init() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)
        waterItemAdapter= WaterAdapter16To2()
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        // The adapter shares this list object, so writes made through
        // WatermarkManager.curWatermarkData in updateTime appear in the rows after
        // notifyDataSetChanged.
        waterItemAdapter.data = WatermarkManager.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter
        // Walks watermarkJson by the selected type, then its "data" array by the subtype, and
        // takes "name". With type 20 and subtype 13 that is element 13 of entry 20's data; an
        // index out of range throws.
        val name= WatermarkManager.watermarkJson.getJSONObject(WatermarkManager.selectTypeIndex).getJSONArray("data").getJSONObject(WatermarkManager.selectSubIndex).getString("name")
        binding.textTitle.text = name
        // Only subtypes 13 and 14 of type 20 replace the icon; all other watermarks keep the
        // layout's own image.
        if (WatermarkManager.selectTypeIndex==20){
            if (WatermarkManager.selectSubIndex==13){
                binding.imageIcon.setImageResource(R.drawable.water_p4)
            }else if (WatermarkManager.selectSubIndex==14){
                binding.imageIcon.setImageResource(R.drawable.water_p5)
            }
        }
    }

    /**
     * Each required id is tried in order while k tracks it, so a null lookup leaves the missing id
     * in k for the error below.
     */
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val root= inflater.inflate(R.layout.layer_watermark20to10,container,false)
        var i=0
        var k=0
        k = R.id.bgTop
        val bgTop: ConstraintLayout? = ViewBindings.findChildViewById(root, k)
        if (bgTop != null) {
            k = R.id.imageIcon
            val imageIcon: ImageView? = ViewBindings.findChildViewById(root, k)
            if (imageIcon != null) {
                k = R.id.layerBtm
                val layerBtm: ConstraintLayout? = ViewBindings.findChildViewById(root, k)
                if (layerBtm != null) {
                    k = R.id.layerWord
                    val layerWord: LinearLayout? = ViewBindings.findChildViewById(root, k)
                    if (layerWord != null) {
                        k = R.id.layoutFoot
                        val layoutFoot: View? = ViewBindings.findChildViewById(root, k)
                        if (layoutFoot != null) {
                            val footBinding = LayoutFootBinding.bind(layoutFoot)
                            k = R.id.layoutHead
                            val layoutHead: View? = ViewBindings.findChildViewById(root, k)
                            if (layoutHead != null) {
                                val headBinding = LayoutHeadBinding.bind(layoutHead)
                                k = R.id.logo
                                val logo: ImageView? = ViewBindings.findChildViewById(root, k)
                                if (logo != null) {
                                    k = R.id.recyclerView
                                    val recyclerView: RecyclerView? = ViewBindings.findChildViewById(root, k)
                                    if (recyclerView != null) {
                                        k = R.id.textTitle
                                        val textTitle: AppCompatTextView? =
                                            ViewBindings.findChildViewById(root, k)
                                        if (textTitle != null) {
                                            // Assumes the layout root is a ConstraintLayout; any
                                            // other root type throws ClassCastException.
                                            return LayerWatermark20to10Binding(
                                                (root as ConstraintLayout),
                                                bgTop,
                                                imageIcon,
                                                footBinding,
                                                headBinding,
                                                logo,
                                                recyclerView,
                                                textTitle,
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
        // Only reached when a lookup failed; k is the id of that view.
        i= k
        val rName: String = root.getResources().getResourceName(i)
        throw NullPointerException("Missing required view with ID: ".plus(rName))
    }

  /**
   * This layer has no separate time label, so the time goes only into the last list item marked
   * "time", as the date with its weekday, followed by a full redraw.
   */
  override  fun updateTime(time: Long) {
      val date = Date(time)
      // 找到了key content value为 “time” 的数据
      val index = waterItemAdapter.data.indexOfLast { (it as JSONObject).getString("content") == "time" }
      if (index != -1) {
          WatermarkManager.curWatermarkData.getJSONObject(index).put("text", WatermarkManager.formatDateWithWeekday(date))
          waterItemAdapter.notifyDataSetChanged() // 刷新项
      }
    }

    override  fun refreshViews() {
        // With titleIndex at -1 the title keeps the name set in init. Otherwise it shows
        // that item's text.
        if (titleIndex != -1) {
            val data = WatermarkManager.curWatermarkData.getJSONObject(titleIndex)
            val dataText = data.getString("text")
            this.binding?.textTitle?.text = dataText
        }
        // Every row is redrawn, because the shared list may have changed since the last draw.
        waterItemAdapter.notifyDataSetChanged()
        val ll= binding.layoutHead
        WatermarkManager.hideTopVip(ll.root)
        WatermarkManager.applyLogoView(binding.logo)
        val binding = binding.layoutFoot
        binding.textFoot.text = WatermarkManager.leftBtmWordString
        // MainActivity.instance may be null, and then the map layer is left as it is.
        MainActivity.instance?.updateMapLayer(mapIndex)
        // The shared left-bottom word switch decides whether the footer takes up space.
        if (WatermarkManager.isLeftBtmWordOpen){
            binding.root.visibility=View.VISIBLE
        }else{
            binding.root.visibility=View.GONE
        }
        // Subtypes 6, 7 and 8 of type 20 get fixed colors. Each branch returns early, so the
        // palette tint below is skipped. For example, subtype 7 uses R.color.rrr and stops there.
        if (WatermarkManager.selectTypeIndex==20){
            if (WatermarkManager.selectSubIndex==6){
                val color = resources.getColor(R.color.three)
                this.binding.bgTop.backgroundTintList = ColorStateList.valueOf(color)
                return
            }else if (WatermarkManager.selectSubIndex==7){
                val color = resources.getColor(R.color.rrr)
                this.binding.bgTop.backgroundTintList = ColorStateList.valueOf(color)
                return
            }else if (WatermarkManager.selectSubIndex==8){
                val color = resources.getColor(R.color.green)
                this.binding.bgTop.backgroundTintList = ColorStateList.valueOf(color)
                return
            }
        }
        // Any other watermark that is not a special type takes its color from colorResIds at
        // waterAddData.colorIndex; an index out of range throws.
        if (!WatermarkManager.isSpecialWatermarkType()) {
            val colorResId = WatermarkManager.colorResIds[WatermarkManager.waterAddData.colorIndex]
            val color = resources.getColor(colorResId)
            this.binding.bgTop.backgroundTintList = ColorStateList.valueOf(color)
        }
    }

    override fun onClick(v: View) {
        // Ignores taps that isRapidClick reports as too close together.
        if (AppUtils.isRapidClick()) return
        val id = v.id
        if (id == R.id.btnCloseVip) {
            if (VipStore.isVip()) {
                // Sets the flag on item 0, so the data list must not be empty. The rows are then
                // redrawn and the data saved.
                WatermarkManager.curWatermarkData.getJSONObject(0).put("isTopVipIconClosed", true)
                this.waterItemAdapter.notifyDataSetChanged()
                WatermarkManager.saveWatermarkData()
            } else {
                j.d(requireContext())
            }
        } else if (id == R.id.layoutFoot) {
            if (VipStore.isVip()) {
                // VIP users get the left-bottom word dialog, tagged "LeftBtmFragment".
                LeftBtmFragment().show(
                    requireActivity().supportFragmentManager,
                    "LeftBtmFragment"
                )
            } else {
                j.d(requireContext())
            }
        } else if (id == R.id.logo) {
            val activity = requireActivity()
            if (VipStore.isVip()) {
                // Gets the same activity for both arguments; non-VIP users go to j.d instead.
                CommonHelpers.runWithAction(activity, activity)
            } else {
                j.d(activity)
            }
        }
    }
}
