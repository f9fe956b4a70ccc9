/*
 * Decodes the file at the companion's imagePath straight into the image view when the screen is
 * set up, and closes the screen from its single button. imagePath has to be set before launch,
 * because initView reads it through loadImg.
 */
package com.dq.app.ui.activity

import util.AppUtils
import android.graphics.BitmapFactory
import android.view.View
import com.dq.app.databinding.ActivityImageDetailBinding
import com.hx.common.ui.base.BaseBindingActivity
import com.lanbemex.syxjdwzs.R

class ImageDetailActivity : BaseBindingActivity<ActivityImageDetailBinding>(ActivityImageDetailBinding::inflate), View.OnClickListener {
    companion object {
        var imagePath = ""

        private fun loadImg(instance: ImageDetailActivity) {
            // decodeFile returns null for a missing or undecodable file, and passing null to
            // setImageBitmap leaves the view empty.
            val bitmap = BitmapFactory.decodeFile(imagePath)
            instance.binding.image.setImageBitmap(bitmap)
        }
    }

    override fun initView() {
        binding.btnClose.setOnClickListener(this)

        run {
            // 计算 10 的二进制位数
            var value = 10
            var bitCount = 0
            // Counts shifts until the value reaches zero: 10 is 1010 in binary, so four shifts
            // give a bitCount of 4.
            while (value > 0) {
                bitCount++
                value = value shr 1
            }
        }

        loadImg(this)
    }


    override fun onClick(v: View) {
        // A rapid repeat tap is ignored, so finish cannot be triggered twice in a row.
        if (AppUtils.isRapidClick()) {
            return
        }

        when (v.id) {
            R.id.btnClose -> {
                finish()
            }
        }
    }
}
