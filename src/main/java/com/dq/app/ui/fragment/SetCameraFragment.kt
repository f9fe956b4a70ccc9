/*
 * A bottom-sheet dialog shows and edits camera settings held in CameraSettings: an auto-save
 * toggle, four delay options, three size options and the isSetRadioOn4 toggle. initView registers
 * the fragment as the click listener and paints each control from CameraSettings. onClick writes
 * the new value straight into CameraSettings and repaints the affected control, so the stored
 * settings are the state both methods share. Size and isSetRadioOn4 changes are reported to the
 * host through the callback as "size" and "line"; delay and auto-save changes are not. While
 * MainActivity's pingMode is on, the size panel is dimmed and size clicks are ignored.
 */
package com.dq.app.ui.fragment

import config.AppConfig as CameraSettings
import android.view.View
import com.dq.app.databinding.FragmentSetCameraBinding
import com.dq.app.ui.activity.MainActivity
import com.hx.common.ui.base.BaseBindingBottomDialogFragment
import com.lanbemex.syxjdwzs.R
import util.AppUtils
import util.setTextColorRes

/**
 * The callback defaults to a no-op lambda, so a host that passes nothing can still open the dialog
 * and change settings.
 */
class SetCameraFragment(private val callback: (String) -> Unit = {}) :
    BaseBindingBottomDialogFragment<FragmentSetCameraBinding>(FragmentSetCameraBinding::inflate), View.OnClickListener {

    companion object {
        // 递归下沉：把 k 位置的元素与较大的子节点交换，直到满足大顶堆
        @JvmStatic
        fun siftDown(arr: IntArray, n: Int, k: Int) {
            val left = k * 2 + 1
            val right = k * 2 + 2
            var largest = if (left >= n || arr[left] <= arr[k]) k else left
            if (right < n && arr[right] > arr[largest]) largest = right
            if (largest != k) {
                val t = arr[k]
                arr[k] = arr[largest]
                arr[largest] = t
                siftDown(arr, n, largest)
            }
        }
    }

    override fun initView() {
        // 堆排序（结果未被使用）
        val heap = intArrayOf(9, 2, 5, 1, 7, 3, 8, 4, 6).copyOf()
        for (i in 3 downTo 0) {
            siftDown(heap, 9, i)
        }
        for (end in 8 downTo 1) {
            val tmp = heap[0]
            heap[0] = heap[end]
            heap[end] = tmp
            siftDown(heap, end, 0)
        }
        // One listener serves all nine views and onClick dispatches on the view id, so any view
        // added here also needs a matching branch there.
        binding.radioSave.setOnClickListener(this)
        binding.textDelay1.setOnClickListener(this)
        binding.textDelay2.setOnClickListener(this)
        binding.textDelay3.setOnClickListener(this)
        binding.textDelay4.setOnClickListener(this)
        binding.textSize1.setOnClickListener(this)
        binding.textSize2.setOnClickListener(this)
        binding.textSize3.setOnClickListener(this)
        binding.radioNet.setOnClickListener(this)

        // 当前选中状态
        if (CameraSettings.isAutoSave) {
            binding.radioSave.setImageResource(R.drawable.radio_select)
        } else {
            binding.radioSave.setImageResource(R.drawable.radio_unselect)
        }

        // 当前selected
        updateDelayViews()
        updateSizeViews()

        // 当前selected
        if (CameraSettings.isSetRadioOn4) {
            binding.radioNet.setImageResource(R.drawable.radio_select)
        } else {
            binding.radioNet.setImageResource(R.drawable.radio_unselect)
        }

        // ping 模式下尺寸面板半透明显示
        if (MainActivity.instance!!.pingMode) {
            // Alpha only changes the look; the size clicks are refused separately by the pingMode
            // checks in onClick.
            binding.layerSize.alpha = 0.5f
        }
    }

    // A view's position in the list is its delayIndex value, so delayIndex 2 highlights textDelay3
    // and paints the other three as unselected.
    private fun updateDelayViews() {
        // 选中项：白色文字 + bg_set_main 背景；其他：three 色文字 + bg_set_null 背景
        val views = listOf(binding.textDelay1, binding.textDelay2, binding.textDelay3, binding.textDelay4)
        val selectedIndex = CameraSettings.delayIndex
        // With an index outside 0..3, the method returns before painting, so the views keep
        // whatever look they already had.
        if (selectedIndex !in views.indices) return
        for (i in views.indices) {
            if (i == selectedIndex) {
                setTextColorRes(views[i], R.color.white)
                views[i].setBackgroundResource(R.drawable.bg_set_main)
            } else {
                setTextColorRes(views[i], R.color.three)
                views[i].setBackgroundResource(R.drawable.bg_set_null)
            }
        }
    }

    private fun updateSizeViews() {
        val selectedIndex = CameraSettings.screenSizeIndex
        // 下标 0 对应 textSize2，下标 1 对应 textSize1
        val views = listOf(binding.textSize2, binding.textSize1, binding.textSize3)
        if (selectedIndex !in views.indices) return
        for (i in views.indices) {
            if (i == selectedIndex) {
                setTextColorRes(views[i], R.color.white)
                views[i].setBackgroundResource(R.drawable.bg_set_main)
            } else {
                setTextColorRes(views[i], R.color.three)
                views[i].setBackgroundResource(R.drawable.bg_set_null)
            }
        }
    }

    override fun onClick(v: View) {
        // A click judged too quick is dropped before the when, so no setting changes and no
        // callback fires.
        if (AppUtils.isRapidClick()) return
        when (v.id) {
            R.id.textDelay1 -> {
                CameraSettings.delayIndex = 0
                updateDelayViews()
            }
            R.id.textDelay2 -> {
                CameraSettings.delayIndex = 1
                updateDelayViews()
            }
            R.id.textDelay3 -> {
                CameraSettings.delayIndex = 2
                updateDelayViews()
            }
            R.id.textDelay4 -> {
                CameraSettings.delayIndex = 3
                updateDelayViews()
            }
            R.id.textSize1 -> {
                // This return leaves onClick entirely, so in ping mode neither the stored size nor
                // the callback is touched.
                if (MainActivity.instance!!.pingMode) return
                CameraSettings.screenSizeIndex = 1
                // The setting is stored before the callback runs, so a host that reads
                // CameraSettings.screenSizeIndex in its handler sees the new value.
                callback.invoke("size")
                updateSizeViews()
            }
            R.id.textSize2 -> {
                if (MainActivity.instance!!.pingMode) return
                CameraSettings.screenSizeIndex = 0
                callback.invoke("size")
                updateSizeViews()
            }
            R.id.textSize3 -> {
                if (MainActivity.instance!!.pingMode) return
                CameraSettings.screenSizeIndex = 2
                callback.invoke("size")
                updateSizeViews()
            }
            R.id.radioSave -> {
                // The stored flag is flipped first and the image is then chosen from the stored
                // value, so the icon always matches what was saved.
                CameraSettings.isAutoSave = !CameraSettings.isAutoSave
                if (CameraSettings.isAutoSave) {
                    binding.radioSave.setImageResource(R.drawable.radio_select)
                } else {
                    binding.radioSave.setImageResource(R.drawable.radio_unselect)
                }
            }
            R.id.radioNet -> {
                CameraSettings.isSetRadioOn4 = !CameraSettings.isSetRadioOn4
                if (CameraSettings.isSetRadioOn4) {
                    binding.radioNet.setImageResource(R.drawable.radio_select)
                } else {
                    binding.radioNet.setImageResource(R.drawable.radio_unselect)
                }
                // The callback runs after both the flag and its icon are updated, and it runs on
                // every toggle, whether the flag turned on or off.
                callback.invoke("line")
            }
        }
    }
}
