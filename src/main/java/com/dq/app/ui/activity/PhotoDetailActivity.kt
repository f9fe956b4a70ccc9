/*
 * Shows one image full size and offers close, share and delete actions. The path and the delete
 * callback come in through companion fields, so imagePath must be set before the activity starts,
 * or initView throws.
 */
package com.dq.app.ui.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import com.dq.app.databinding.ActivityPhotoDetailBinding
import com.dq.app.ui.dialog.ActionDialog as DeleteConfirmDialog
import com.hx.common.ui.base.BaseBindingActivity
import com.lanbemex.syxjdwzs.R
import util.AppUtils as ShareUtils
import functions.Callback
import java.io.File

class PhotoDetailActivity : BaseBindingActivity<ActivityPhotoDetailBinding>(ActivityPhotoDetailBinding::inflate),
    View.OnClickListener {

    companion object {
        lateinit var imagePath: String

        @JvmField
        var callback: Callback? = null
    }


    override fun initView() {

        binding.btnClose.setOnClickListener(this)
        binding.btnShare.setOnClickListener(this)
        binding.btnDelete.setOnClickListener(this)
        // decodeFile returns null for a file it cannot decode, which leaves the image view empty.
        val decodeFile: Bitmap? = BitmapFactory.decodeFile(imagePath)

        binding.image.setImageBitmap(decodeFile)


    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnClose -> finish()
            R.id.btnShare -> {
                ShareUtils.shareImage(File(imagePath),this)
            }

            R.id.btnDelete -> {
                // Confirming runs callback and then closes; this class does not delete the file
                // itself.
                DeleteConfirmDialog(this, { callback?.invoke(); finish() }, {}).show()
            }
        }
    }
}
