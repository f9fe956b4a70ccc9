/*
 * Lets the user edit the settings of a bottom-right overlay and see a live preview of them. The
 * stored settings are copied into a local bean. Text boxes, a horizontal style list, two seek bars
 * and a set of buttons each change that bean and then call updatePreview to redraw the preview.
 * Save writes the bean back to WatermarkConfig and to a JSON string preference, then finishes.
 * Hide and close only run saveCallback and finish, so unsaved edits are dropped.
 */
package com.dq.app.ui.activity

import helpers.AppHelper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.dq.app.databinding.ActivityModifyRightBtmBinding
import com.dq.app.ui.adapter.RightBtmAdapter
import com.dq.app.ui.bean.RightBtmSetBean
import com.hx.common.ui.base.BaseBindingActivity
import com.lanbemex.syxjdwzs.R
import config.AppConfig as WatermarkConfig
import helpers.AppHelper as PrefUtils
import util.AppUtils

class ModifyRightBtmActivity : BaseBindingActivity<ActivityModifyRightBtmBinding>(ActivityModifyRightBtmBinding::inflate),
    View.OnClickListener {
    /**
     * Working copy of the settings; nothing in WatermarkConfig changes until Save.
     */
    val bean = RightBtmSetBean()
    lateinit var adapter: RightBtmAdapter

    override fun initView() {
        binding.btnbtm.setOnClickListener(this)
        binding.btnTop.setOnClickListener(this)
        binding.btnLeft.setOnClickListener(this)
        binding.btnRight.setOnClickListener(this)
        binding.btnHide.setOnClickListener(this)
        binding.btnOpen.setOnClickListener(this)
        binding.btnOpenReal.setOnClickListener(this)
        binding.btnReset.setOnClickListener(this)
        binding.btnResetReal.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.btnClose.setOnClickListener(this)
        binding.btnTab1.setOnClickListener(this)
        binding.btnTab2.setOnClickListener(this)

        // Copied field by field so that edits go into this bean and leave the stored settings
        // object untouched.
        val data = WatermarkConfig.rightBtmSetData
        bean.styleIndex = data.styleIndex
        bean.isOpen = data.isOpen
        bean.title = data.title
        bean.subTitle = data.subTitle
        bean.size = data.size
        bean.opacity = data.opacity
        bean.marginRight = data.marginRight
        bean.marginBottom = data.marginBottom
        bean.isOpenReal = data.isOpenReal
        bean.realCode = data.realCode

        // The text is set before the watcher is attached, so filling in the stored value does not
        // write back into the bean or trigger a redraw.
        binding.editBox.setText(bean.title)
        binding.editBox.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            override fun afterTextChanged(p0: Editable?) {
                bean.title = p0.toString()
                updatePreview()
            }
        })
        binding.editBoxSub.setText(bean.subTitle)
        binding.editBoxSub.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            override fun afterTextChanged(p0: Editable?) {
                bean.subTitle= p0.toString()
                updatePreview()
            }
        })
        binding.editBoxReal.setText(bean.realCode)
        binding.editBoxReal.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            override fun afterTextChanged(p0: Editable?) {
                // Only the bean is updated here, because updatePreview never shows realCode.
                bean.realCode= p0.toString()
            }
        })

        adapter = RightBtmAdapter()
        adapter.bean = bean
        val layoutManager = LinearLayoutManager(this,
            LinearLayoutManager.HORIZONTAL,false )
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // Five style entries, 0 to 4; the listener stores the clicked position as styleIndex, so
        // the positions and the style indices line up.
        val items = JSONArray()
        items.add(0)
        items.add(1)
        items.add(2)
        items.add(3)
        items.add(4)
        adapter.items = items
        adapter.listener = { position ->
            bean.styleIndex = position
            updatePreview()
        }

        // Scale the preview around its bottom-right corner
        binding.layerRightBtm.post(Runnable {
            // Posted so it runs after layout, when width and height are measured; earlier both
            // would be 0 and the pivot would stay at the top-left.
            binding.layerRightBtm.pivotX = binding.layerRightBtm.width.toFloat()
            binding.layerRightBtm.pivotY = binding.layerRightBtm.height.toFloat()
        })

        // Maps size to progress with a 50 offset: a size of 1.0 gives progress 50. The listener
        // below applies the inverse, so progress 0 gives a size of 0.5.
        binding.seekBarSize.setProgress((bean.size * 100).toInt() - 50)
        binding.seekBarSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, z: Boolean) {
                bean.size = (i+50)/100.0f
                updatePreview()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        // Opacity is stored as the raw progress value. The listener is attached after this call,
        // so setting the initial value does not fire it.
        binding.seekBarOpacity.setProgress(bean.opacity)
        binding.seekBarOpacity.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, z: Boolean) {
                bean.opacity = i
                updatePreview()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        // Draws the preview from the loaded values and starts on the first tab.
        updatePreview()
        switchTab(0)
    }

    /**
     * Tab 0 shows layerLeft and tab 1 shows layerRight, highlighting the matching label and
     * underline; any other value changes nothing.
     */
    fun switchTab(tab: Int){
        when(tab) {
            0->{
                binding.layerLeft.visibility = View.VISIBLE
                binding.layerRight.visibility = View.GONE
                binding.textTab1.setTextColor(getResources().getColor(R.color.black))
                binding.textTab2.setTextColor(getResources().getColor(R.color.five))
                binding.lineTab1.alpha = 1f
                binding.lineTab2.alpha = 0f
            }
            1->{
                binding.layerLeft.visibility = View.GONE
                binding.layerRight.visibility = View.VISIBLE
                binding.textTab1.setTextColor(getResources().getColor(R.color.five))
                binding.textTab2.setTextColor(getResources().getColor(R.color.black))
                binding.lineTab1.alpha = 0f
                binding.lineTab2.alpha = 1f
            }
        }
    }

    /**
     * There are three cases: overlay globally disabled (hidden, and the main radio is left as it
     * is), enabled and open (styled and shown), or closed (hidden with an unselected radio). The
     * real-code radio is refreshed in every case.
     */
    fun updatePreview() {
        val isOpenViewEnable = WatermarkConfig.isRightBtmEnabled()
        if (!isOpenViewEnable) {
            binding.layerRightBtm.visibility = View.INVISIBLE
        } else if (bean.isOpen) {
            binding.layerRightBtm.visibility = View.VISIBLE
            val show = -1
            // Style, position and size are applied from the bean before the texts are overwritten
            // below.
            WatermarkConfig.applyRightBtmSet(binding.layoutFootRight,bean, show)
            binding.imageRadio.setImageResource(R.drawable.radio_select)
            // All four text fields show the title.
            binding.layoutFootRight.firstText.text = bean.title
            binding.layoutFootRight.secondText.text = bean.title
            binding.layoutFootRight.thirdText.text = bean.title
            binding.layoutFootRight.fifthText.text = bean.title
            binding.layerRightBtm.scaleX = bean.size
            binding.layerRightBtm.scaleY = bean.size
            // Maps opacity from 0 to 100 onto alpha: 80 becomes 0.8.
            binding.layerRightBtm.alpha = bean.opacity /100.0f
            val layoutParams = binding.layerRightBtm.getLayoutParams() as ConstraintLayout.LayoutParams
            // Only the right and bottom margins are set, so the overlay sits offset from the
            // bottom-right corner by these values.
            layoutParams.setMargins(0,0,bean.marginRight,bean.marginBottom)
            binding.layerRightBtm.setLayoutParams(layoutParams)
        } else {
            binding.layerRightBtm.visibility = View.INVISIBLE
            binding.imageRadio.setImageResource(R.drawable.radio_unselect)
        }

        if (bean.isOpenReal) {
            binding.imageRadioReal.setImageResource(R.drawable.radio_select)
        } else {
            binding.imageRadioReal.setImageResource(R.drawable.radio_unselect)
        }
    }

    override fun onClick(v: View) {
        // Rapid repeat clicks are ignored.
        if (AppUtils.isRapidClick()) return
        when (v.id) {
            R.id.btnHide, R.id.btnClose->{
                saveCallback.invoke()
                finish()
            }
            R.id.btnOpen->{
                bean.isOpen = !bean.isOpen
                updatePreview()
            }
            R.id.btnOpenReal->{
                bean.isOpenReal = !bean.isOpenReal
                // The adapter holds this same bean, so re-binding lets its items reflect the new
                // isOpenReal.
                adapter.notifyDataSetChanged()
                updatePreview()
            }
            R.id.btnResetReal->{
                bean.realCode = AppUtils.randomString()
                // setText fires the watcher, which stores the same string into bean.realCode
                // again.
                binding.editBoxReal.setText(bean.realCode)
                updatePreview()
            }
            R.id.btnLeft->{
                // A larger right margin moves the overlay 10 to the left; btnTop likewise moves it
                // up.
                bean.marginRight += 10
                updatePreview()
            }
            R.id.btnRight->{
                // Stops the margin from going below zero: 15 becomes 5, then further clicks return
                // early and it stays at 5.
                if (bean.marginRight < 10) return
                bean.marginRight -= 10
                updatePreview()
            }
            R.id.btnTop->{
                bean.marginBottom += 10
                updatePreview()
            }
            R.id.btnbtm->{
                if (bean.marginBottom < 10) return
                bean.marginBottom -= 10
                updatePreview()
            }
            R.id.btnReset->{
                // Default position: 20 from the right and 50 from the bottom.
                bean.marginRight = 20
                bean.marginBottom = 50
                updatePreview()
            }
            R.id.btnSave->{
                // The callback runs before the config is updated, so at that moment
                // WatermarkConfig still holds the old settings.
                saveCallback.invoke()
                // Stores this bean instance itself, not a copy, in the config.
                WatermarkConfig.rightBtmSetData = bean
                // Persists the settings as JSON under "rightBtmData".
                AppHelper.putStringPref("rightBtmData", JSON.toJSONString(bean))
                finish()
            }
            R.id.btnTab1->{
                switchTab(0)
            }
            R.id.btnTab2->{
                switchTab(1)
            }
        }
    }

    companion object {
        /**
         * A single companion-level callback shared by every instance; it defaults to a no-op and
         * runs on save, hide and close.
         */
        var saveCallback: ()->Unit = {}
    }
}
