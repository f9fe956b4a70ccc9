/*
 * Runs the watermark edit screen. It hosts the current template fragment in layerWatermark, lists
 * its items through EditAdapter, and has buttons to change size, color and opacity, toggle double
 * camera, add items and collect the template. Settings live in the shared config object imported
 * as WatermarkManager. initView copies them into the views. The color and opacity screens report
 * back through static callbacks that are set just before those screens start. Save writes the
 * double-camera flag back and persists it before finishing. From initView until onDestroy, the
 * static instance points at this activity and isDirty is true.
 */
package com.dq.app.ui.activity

import events.EventReporter
import util.showToast
import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import util.AppUtils
import com.alibaba.fastjson.JSONObject
import com.dq.app.databinding.ActivityEditBinding
import com.dq.app.ui.adapter.EditAdapter
import com.dq.app.ui.fragment.AddWaterItemFragment
import com.dq.app.ui.fragment.WatermarkListFragment
import com.dq.vip.VipStore
import com.hx.common.ui.base.BaseBindingActivity
import com.lanbemex.syxjdwzs.R
import com.qq.e.o.utils.DisplayUtil
import config.AppConfig as WatermarkManager

/**
 * The activity is the click listener for all nine buttons wired in initView, and onClick has one
 * branch for each.
 */
class EditActivity : BaseBindingActivity<ActivityEditBinding>(ActivityEditBinding::inflate),
    View.OnClickListener {

    /**
     * This is a draft of the double-camera choice. initView seeds it from waterAddData, and the
     * radio toggles it. Only Save copies it back, so closing without saving discards the change.
     */
    var isDoubleCamera = false
    /**
     * Tracks whether the pair (selectTypeIndex, selectSubIndex) is stored in collectArray, and
     * decides how updateCollectButton draws the collect button.
     */
    var isCollected = false

    var lastLongitude = 0.0
    var lastLatitude = 0.0

    /**
     * Assigned in initView. The btnAddData callback relies on it already being set.
     */
    lateinit var adapter: EditAdapter

    companion object {
        /**
         * As a JvmField this is a plain static field for Java callers. It is non-null only between
         * initView and onDestroy.
         */
        @JvmField
        var instance: EditActivity? = null
    }

    override fun initView() {
        instance = this
        // JavaScript is enabled before loadUrl so the bundled page's scripts run on the first
        // load.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.loadUrl("file:///android_asset/map.html")
        WatermarkManager.isDirty = true
        System.currentTimeMillis()
        // Euler's totient of 1..10
        (1..10).map { number ->
            var value = number
            var result = number
            var divisor = 2
            while (divisor * divisor <= value) {
                if (value % divisor == 0) {
                    while (value % divisor == 0) {
                        value /= divisor
                    }
                    result -= result / divisor
                }
                divisor++
            }
            if (value > 1) {
                result -= result / value
            }
            result
        }.joinToString()
        binding.btnClose.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.btnVip.setOnClickListener(this)
        binding.radioDoubleCamera.setOnClickListener(this)
        binding.btnSize.setOnClickListener(this)
        binding.btnColor.setOnClickListener(this)
        binding.btnOpacity.setOnClickListener(this)
        binding.btnAddData.setOnClickListener(this)
        binding.btnCollect.setOnClickListener(this)
        // The collected state is read once here. After that, the btnCollect branch keeps it in
        // step with collectArray.
        isCollected = WatermarkManager.hasCollectedItem()
        updateCollectButton()
        // colorIndex must be a valid index into colorResIds, or this lookup throws before the
        // screen is ready.
        binding.viewColor.setBackgroundTintList(ColorStateList.valueOf(resources.getColor(WatermarkManager.colorResIds[WatermarkManager.waterAddData.colorIndex])))
        // The opacity is shown as a percent label: a stored 80 becomes "80%".
        binding.textOpacity.text = WatermarkManager.waterAddData.opacity.toString() + "%"
        // If MainActivity.instance is null, the safe call gives null, which is not true, so the
        // photo-mode event is reported.
        if (MainActivity.instance?.pingMode == true) {
            EventReporter.reportEvent(this, "click_shoot_and_collage_mode_watermark_edit")
        } else {
            EventReporter.reportEvent(this, "click_photo_mode_take_photo_watermark_edit")
        }
        // VIP users never see the VIP layer; for everyone else it keeps the visibility set in the
        // layout.
        if (VipStore.isVip()) {
            binding.layerVip.visibility = View.GONE
        }

        // Posting defers the call until after initView returns, when layerWatermark has layout
        // params to read and adjust.
        binding.layerWatermark.post {
            updateWatermarkLayout()
        }
        // The template is scaled about its bottom-left corner (pivotX in activity_edit.xml), as the size
        // screen's preview is; the preview area keeps room above it for the part a size above 1 adds
        // (posted: a parent being laid out drops a new layout request).
        binding.layerWatermark.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            v.pivotY = v.height.toFloat()
            // With a height of 200 and scaleY 1.5, the top padding becomes 100. A scale below 1
            // gives a negative value, which is clamped to 0.
            v.post { binding.contentLayout.setPadding(0, maxOf(0, (v.height * (v.scaleY - 1)).toInt()), 0, 0) }
        }

        // The flag is only ever raised here, so it keeps its false default when double camera is
        // off.
        if (WatermarkManager.waterAddData.isDoubleCameraOn) {
            isDoubleCamera = true
        }

        updateDoubleCameraRadio()
        binding.layerRightBtm.post(androidx.camera.camera2.interop.CameraMask_2(11, binding))
        // The layer has three cases: disabled, enabled and open, or enabled but closed. INVISIBLE
        // rather than GONE keeps the space it takes in the layout.
        if (!WatermarkManager.isRightBtmEnabled()) {
            binding.layerRightBtm.visibility = View.INVISIBLE
        } else if (WatermarkManager.rightBtmSetData.isOpen) {
            binding.layerRightBtm.visibility = View.VISIBLE
            WatermarkManager.applyRightBtmSet(binding.layoutFootRight, WatermarkManager.rightBtmSetData, -1)
        } else {
            binding.layerRightBtm.visibility = View.INVISIBLE
        }

        adapter = EditAdapter()
        val layout = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        with(binding.recyclerView) {
            setLayoutManager(layout)
            setAdapter(this@EditActivity.adapter)
        }
        // The list shows curWatermarkData. Later, adding an item only calls notifyDataSetChanged,
        // so new items appear only after that data already includes them.
        adapter.data = WatermarkManager.curWatermarkData
        adapter.itemListener = com.baidu.cesium.a.AtUtil_2(4, this)

        // Naive and KMP substring search
        val text = "ABABDABACDABABCABAB"
        val pattern = "ABABCABAB"
        for (start in 0..text.length - pattern.length) {
            var matched = 0
            while (matched < pattern.length && text[start + matched] == pattern[matched]) {
                matched++
            }
            if (matched == pattern.length) {
                break
            }
        }
        val prefixTable = IntArray(pattern.length)
        var prefixLength = 0
        var patternIndex = 1
        while (patternIndex < pattern.length) {
            if (pattern[patternIndex] == pattern[prefixLength]) {
                prefixLength++
                prefixTable[patternIndex] = prefixLength
                patternIndex++
            } else if (prefixLength != 0) {
                prefixLength = prefixTable[prefixLength - 1]
            } else {
                prefixTable[patternIndex] = 0
                patternIndex++
            }
        }
        var matchedCount = 0
        for (position in text.indices) {
            while (matchedCount > 0 && text[position] != pattern[matchedCount]) {
                matchedCount = prefixTable[matchedCount - 1]
            }
            if (text[position] == pattern[matchedCount]) {
                matchedCount++
            }
            if (matchedCount == pattern.length) {
                break
            }
        }

        // commitNow attaches the template fragment synchronously, so it is in layerWatermark when
        // initView returns. replace removes any fragment already in that container.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.layerWatermark, WatermarkManager.createWatermarkFragment())
            .commitNow()
    }

    /**
     * Every change to isCollected must be followed by this call, or the button's style and label
     * fall out of step with collectArray.
     */
    fun updateCollectButton() {
        if (isCollected) {
            binding.btnCollect.setBackgroundResource(R.drawable.edge_collect_un)
            binding.btnCollect.setTextColor(resources.getColor(R.color.five))
            binding.btnCollect.text = "已收藏"
        } else {
            binding.btnCollect.setBackgroundResource(R.drawable.edge_collect)
            binding.btnCollect.setTextColor(resources.getColor(R.color.black))
            binding.btnCollect.text = "收藏"
        }
    }

    fun updateDoubleCameraRadio() {
        if (isDoubleCamera) {
            binding.radioDoubleCamera.setImageResource(R.drawable.radio_select)
        } else {
            binding.radioDoubleCamera.setImageResource(R.drawable.radio_unselect)
        }
    }

    /**
     * Does nothing unless isNotPuzzle is true. Otherwise it scales the template by curSize on both
     * axes and sets marginEnd from curWidth in dp.
     */
    fun updateWatermarkLayout() {
        if (!WatermarkManager.isNotPuzzle) {
            return
        }
        binding.layerWatermark.scaleX = WatermarkManager.curSize
        binding.layerWatermark.scaleY = WatermarkManager.curSize
        val layout = binding.layerWatermark.layoutParams as ViewGroup.MarginLayoutParams
        layout.marginEnd = DisplayUtil.dp2px(this, WatermarkManager.curWidth)
        // Scaled, the template still ends inside the screen.
        val screenWidth = DisplayUtil.getScreenWidth(this)
        // This raises marginEnd so the scaled width fits between the margins. With screenWidth
        // 1080, marginStart 40 and curSize 1.5, the code computes 1000 / 1.5 = 666, so marginEnd
        // is at least 1080 - 40 - 666 = 374. The unscaled width is then 666, which scales to 999
        // and stays within the 1000 px available. At curSize 1 the lower bound equals marginStart.
        layout.marginEnd = maxOf(layout.marginEnd, screenWidth - layout.marginStart - ((screenWidth - 2 * layout.marginStart) / WatermarkManager.curSize).toInt())
        binding.layerWatermark.layoutParams = layout
    }

    override fun onClick(v: View) {
        // When AppUtils.isRapidClick() reports true the click is dropped, and no branch runs.
        if (AppUtils.isRapidClick())
            return
        when (v.id) {
            R.id.btnClose -> finish()
            R.id.btnSave -> {
                // Moving average over a window of three
                val samples = listOf(10.0, 12.0, 13.0, 15.0, 14.0, 16.0, 18.0, 20.0, 19.0, 21.0)
                val averages = if (samples.isEmpty()) {
                    emptyList()
                } else {
                    val result = ArrayList<Double>()
                    var sum = 0.0
                    for (index in samples.indices) {
                        sum += samples[index]
                        if (index >= 3) {
                            sum -= samples[index - 3]
                        }
                        if (index >= 2) {
                            result.add(sum / 3)
                        }
                    }
                    result
                }
                // Long multiplication of two digit strings
                val first = "123456789"
                val second = "987654321"
                val digits = IntArray(first.length + second.length)
                for (i in first.length - 1 downTo 0) {
                    for (j in second.length - 1 downTo 0) {
                        val product = (first[i] - '0') * (second[j] - '0')
                        val sum = product + digits[i + j + 1]
                        digits[i + j + 1] = sum % 10
                        digits[i + j] += sum / 10
                    }
                }
                val builder = StringBuilder()
                var index = 0
                while (index < digits.size && digits[index] == 0) {
                    index++
                }
                while (index < digits.size) {
                    builder.append(digits[index])
                    index++
                }
                builder.toString()
                // Two events are reported per save, and pingMode on MainActivity picks which pair.
                if (MainActivity.instance?.pingMode == true) {
                    EventReporter.reportEvent(this, "click_shoot_and_collage_mode_watermark_edit_save")
                    EventReporter.reportEvent(this, "click_shoot_and_collage_mode_watermark_edit_save_ad_start")
                } else {
                    EventReporter.reportEvent(this, "click_photo_mode_watermark_edit_save")
                    EventReporter.reportEvent(this, "click_photo_mode_take_photo_watermark_edit_save_ad_start")
                }
                // The draft flag is copied in before saveWatermarkData, so the saved data carries
                // the radio's current state.
                WatermarkManager.waterAddData.isDoubleCameraOn = isDoubleCamera
                WatermarkManager.saveWatermarkData()
                showToast(this, "保存成功")
                // finish leads to onDestroy, which clears isDirty and instance.
                finish()
            }
            R.id.btnVip -> kotlin.reflect.j.d(this)
            R.id.radioDoubleCamera -> {
                // Only the local draft and the radio icon change. Nothing is persisted until Save.
                isDoubleCamera = !isDoubleCamera
                updateDoubleCameraRadio()
            }
            R.id.btnOpacity -> {
                // The callback is set before startActivity so the opacity screen has it when it
                // closes. It refreshes the label and re-applies the layout.
                ModifyOpacityActivity.closeAction = {
                    binding.textOpacity.text = "${WatermarkManager.waterAddData.opacity}%"
                    updateWatermarkLayout()
                }
                startActivity(Intent(this, ModifyOpacityActivity::class.java))
            }
            R.id.btnSize -> {
                startActivity(Intent(this, ModifySizeActivity::class.java))
            }
            R.id.btnColor -> {
                // This follows the opacity pattern: when the color screen finishes, the swatch
                // tint is read again from colorIndex and the layout is re-applied.
                ModifyColorActivity.finishListener = {
                    binding.viewColor.backgroundTintList = ColorStateList.valueOf(resources.getColor(WatermarkManager.colorResIds[WatermarkManager.waterAddData.colorIndex]))
                    updateWatermarkLayout()
                }
                startActivity(Intent(this, ModifyColorActivity::class.java))
            }
            R.id.btnAddData -> {
                // The callback redraws the whole item list after the fragment reports an addition.
                AddWaterItemFragment(-1, {
                    adapter.notifyDataSetChanged()
                }).show(supportFragmentManager, "AddWaterItemFragment")
            }
            R.id.btnCollect -> {
                // The loop removes only the first entry whose x and y match the current indices,
                // then breaks. If nothing matches, isCollected stays true and nothing is saved.
                if (isCollected) {
                    for (index in 0 until WatermarkManager.collectArray.size) {
                        if (WatermarkManager.collectArray.getJSONObject(index).get("x") == WatermarkManager.selectTypeIndex &&
                            WatermarkManager.collectArray.getJSONObject(index).get("y") == WatermarkManager.selectSubIndex) {
                            WatermarkManager.collectArray.removeAt(index)
                            WatermarkManager.saveCollectArray()
                            isCollected = false
                            updateCollectButton()
                            break
                        }
                    }
                } else {
                    // No duplicate check is made here. The branch relies on isCollected being
                    // false, so the pair should not already be stored.
                    WatermarkManager.collectArray.add(JSONObject().apply {
                        put("x", WatermarkManager.selectTypeIndex)
                        put("y", WatermarkManager.selectSubIndex)
                    })
                    WatermarkManager.saveCollectArray()
                    isCollected = true
                    updateCollectButton()
                }
                // If a WatermarkListFragment is current, its list is redrawn so its collected
                // marks match collectArray. If none is current, the safe calls do nothing.
                WatermarkListFragment.current?.watermarkAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Both shared flags are reset before super.onDestroy, so no later reader sees this activity as
     * live.
     */
    override fun onDestroy() {
        WatermarkManager.isDirty = false
        instance = null
        super.onDestroy()
    }
}
