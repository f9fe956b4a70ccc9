/*
 * Edits the bottom-left watermark text held in AppConfig.leftBtmWordString and toggles the
 * AppConfig.isLeftBtmWordOpen flag. initView copies the saved text into both editBox and
 * textAuthLeft, then attaches a TextMirrorWatcher to editBox. Save stores the text of
 * textAuthLeft, not editBox; close and hide finish without storing anything.
 */
package com.dq.app.ui.activity

import android.view.View
import com.dq.app.databinding.ActivityModifyLeftBtmBinding
import com.hx.common.ui.base.BaseBindingActivity
import com.lanbemex.syxjdwzs.R
import config.AppConfig as WATERMARK_NOTICE
import util.AppUtils

class ModifyLeftBtmActivity : BaseBindingActivity<ActivityModifyLeftBtmBinding>(
    ActivityModifyLeftBtmBinding::inflate
), View.OnClickListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initView() {
        binding.btnHide.setOnClickListener(this)
        binding.btnOpen.setOnClickListener(this)
        binding.btnClose.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)

        val word = WATERMARK_NOTICE.leftBtmWordString
        binding.editBox.setText(word)
        binding.textAuthLeft.setText(word)
        // The watcher is attached after setText, so the initial fill does not trigger it.
        binding.editBox.addTextChangedListener(TextMirrorWatcher(DEFAULT_INDEX, binding))
    }

    override fun onClick(v: View) {
        if (AppUtils.isRapidClick()) {
            return
        }
        val viewId = v.id
        if (R.id.btnClose == viewId) {
            finish()
        } else if (R.id.btnHide == viewId) {
            finish()
        } else if (R.id.btnSave == viewId) {
            // Whatever textAuthLeft holds when the button is clicked is the value that gets
            // persisted.
            WATERMARK_NOTICE.leftBtmWordString = binding.textAuthLeft.text.toString()
            finish()
        } else if (R.id.btnOpen == viewId) {
            // The flag is flipped first and visibility follows the new value: false becomes true,
            // and the layer becomes VISIBLE. The flag is written without Save.
            WATERMARK_NOTICE.isLeftBtmWordOpen = !WATERMARK_NOTICE.isLeftBtmWordOpen
            if (WATERMARK_NOTICE.isLeftBtmWordOpen) {
                binding.layerLeftBtm.visibility = View.VISIBLE
            } else {
                binding.layerLeftBtm.visibility = View.GONE
            }
        }
    }

}
