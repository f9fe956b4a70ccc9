/*
 * Builds and drives one watermark overlay: a time label, a bordered word block and a vertical list
 * backed by WatermarkManager.curWatermarkData. inflate looks up every required child view and
 * builds the typed binding, or throws if one is missing. onViewCreated casts that binding into the
 * binding field. After that, init wires the click handlers and the adapter. updateTime and
 * refreshViews write time text into items of the shared data list and then redraw the adapter.
 * refreshViews also restyles the header, logo and footer from WatermarkManager settings, and
 * onClick lets only VIP users act on the header, footer or logo.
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
import com.dq.app.databinding.LayerWatermark20to1Binding
import com.dq.app.databinding.LayoutFootBinding
import com.dq.app.databinding.LayoutHeadBinding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.SelectLogoActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.reflect.j
import util.AppUtils

/**
 * Layer for layout layer_watermark20to1: a time label over a vertical list of
 * WatermarkManager.curWatermarkData items, with a VIP header, a footer and a logo. Tapping the
 * header, footer or logo only acts for VIP users.
 */
class WatermarkLayer20To1 : BaseBindingWatermarkFragment(),View.OnClickListener {
    /**
     * Typed binding, set only in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var  binding: LayerWatermark20to1Binding
    /**
     * Created in init, so updateTime and refreshViews must not run before init.
     */
    lateinit var waterItemAdapter:WaterAdapter16To1
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated so the field is ready for whatever the base class
        // runs from there; the !! throws if the base class has no binding yet.
        binding =viewBinding!! as LayerWatermark20to1Binding
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * All three click targets share this fragment's onClick, which tells them apart by view id.
     */
    override fun init() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)
        waterItemAdapter= WaterAdapter16To1()
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        // The adapter holds the same list as WatermarkManager.curWatermarkData. updateTime finds an
        // index in items and writes through waterDataList, so the two must stay one list for that
        // index to point at the same item.
        waterItemAdapter.data = WatermarkManager.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter
    }

    /**
     * Checks the required ids in a fixed order, one nested level per id. k always holds the id
     * just tried, so the first lookup that returns null drops straight to the throw at the end
     * with that id. For example, if the logo is missing, k is R.id.logo and the message names that
     * resource.
     */
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val root= inflater.inflate(R.layout.layer_watermark20to1,container,false)
        var i=0
        var k=0
        k = R.id.bgWord
        val bgWord: LinearLayout? = ViewBindings.findChildViewById(root, k)
        if (bgWord != null) {
            k = R.id.layerWord
            val layerWord: LinearLayout? = ViewBindings.findChildViewById(root, k)
            if (layerWord != null) {
                k = R.id.layoutFoot
                val layoutFoot: View? = ViewBindings.findChildViewById(root, k)
                if (layoutFoot != null) {
                    // The footer and header are included layouts, so they get their own bindings
                    // bound from the found views.
                    val footBinding = LayoutFootBinding.bind(layoutFoot)
                    k = R.id.layoutHead
                    val layoutHead: View? = ViewBindings.findChildViewById(root, k)
                    if (layoutHead != null) {
                        val headBinding = LayoutHeadBinding.bind(layoutHead)
                        k = R.id.lineLeft
                        val lineLeft: View? = ViewBindings.findChildViewById(root, k)
                        if (lineLeft != null) {
                            k = R.id.logo
                            val logo: ImageView? = ViewBindings.findChildViewById(root, k)
                            if (logo != null) {
                                k = R.id.recyclerView
                                val recyclerView: RecyclerView? = ViewBindings.findChildViewById(root, k)
                                if (recyclerView != null) {
                                    k = R.id.textDate
                                    val textDate: AppCompatTextView? = ViewBindings.findChildViewById(root, k)
                                    if (textDate != null) {
                                        k = R.id.textTime
                                        val textTime: AppCompatTextView? = ViewBindings.findChildViewById(root, k)
                                        if (textTime != null) {
                                            k = R.id.textTitle
                                            val textTitle: AppCompatTextView? =
                                                ViewBindings.findChildViewById(root, k)
                                            if (textTitle != null) {
                                                // The cast assumes the layout root is a
                                                // ConstraintLayout and throws ClassCastException
                                                // otherwise.
                                                return LayerWatermark20to1Binding(
                                                    (root as ConstraintLayout),
                                                    bgWord,
                                                    footBinding,
                                                    headBinding,
                                                    lineLeft,
                                                    logo,
                                                    recyclerView,
                                                    textTime,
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
        // Reached only when some lookup returned null; k is then that view's id.
        i= k
        val rName: String = root.getResources().getResourceName(i)
        throw NullPointerException("Missing required view with ID: ".plus(rName))
    }

  /**
   * Shows the given epoch-millisecond time as hour:minute in 24-hour form, for example "14:05",
   * using the default locale and time zone. It then puts the date with its weekday into the list
   * item marked "time".
   */
  override  fun updateTime(time: Long) {
      val date = Date(time)
      val dateFormat = SimpleDateFormat("HH:mm")
      binding.textTime.text = dateFormat.format(date)
      // 找到了key content value为 “time” 的数据
      val index = waterItemAdapter.data.indexOfLast { (it as JSONObject).getString("content") == "time" }
      if (index != -1) {
          WatermarkManager.curWatermarkData.getJSONObject(index).put("text", WatermarkManager.formatDateWithWeekday(date))
          waterItemAdapter.notifyDataSetChanged() // 刷新项
      }
    }

    /**
     * Chooses what textTime shows. If timeIndex is -1, it shows the current time. Otherwise it
     * shows the text of that list item, which is first overwritten with the current time unless
     * the user has set the time by hand for this watermark.
     */
    override  fun refreshViews() {
        val date = Date()
        val dateFormat = SimpleDateFormat("yyyy/MM/dd")
        val currentYear = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        val dateTime = SimpleDateFormat("HH:mm")
        if (timeIndex != -1) {
            // 未手动修改时间时使用当前时间
            if (!WatermarkManager.extraCache.getBooleanValue("isModifyTime" + WatermarkManager.selectTypeIndex + "_" + WatermarkManager.selectSubIndex)) {
            val data = WatermarkManager.curWatermarkData.getJSONObject(timeIndex)
            data.put("text", dateTime.format(date))
            }
            // Read back from the data list so that a time the user set by hand is shown unchanged.
            val text = WatermarkManager.curWatermarkData.getJSONObject(timeIndex).getString("text")
            binding?.textTime?.text =text
        }else  binding?.textTime?.text = dateTime.format(date)
        // Redraws every list row, because the data list may have changed above or through the
        // header and logo settings.
        waterItemAdapter.notifyDataSetChanged()
        val ll= binding.layoutHead
        WatermarkManager.hideTopVip(ll.root)
        WatermarkManager.applyLogoView(binding.logo)
        val binding = binding.layoutFoot
        binding.textFoot.text = WatermarkManager.leftBtmWordString
        // MainActivity.instance may be null, and then the map layer is left as it is.
        MainActivity.instance?.updateMapLayer(mapIndex)
        // The footer is shown or removed from the layout according to the shared left-bottom word
        // switch.
        if (WatermarkManager.isLeftBtmWordOpen){
            binding.root.visibility=View.VISIBLE
        }else{
            binding.root.visibility=View.GONE
        }
        // colorIndex picks an entry in colorResIds; an index outside that list throws. One
        // resolved color tints the word background and the left line, and also colors the time
        // text.
        if (!WatermarkManager.isSpecialWatermarkType()) {
            val colorResId = WatermarkManager.colorResIds[WatermarkManager.waterAddData.colorIndex]
            val color = resources.getColor(colorResId)
            this.binding.bgWord.backgroundTintList = ColorStateList.valueOf(color)
            this.binding.textTime.setTextColor(color)
            this.binding.lineLeft.backgroundTintList = ColorStateList.valueOf(color)
        }
    }

    /**
     * isRapidClick returns early, so repeated fast taps are ignored.
     */
    override fun onClick(v: View) {
        if (AppUtils.isRapidClick()) return
        val id = v.id
        if (id == R.id.btnCloseVip) {
            if (VipStore.isVip()) {
                // Sets the flag on the first data item, so the list must hold at least one item.
                // The list is redrawn and then saved through WatermarkManager.
                WatermarkManager.curWatermarkData.getJSONObject(0).put("isTopVipIconClosed", true)
                this.waterItemAdapter.notifyDataSetChanged()
                WatermarkManager.saveWatermarkData()
            } else {
                // Non-VIP taps are passed to j.d with the context instead.
                j.d(requireContext())
            }
        } else if (id == R.id.layoutFoot) {
            if (VipStore.isVip()) {
                // Opens the left-bottom word editor as a dialog under the tag "LeftBtmFragment".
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
                // The same activity is passed as both arguments.
                CommonHelpers.runWithAction(activity, activity)
            } else {
                j.d(activity)
            }
        }
    }
}
