/*
 * Renders one watermark template as a fragment. inflate builds the view binding by looking up each
 * required child, onViewCreated stores it, and init wires click handlers, a vertical list whose
 * adapter shows WatermarkManager.curWatermarkData, and the corner image. refreshViews copies
 * title, subtitle, time, weather and footer values from that shared JSON list into the views.
 * updateTime reformats the clock, the date and the last list item whose content is "time" from a
 * given millisecond value. Both read items by index, and clicks on the footer, logo button and VIP
 * close button are gated on VipStore.isVip().
 */
package com.dq.app.ui.watermark

import com.dq.vip.VipStore
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.alibaba.fastjson.JSONObject
import com.lorradex.ua.CommonHelpers
import com.dq.app.databinding.LayerWatermark17to7Binding
import com.dq.app.databinding.LayoutFootBinding
import com.dq.app.databinding.LayoutHeadBinding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.lanbemex.syxjdwzs.R
import config.AppConfig as WatermarkManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.reflect.j
import util.AppUtils

/**
 * 水印图层页面 (Watermark layer page)
 */
class WatermarkLayer17To7 : BaseBindingWatermarkFragment(),
    View.OnClickListener {

    /**
     * Reads binding, so it can only run after onViewCreated has assigned it; it also creates the
     * adapter that updateTime and refreshViews use.
     */
    override fun init() {

        // 使用 ViewBinding 引用布局中的组件

        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        // The footer listener goes on the included root, whose ID is R.id.layoutFoot, and that is
        // the ID onClick matches on.
        binding.layoutFoot.root.setOnClickListener(this) // 底部
        binding.btnAddLogo.setOnClickListener(this)

        // 初始化 RecyclerView
        waterItemAdapter = WaterAdapter16To1()
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        // The adapter's data comes from the shared WatermarkManager list, which refreshViews and
        // onClick also change before calling notifyDataSetChanged.
        waterItemAdapter.data = WatermarkManager.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter

        // Only template type 16 swaps the corner image: sub-indices 7 through 11 pick water_logo2
        // through water_logo6, so sub-index 9 gives water_logo4; any other combination keeps the
        // image set by the layout.
        if (WatermarkManager.selectTypeIndex == 16) {
            if (WatermarkManager.selectSubIndex == 7) {
                binding.imageTopRight.setImageResource(R.drawable.water_logo2)
            } else if (WatermarkManager.selectSubIndex == 8) {
                binding.imageTopRight.setImageResource(R.drawable.water_logo3)
            } else if (WatermarkManager.selectSubIndex == 9) {
                binding.imageTopRight.setImageResource(R.drawable.water_logo4)
            } else if (WatermarkManager.selectSubIndex == 10) {
                binding.imageTopRight.setImageResource(R.drawable.water_logo5)
            } else if (WatermarkManager.selectSubIndex == 11) {
                binding.imageTopRight.setImageResource(R.drawable.water_logo6)
            }
        }
    }


    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: LayerWatermark17to7Binding
    /**
     * Created in init; updateTime and refreshViews call it, so init must have run before them.
     */
    lateinit var waterItemAdapter: WaterAdapter16To1

    /**
     * Each lookup first records its ID in missingId, so when a lookup returns null the chain stops
     * and missingId names that view; a layout without imageAdd, for example, ends with missingId
     * equal to R.id.imageAdd and an exception quoting its resource name.
     */
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.layer_watermark17to7, container, false)
        // 逐个查找必需的子视图，缺少时抛出异常
        var missingId = R.id.btnAddLogo
        val btnAddLogo = ViewBindings.findChildViewById<LinearLayout>(view, R.id.btnAddLogo)
        if (btnAddLogo != null) {
            missingId = R.id.imageAdd
            val imageAdd = ViewBindings.findChildViewById<ImageView>(view, R.id.imageAdd)
            if (imageAdd != null) {
                missingId = R.id.imageTopRight
                val imageTopRight = ViewBindings.findChildViewById<ImageView>(view, R.id.imageTopRight)
                if (imageTopRight != null) {
                    missingId = R.id.layerLogo
                    // layerLogo and layerWord are only checked for presence; they are not passed
                    // into the binding constructor.
                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layerLogo) != null) {
                        missingId = R.id.layerWord
                        if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.layerWord) != null) {
                            missingId = R.id.layoutFoot
                            val layoutFootView = ViewBindings.findChildViewById<View>(view, R.id.layoutFoot)
                            if (layoutFootView != null) {
                                // The included footer and header are wrapped in their own
                                // bindings, so their children are reached through layoutFoot and
                                // layoutHead.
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
                                            missingId = R.id.textAdd
                                            val textAdd =
                                                ViewBindings.findChildViewById<TextView>(view, R.id.textAdd)
                                            if (textAdd != null) {
                                                missingId = R.id.textBigTitle
                                                val textBigTitle =
                                                    ViewBindings.findChildViewById<TextView>(view, R.id.textBigTitle)
                                                if (textBigTitle != null) {
                                                    missingId = R.id.textDate
                                                    val textDate =
                                                        ViewBindings.findChildViewById<AppCompatTextView>(
                                                            view,
                                                            R.id.textDate
                                                        )
                                                    if (textDate != null) {
                                                        missingId = R.id.textTime
                                                        val textTime =
                                                            ViewBindings.findChildViewById<AppCompatTextView>(
                                                                view,
                                                                R.id.textTime
                                                            )
                                                        if (textTime != null) {
                                                            missingId = R.id.textTitle
                                                            val textTitle =
                                                                ViewBindings.findChildViewById<TextView>(
                                                                    view,
                                                                    R.id.textTitle
                                                                )
                                                            if (textTitle != null) {
                                                                missingId = R.id.textWeather
                                                                val textWeather =
                                                                    ViewBindings.findChildViewById<AppCompatTextView>(
                                                                        view,
                                                                        R.id.textWeather
                                                                    )
                                                                if (textWeather != null) {
                                                                    // Reached only when every lookup succeeded; the cast
                                                                    // throws ClassCastException if the layout root is
                                                                    // not a ConstraintLayout.
                                                                    return LayerWatermark17to7Binding(
                                                                        view as ConstraintLayout,
                                                                        btnAddLogo, imageAdd, imageTopRight,
                                                                        layoutFoot, layoutHead, logo,
                                                                        recyclerView, textAdd, textBigTitle,
                                                                        textDate, textTime, textTitle,
                                                                        textWeather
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
                    }
                }
            }
        }
        // Falling out of the nested checks means one lookup returned null, and missingId holds
        // that view's ID.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    // 时间更新回调
    override fun updateTime(startMillis: Long) {
        // 获取当前日期
        val currentDate = Date(startMillis)

        // SimpleDateFormat uses the default locale and time zone, so a start time at five past two
        // in the afternoon shows as 14:05.
        val timeFormat = SimpleDateFormat("HH:mm")
        binding.textTime.text = timeFormat.format(currentDate)
        val dateFormat = SimpleDateFormat("yyyy/MM/dd")
        binding.textDate.text = dateFormat.format(currentDate)

        // This local timeIndex shadows the property that refreshViews reads, so this search
        // never updates that property.
        var timeIndex = -1
        // The loop does not stop at the first match, so if items 2 and 5 both have content "time",
        // index 5 is the one updated. Every item is cast to JSONObject, and any other type throws
        // ClassCastException.
        waterItemAdapter.data.forEachIndexed { index, obj ->
            val jsonObject = obj as JSONObject
            // 取出 content 字段
            val content = jsonObject.getString("content")
            if (content == "time") {
                timeIndex = index
            }
        }

        // 如果找到了目标标签
        if (timeIndex != -1) {
            // The item is read from WatermarkManager.curWatermarkData by an index found in the
            // adapter's data, so both lists are expected to have the same order.
            val item = WatermarkManager.curWatermarkData.getJSONObject(timeIndex)
            // Stores the weekday-formatted text from formatDateWithWeekday in the shared item
            // before the adapter redraws.
            item.put("text", WatermarkManager.formatDateWithWeekday(currentDate))
            waterItemAdapter.notifyDataSetChanged()
        }


    }

    /**
     * 刷新页面内容
     */
    override fun refreshViews() {
        // subTitleIndex, titleIndex and weatherIndex must be valid indices into
        // getCurrentItems(). Otherwise getJSONObject throws.
        val textBigTitleIndex = subTitleIndex

        // The subtitle item's text goes to textBigTitle, while the title item's text goes to
        // textTitle below.
        val bigTitleText = WatermarkManager.curWatermarkData.getJSONObject(textBigTitleIndex)
            .getString("text")
        binding.textBigTitle.text = bigTitleText

        val textTitleIndex = titleIndex
        val titleText = WatermarkManager.curWatermarkData.getJSONObject(textTitleIndex)
            .getString("text")
        binding.textTitle.text = titleText

        // 获取当前日期
        val currentDate = Date()

        // 定义日期格式
        val dateFormat = SimpleDateFormat("yyyy/MM/dd")

        //当前星期几
        val calendar = Calendar.getInstance()
        // Calendar.getInstance() reads the clock separately from currentDate, so the weekday comes
        // from a second read. The else branch runs only if DAY_OF_WEEK returns a value outside
        // SUNDAY to SATURDAY.
        val dayOfWeek = when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> "星期天"
            Calendar.MONDAY -> "星期一"
            Calendar.TUESDAY -> "星期二"
            Calendar.WEDNESDAY -> "星期三"
            Calendar.THURSDAY -> "星期四"
            Calendar.FRIDAY -> "星期五"
            Calendar.SATURDAY -> "星期六"
            else -> "Unknown"
        }

        // 如果找到了目标标签
        val timeFormat = SimpleDateFormat("HH:mm")
        // When the per-template flag isModifyTime<type>_<sub> is false or missing, the stored time
        // text is replaced with the current HH:mm; when it is true, the user's edited text is kept
        // and shown. For type 16, sub-index 7, the key is isModifyTime16_7.
        if (timeIndex != -1) {
            // 判断 isModifyTime 是否为 true
            if (!WatermarkManager.extraCache.getBooleanValue(
                    "isModifyTime${WatermarkManager.selectTypeIndex}_${WatermarkManager.selectSubIndex}"
                )
            ) {
                //修改时间内容
                WatermarkManager.curWatermarkData.getJSONObject(timeIndex)
                    .put("text", timeFormat.format(currentDate))
            }
            //在显示前设置时间到里面
            binding.textTime.text = WatermarkManager.curWatermarkData.getJSONObject(timeIndex)
                .getString("text")
        } else {
            // With no time item, the clock view shows the current time directly.
            binding.textTime.text = timeFormat.format(currentDate)
        }


        val stateIndex = weatherIndex
        val stateText = WatermarkManager.curWatermarkData.getJSONObject(stateIndex)
            .getString("text")
        // Joins the Chinese weekday name and the weather item's text with a space.
        binding.textWeather.text = "$dayOfWeek $stateText"

        // 格式化日期并显示
        val formattedDate = dateFormat.format(currentDate)

        binding.textDate.text = formattedDate

        // Redraws the list after the time item may have been overwritten above.
        waterItemAdapter.notifyDataSetChanged()

        WatermarkManager.hideTopVip(binding.layoutHead.root)
        val logoImageView = binding.logo
        // The boolean from applyLogoView decides which is visible, the logo or the add prompt, so
        // exactly one of the two is shown.
        val isLogoSelected = WatermarkManager.applyLogoView(logoImageView)
        val textAddView = binding.textAdd
        val imageAddView = binding.imageAdd
        if (isLogoSelected) {
            //显示logo，隐藏添加按钮
            logoImageView.setVisibility(View.VISIBLE)
            imageAddView.setVisibility(View.GONE)
            textAddView.setVisibility(View.GONE)
        } else {
            //隐藏logo，显示±
            logoImageView.setVisibility(View.GONE)
            imageAddView.setVisibility(View.VISIBLE)
            textAddView.setVisibility(View.VISIBLE)
        }

        val layoutFootBinding = binding.layoutFoot
        // The footer text always comes from leftBtmWordString, even when the footer ends up hidden
        // below.
        layoutFootBinding.textFoot.text = WatermarkManager.leftBtmWordString
        // If MainActivity.instance is null, the map layer is left as it is.
        MainActivity.instance?.updateMapLayer(mapIndex)
        // The footer's visibility follows isLeftBtmWordOpen alone.
        val isLeftBtmOpen = WatermarkManager.isLeftBtmWordOpen

        // 控制底部黑框是否显示
        if (isLeftBtmOpen) {
            layoutFootBinding.root.visibility = View.VISIBLE
        } else {
            layoutFootBinding.root.visibility = View.GONE
        }

    }

    /**
     * Clicks arriving while AppUtils.isRapidClick() is true are dropped, and IDs other than the
     * three below do nothing.
     */
    override fun onClick(v: View) {
        // 1. 防抖处理
        if (AppUtils.isRapidClick()) return

        // 2. 处理不同点击事件
        when (v.id) {
            // 底部点击——进入编辑底部 设置编辑框
            R.id.layoutFoot -> {
                // VIP users get LeftBtmFragment shown under the tag "LeftBtmFragment"; others go
                // to j.d with the context.
                if (VipStore.isVip()) {
                    LeftBtmFragment().show(
                        requireActivity().supportFragmentManager,
                        "LeftBtmFragment"
                    )
                } else {
                    j.d(requireContext())
                }
            }

            // 添加 logo
            R.id.btnAddLogo -> {
                // Non-VIP users go to j.d and return before the action runs; VIP users pass the
                // activity to runWithAction as both arguments.
                if (!VipStore.isVip()) {
                    j.d(requireContext())
                    return
                }
                CommonHelpers.runWithAction(requireActivity(), requireActivity())
            }

            // 关闭顶部 VIP 图标
            R.id.btnCloseVip -> {
                // The closed flag is stored on item 0 of the shared list, so the list must not be
                // empty. The adapter redraws, and then saveWatermarkData is called.
                if (VipStore.isVip()) {
                    // 标记已关闭并保存
                    WatermarkManager.curWatermarkData.getJSONObject(0).put(
                        "isTopVipIconClosed",
                        true
                    )
                    waterItemAdapter.notifyDataSetChanged()
                    WatermarkManager.saveWatermarkData()
                } else {
                    j.d(requireContext())
                }
            }
        }
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding is assigned before super.onViewCreated, so anything the base class runs from
        // there can read it. viewBinding!! throws NullPointerException if no binding exists, and
        // the cast expects inflate to have produced a LayerWatermark17to7Binding.
        binding = viewBinding!! as LayerWatermark17to7Binding
        super.onViewCreated(view, savedInstanceState)
    }
}
