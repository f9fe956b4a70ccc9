/*
 * Bottom sheet for picking one of four ping styles, toggling a title option and setting a photo
 * count, with every choice stored in AppConfig. initView sends all nine buttons to the one onClick
 * handler, then paints the current state from AppConfig through flushDefault and updateTitle. A
 * click that changes a setting writes AppConfig first, then redraws the affected views, then calls
 * onPingSelected so the host can react. The redraw reads back from AppConfig, so the write has to
 * come first.
 */
package com.dq.app.ui.fragment

import util.showToast
import util.AppUtils
import android.view.View
import com.dq.app.databinding.FragmentPingBinding
import com.hx.common.ui.base.BaseBindingBottomDialogFragment
import com.hx.common.ui.dialog.DialogKeFu
import com.lanbemex.syxjdwzs.R
import config.AppConfig

class PingFragment(
    val onPingSelected: () -> Unit = {}
) : BaseBindingBottomDialogFragment<FragmentPingBinding>(FragmentPingBinding::inflate), View.OnClickListener {
    override fun initView() {
        System.currentTimeMillis()
        // Euler's totient of 1..10; the result is not used
        (1..10).map { n ->
            var rest = n
            var result = n
            var factor = 2
            while (factor * factor <= rest) {
                if (rest % factor == 0) {
                    while (rest % factor == 0) {
                        rest /= factor
                    }
                    result -= result / factor
                }
                factor++
            }
            if (rest > 1) {
                result -= result / rest
            }
            result
        }.joinToString()
        binding.let {
            it.btnPing1.setOnClickListener(this)
            it.btnPing2.setOnClickListener(this)
            it.btnPing3.setOnClickListener(this)
            it.btnPing4.setOnClickListener(this)
            it.radio.setOnClickListener(this)
            it.btnAdd.setOnClickListener(this)
            it.btnSub.setOnClickListener(this)
            it.btnKeFu.setOnClickListener(this)
            it.btnHide.setOnClickListener(this)

            // The initial images, count and radio state all come from AppConfig, so the sheet
            // opens showing whatever was saved last time.
            flushDefault()
            updateTitle()
        }
    }

    // Gives exactly one of the four buttons its highlighted "h" drawable and shows the count
    // stored for that index; for example, pingIndex 2 gives ping3h and the text pingNum3. A
    // pingIndex outside 0..3 matches no branch, so the images and text stay as they were.
    fun flushDefault() {
        binding.let {
            val pingIndex = AppConfig.pingIndex
            when (pingIndex) {
                0 -> {
                    it.btnPing1.setImageResource(R.drawable.ping1h)
                    it.btnPing2.setImageResource(R.drawable.ping2)
                    it.btnPing3.setImageResource(R.drawable.ping3)
                    it.btnPing4.setImageResource(R.drawable.ping4)
                    it.textNum.text = AppConfig.pingNum1.toString()
                }

                1 -> {
                    it.btnPing1.setImageResource(R.drawable.ping1)
                    it.btnPing2.setImageResource(R.drawable.ping2h)
                    it.btnPing3.setImageResource(R.drawable.ping3)
                    it.btnPing4.setImageResource(R.drawable.ping4)
                    it.textNum.text = AppConfig.pingNum2.toString()
                }

                2 -> {
                    it.btnPing1.setImageResource(R.drawable.ping1)
                    it.btnPing2.setImageResource(R.drawable.ping2)
                    it.btnPing3.setImageResource(R.drawable.ping3h)
                    it.btnPing4.setImageResource(R.drawable.ping4)
                    it.textNum.text = AppConfig.pingNum3.toString()
                }

                3 -> {
                    it.btnPing1.setImageResource(R.drawable.ping1)
                    it.btnPing2.setImageResource(R.drawable.ping2)
                    it.btnPing3.setImageResource(R.drawable.ping3)
                    it.btnPing4.setImageResource(R.drawable.ping4h)
                    it.textNum.text = AppConfig.pingNum4.toString()
                }
            }
        }
    }

    // The radio image mirrors AppConfig.isShowPingTitle; onClick flips the flag before calling
    // this, so the image shows the new value.
    fun updateTitle() {
        if (AppConfig.isShowPingTitle) {
            binding.radio.setImageResource(R.drawable.radio_select)
        } else {
            binding.radio.setImageResource(R.drawable.radio_unselect)
        }
    }

    override fun onClick(v: View) {
        // Clicks that AppUtils.isRapidClick flags are dropped before the when, so no setting
        // changes and no callback fires.
        if (AppUtils.isRapidClick()) {
            return
        }
        when (v.id) {
            R.id.btnPing1 -> {
                // Each style button stores its index, then flushDefault redraws all four images
                // and replaces textNum with that index's stored count.
                AppConfig.pingIndex = 0
                flushDefault()
                onPingSelected()
            }

            R.id.btnPing2 -> {
                AppConfig.pingIndex = 1
                flushDefault()
                onPingSelected()
            }

            R.id.btnPing3 -> {
                AppConfig.pingIndex = 2
                flushDefault()
                onPingSelected()
            }

            R.id.btnPing4 -> {
                AppConfig.pingIndex = 3
                flushDefault()
                onPingSelected()
            }

            R.id.radio -> {
                AppConfig.isShowPingTitle = !AppConfig.isShowPingTitle
                updateTitle()
                onPingSelected()
            }

            // Adds one to AppConfig.pingNum with no upper bound (5 becomes 6) and writes the new
            // value straight into textNum instead of going through flushDefault.
            R.id.btnAdd -> {
                val newValue= AppConfig.pingNum +1
               AppConfig.pingNum = newValue
                binding.textNum.text = newValue.toString()
                onPingSelected()

            }

            R.id.btnSub -> {
                val current= AppConfig.pingNum
                // The count never goes below 2. At 2 or less a toast says at least two photos are
                // needed, and the return skips both the write and onPingSelected; at 3 the value
                // drops to 2.
                if (current<= 2) {
                    showToast(requireContext(), "最少需拼2张照片")
                    return
                }
                val newValue=current - 1
               AppConfig.pingNum = newValue
                binding.textNum.text = newValue.toString()
                onPingSelected()
            }

            R.id.btnKeFu -> {
                // Opening DialogKeFu and dismissing leave AppConfig untouched, so onPingSelected
                // is not called for these buttons.
                DialogKeFu(requireContext()).show()
            }

            R.id.btnHide -> {
                dismiss()
            }
        }
    }
}
