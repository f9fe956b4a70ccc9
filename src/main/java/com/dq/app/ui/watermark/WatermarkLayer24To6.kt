/*
 * Shows a watermark layout with a title, time, date, a weekday-and-weather line, a list of
 * watermark items, a logo with a change-logo button, a VIP header and an address footer. inflate
 * binds the views by hand, onViewCreated stores the binding, and init wires the clicks and a list
 * adapter over WatermarkStore.curWatermarkData. updateTime writes a given time into textTime,
 * textDate and the item whose content is "time". refreshViews rebuilds the text from the device
 * clock and the store's time, title and weather items, and switches between logo and
 * btnChangeLogo. onClick checks VipStore.isVip before the header, footer and logo actions.
 */
package com.dq.app.ui.watermark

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
import util.AppUtils
import com.alibaba.fastjson.JSONObject
import com.lorradex.ua.CommonHelpers
import com.dq.app.databinding.LayerWatermark24to6Binding
import com.dq.app.databinding.LayoutFootBinding
import com.dq.app.databinding.LayoutHeadBinding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.VipStore
import com.dq.vip.CurrencyInitializer
import com.lanbemex.syxjdwzs.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.reflect.j

class WatermarkLayer24To6 : BaseBindingWatermarkFragment(), View.OnClickListener {

    // 手动绑定布局中的控件，缺少必需控件时抛出带控件 ID 的异常
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.layer_watermark24to6, container, false)
        // missingId always holds the id being looked up, so the exception below names the first
        // missing view; if add and btnChangeLogo exist but layerWord does not, it names layerWord.
        var missingId = R.id.add
        // add and layerWord must exist but are not passed to the binding.
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.add) != null) {
            missingId = R.id.btnChangeLogo
            val btnChangeLogo = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.btnChangeLogo)
            if (btnChangeLogo != null) {
                missingId = R.id.layerWord
                if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.layerWord) != null) {
                    missingId = R.id.layoutFoot
                    val layoutFootView = ViewBindings.findChildViewById<View>(view, R.id.layoutFoot)
                    if (layoutFootView != null) {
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
                                    missingId = R.id.textDate
                                    val textDate =
                                        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textDate)
                                    if (textDate != null) {
                                        missingId = R.id.textTime
                                        val textTime =
                                            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textTime)
                                        if (textTime != null) {
                                            missingId = R.id.textTitle
                                            val textTitle =
                                                ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textTitle)
                                            if (textTitle != null) {
                                                missingId = R.id.textWeather
                                                val textWeather = ViewBindings.findChildViewById<AppCompatTextView>(
                                                    view,
                                                    R.id.textWeather
                                                )
                                                if (textWeather != null) {
                                                    // The root view is cast to ConstraintLayout, so the
                                                    // layout's top-level element must be one.
                                                    return LayerWatermark24to6Binding(
                                                        view as ConstraintLayout,
                                                        btnChangeLogo, layoutFoot, layoutHead, logo, recyclerView,
                                                        textDate, textTime, textTitle, textWeather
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
        // Reached only after a null lookup; the message uses the resource name of missingId.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // init, updateTime and refreshViews read the lateinit viewBinding, so it is
        // assigned before super.onViewCreated runs anything that may call them.
        binding = viewBinding!! as LayerWatermark24to6Binding
        super.onViewCreated(view, savedInstanceState)
    }

    lateinit var binding: LayerWatermark24to6Binding

    /**
     * Set in init; updateTime and refreshViews both use it, so both need init to have run.
     */
    lateinit var waterItemAdapter: WaterAdapter16To3

    override fun init() {
        val binding = this.binding

        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)
        // btnChangeLogo shares the logo branch in onClick.
        binding.btnChangeLogo.setOnClickListener(this)

        waterItemAdapter = WaterAdapter16To3()
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        // The adapter's list is the store's curWatermarkData, so edits to those items appear after
        // notifyDataSetChanged.
        waterItemAdapter.data = WatermarkStore.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter
    }

    override fun updateTime(timeMillis: Long) {
        val binding = this.binding

        val currentDate = Date(timeMillis)
        // The helper gets the HH:mm formatter, the date, the time view and the pattern yyyy/MM/dd;
        // the formatter it returns is then used to write textDate.
        val dateFormat = CommonHelpers.showDateAndCreateFormat(SimpleDateFormat("HH:mm"), currentDate, binding.textTime, "yyyy/MM/dd")
        binding.textDate.text = dateFormat.format(currentDate)

        var index = 0
        var positionToUpdate = -1
        // Every item must be a JSONObject; the scan runs to the end, so the last item whose
        // content is "time" wins, e.g. matches at 1 and 4 give 4.
        for (item in waterItemAdapter.data) {
            if ((item as JSONObject).getString("content") == "time") {
                positionToUpdate = index
            }
            index++
        }
        if (positionToUpdate != -1) {

            // The matched item's text becomes the date with weekday from formatDateWithWeekday.
            val jobname = CommonHelpers.jsonObjectAt(WatermarkStore, positionToUpdate, "getJSONObject(...)")

            jobname.put(
                "text",
                WatermarkStore.formatDateWithWeekday(currentDate),
            )

            // The list is redrawn only when a time item was found.
            waterItemAdapter.notifyDataSetChanged()
        }
    }

    override fun refreshViews() {
        val binding = this.binding

        // Unlike updateTime, this reads the device clock now through Date() and
        // Calendar.getInstance() instead of a passed time.
        val currentDate = Date()
        val sdfDate = SimpleDateFormat("yyyy/MM/dd")
        val sdfWeek = Calendar.getInstance()
        val weekday = sdfWeek.get(Calendar.DAY_OF_WEEK)
        // DAY_OF_WEEK picks the label, Sunday giving 星期天 and Saturday 星期六.
        val weekdayText = when (weekday) {
            Calendar.SUNDAY -> "星期天"
            Calendar.MONDAY -> "星期一"
            Calendar.TUESDAY -> "星期二"
            Calendar.WEDNESDAY -> "星期三"
            Calendar.THURSDAY -> "星期四"
            Calendar.FRIDAY -> "星期五"
            Calendar.SATURDAY -> "星期六"
            else -> "Unknown"
        }
        val sdfTime = SimpleDateFormat("HH:mm")
        // currentTime is in 24-hour HH:mm, so 9:05 pm gives 21:05.
        val currentTime = sdfTime.format(currentDate)

        if (timeIndex != -1) {

            // The time item's text is overwritten with currentTime unless hasIndexedKey reports an
            // isModifyTime entry for the selected type and sub index in extraCache; either way
            // textTime then shows the item's text through showJsonString.
            if (!CommonHelpers.hasIndexedKey(
                    "isModifyTime",
                    WatermarkStore.selectTypeIndex,
                    "_",
                    WatermarkStore.selectSubIndex,
                    WatermarkStore.extraCache
                )
            ) {
                val jobname = WatermarkStore.curWatermarkData.getJSONObject(timeIndex)

                jobname.put(
                    "text",
                    currentTime,
                )
            }
            CommonHelpers.showJsonString(
                WatermarkStore.curWatermarkData,
                timeIndex,
                "text",
                binding.textTime,
            )
        } else {
            // With no time item, textTime shows the clock time directly.
            binding.textTime.text = currentTime
        }

        // -1 means no title item; textTitle then keeps whatever it already showed.
        if (titleIndex != -1) {
            // 从 JSON 数据中获取并设置 adTitle 的值到 TextView（textTitle）中
            val adTitle = WatermarkStore.curWatermarkData.getJSONObject(titleIndex).getString("text")

            binding.textTitle.text = adTitle
        }

        val formattedDate = sdfDate.format(currentDate)
        binding.textDate.text = formattedDate
        // weatherIndex is read without a -1 check, so it must point at an item; the line is the
        // weekday label, a space and that item's text, e.g. 星期一 followed by the weather text.
        val jobTookText =
            "$weekdayText ${WatermarkStore.curWatermarkData.getJSONObject(weatherIndex).getString("text")}"
        binding.textWeather.text = jobTookText

        // 刷新水印内容
        waterItemAdapter.notifyDataSetChanged()

        val layer = WatermarkStore

        WatermarkStore.hideTopVip(binding.layoutHead.root)
        // applyLogoView's result picks which view shows: true shows the logo and hides
        // btnChangeLogo, false does the reverse, so exactly one of the two is visible.
        if (WatermarkStore.applyLogoView(binding.logo)) {
            binding.logo.visibility = View.VISIBLE
            binding.btnChangeLogo.visibility = View.GONE
        } else {
            binding.logo.visibility = View.GONE
            binding.btnChangeLogo.visibility = View.VISIBLE
        }
        val bottomBinding = binding.layoutFoot
        // The footer text is refreshed from the store's userSelectAddress on each call.
        bottomBinding.textAddress.text = layer.userSelectAddress

// The map layer follows every refresh; skipped while MainActivity.instance is null.
MainActivity.instance?.updateMapLayer(mapIndex)
// The footer is shown only when isLeftBtmWordOpen is set; GONE also frees its space.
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
        // saveWatermarkData persists it; other users are passed to j.d.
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
    R.id.logo, R.id.btnChangeLogo -> {
      val list = CurrencyInitializer.hotList
      // Non-VIP users go to j.d; VIP users reach runWithAction with the activity as both
      // arguments.
      if (!VipStore.isVip()) {
        j.d(requireContext())
      } else {
        // refreshViews is the callback, so the logo and btnChangeLogo visibility are recomputed
        // when it fires.
        CommonHelpers.runWithAction(requireActivity(), requireActivity())
      }
    }
  }
}
}
