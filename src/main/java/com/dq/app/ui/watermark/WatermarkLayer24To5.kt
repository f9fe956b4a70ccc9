/*
 * Shows one watermark layout as a fragment: a title, an icon area, a vertical list of watermark
 * items, a logo, a VIP header and an address footer. inflate binds the views by hand,
 * onViewCreated stores the binding, and init then sets the click listeners, the list adapter and
 * the title. updateTime and refreshViews write into WatermarkStore items and call
 * notifyDataSetChanged to redraw the list. onClick checks VipStore.isVip before the header, footer
 * and logo actions, and closing the header icon is saved through saveWatermarkData.
 */
package com.dq.app.ui.watermark

import config.AppConfig as WatermarkStore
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
import com.dq.app.databinding.LayerWatermark24to5Binding
import com.dq.app.databinding.LayoutFootBinding
import com.dq.app.databinding.LayoutHeadBinding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.VipStore
import com.dq.vip.CurrencyInitializer
import com.lanbemex.syxjdwzs.R
import java.util.Date
import kotlin.reflect.j

class WatermarkLayer24To5 : BaseBindingWatermarkFragment(), View.OnClickListener {

    // 手动绑定布局中的控件，缺少必需控件时抛出带控件 ID 的异常
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.layer_watermark24to5, container, false)
        // Each lookup first sets missingId to the id it is about to check, so when a lookup
        // returns null the exception after the nested ifs names that view; for example, if bgTop
        // is found but imageIcon is not, missingId is R.id.imageIcon.
        var missingId = R.id.bgTop
        val bgTop = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.bgTop)
        if (bgTop != null) {
            missingId = R.id.imageIcon
            val imageIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.imageIcon)
            if (imageIcon != null) {
                missingId = R.id.layerBtm
                // layerBtm and layerWord are only checked for presence; neither is passed to the
                // binding constructor.
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layerBtm) != null) {
                    missingId = R.id.layerTopLeft
                    val layerTopLeft = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layerTopLeft)
                    if (layerTopLeft != null) {
                        missingId = R.id.layerWord
                        if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.layerWord) != null) {
                            missingId = R.id.layoutFoot
                            val layoutFootView = ViewBindings.findChildViewById<View>(view, R.id.layoutFoot)
                            if (layoutFootView != null) {
                                // The included footer and header layouts get their own bindings,
                                // which the root binding exposes as layoutFoot and layoutHead.
                                val layoutFoot = LayoutFootBinding.bind(layoutFootView)
                                missingId = R.id.layoutHead
                                val layoutHeadView = ViewBindings.findChildViewById<View>(view, R.id.layoutHead)
                                if (layoutHeadView != null) {
                                    val layoutHead = LayoutHeadBinding.bind(layoutHeadView)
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
                                                // The root view is cast to ConstraintLayout, so the
                                                // layout's top-level element must be one.
                                                return LayerWatermark24to5Binding(
                                                    view as ConstraintLayout, bgTop, imageIcon, layerTopLeft,
                                                    layoutFoot, layoutHead, logo, recyclerView, textTitle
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
        // Reached only when some lookup returned null; getResourceName turns missingId into a
        // readable resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // init, updateTime and refreshViews read the lateinit viewBinding, so it is
        // assigned before super.onViewCreated runs anything that may call them.
        binding = viewBinding!! as LayerWatermark24to5Binding
        super.onViewCreated(view, savedInstanceState)
    }

    lateinit var binding: LayerWatermark24to5Binding

    /**
     * Created in init; updateTime and refreshViews call notifyDataSetChanged on it, so they need
     * init to have run first.
     */
    lateinit var waterItemAdapter: WaterAdapter16To3

    override fun init() {
        val binding = this.binding

        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)

        waterItemAdapter = WaterAdapter16To3()
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        // The adapter's list is the store's curWatermarkData, so edits to those items appear after
        // the next notifyDataSetChanged.
        waterItemAdapter.data = WatermarkStore.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter
        // The title is the name of the chosen entry,
        // watermarkJson[selectTypeIndex].data[selectSubIndex].name; for type 24, sub 5 it reads
        // data[5] of entry 24.
        val content = WatermarkStore.watermarkJson.getJSONObject(WatermarkStore.selectTypeIndex).getJSONArray("data")
            .getJSONObject(WatermarkStore.selectSubIndex).getString("name")

        binding.textTitle.text = content

        // 判断如果是 24-7 还是 24-8 则设置水印图标
        if (WatermarkStore.selectTypeIndex == 24 && (WatermarkStore.selectSubIndex == 7 || WatermarkStore.selectSubIndex == 8)) {
            // 设置水印图标
            binding.imageIcon.setImageResource(R.drawable.water_p15)
            // 设置背景颜色
            val btnWaterColor = resources.getColor(R.color.rrr2)
            binding.bgTop.backgroundTintList = ColorStateList.valueOf(btnWaterColor)

            // Only type 24 with sub 7 or 8 gets this icon and these tints; for type 24, sub 5 the
            // views keep what the layout gives them.
            val btnColor = resources.getColor(R.color.rrr3)
            binding.layerTopLeft.backgroundTintList = ColorStateList.valueOf(btnColor)
        }
    }

    override fun updateTime(timeMillis: Long) {
        val binding = this.binding

        val currentDate = Date(timeMillis)
        var index = 0
        var positionToUpdate = -1
        // Every item must be a JSONObject; the scan does not stop at a match, so the last item
        // whose content is "time" wins, e.g. matches at 2 and 5 give 5.
        for (item in waterItemAdapter.data) {
            if ((item as JSONObject).getString("content") == "time") {
                positionToUpdate = index
            }
            index++
        }
        if (positionToUpdate != -1) {

            // The matched item is fetched through CommonHelpers.jsonObjectAt on WatermarkStore,
            // and its text becomes the date with weekday from formatDateWithWeekday.
            val jobname = CommonHelpers.jsonObjectAt(WatermarkStore, positionToUpdate, "getJSONObject(...)")

            jobname.put(
                "text",
                WatermarkStore.formatDateWithWeekday(currentDate),
            )

            // The list is redrawn only when a time item exists; with none, updateTime changes
            // nothing.
            waterItemAdapter.notifyDataSetChanged()
        }
    }

    override fun refreshViews() {
        val binding = this.binding

        // -1 means no title item; textTitle then keeps the name set in init.
        if (titleIndex != -1) {
            // 从 JSON 数据中获取并设置 adTitle 的值到 TextView（textTitle）中
            val adTitle = WatermarkStore.curWatermarkData.getJSONObject(titleIndex).getString("text")

            binding.textTitle.text = adTitle
        }

// The list is redrawn on every refresh, whether or not the title changed.
waterItemAdapter.notifyDataSetChanged()

val layer = WatermarkStore
        // hideTopVip gets the header root and applyLogoView the logo view; this layout does not
        // use applyLogoView's result.
        WatermarkStore.hideTopVip(binding.layoutHead.root)
        WatermarkStore.applyLogoView(binding.logo)

        val bottomBinding = binding.layoutFoot
        // The footer text is refreshed from the store's userSelectAddress on each call.
        bottomBinding.textAddress.text = layer.userSelectAddress

// The map layer follows every refresh; skipped while MainActivity.instance is null.
MainActivity.instance?.updateMapLayer(mapIndex)
// The footer is shown only when isLeftBtmWordOpen is set; GONE also frees its space in the layout.
if (layer.isLeftBtmWordOpen) {
  bottomBinding.root.visibility = View.VISIBLE
} else {
  bottomBinding.root.visibility = View.GONE
}
}

override fun onClick(v: View) {
  // 防止快速点击
  if (AppUtils.isRapidClick()) {
    return
  }
  when (v.id) {
    R.id.btnCloseVip -> {
      val list = CurrencyInitializer.hotList
      if (VipStore.isVip()) {
        // For VIP users the flag goes on item 0 of the store data, the list is redrawn and
        // saveWatermarkData persists it; other users are passed to j.d with the context.
        CommonHelpers.jsonObjectAt(WatermarkStore, 0, "getJSONObject(...)")
          .put("isTopVipIconClosed", true)

        waterItemAdapter.notifyDataSetChanged()
        WatermarkStore.saveWatermarkData()
      } else {
        j.d(requireContext())
      }
    }

    R.id.layoutFoot -> {
      val list = CurrencyInitializer.hotList
      if (VipStore.isVip()) {
        // VIP users get LeftBtmFragment shown through the activity's fragment manager under the
        // tag LeftBtmFragment.
        LeftBtmFragment().show(requireActivity().supportFragmentManager, "LeftBtmFragment")
      } else {
        j.d(requireContext())
      }
    }

    // 打开添加logo页面
    R.id.logo -> {
      val activity = requireActivity()
      val list = CurrencyInitializer.hotList
      if (!VipStore.isVip()) {
        j.d(activity)
      } else {
        // The activity is passed as both arguments to runWithAction; non-VIP users are sent to j.d
        // instead.
        CommonHelpers.runWithAction(activity, activity)
      }
    }
  }
}
}
