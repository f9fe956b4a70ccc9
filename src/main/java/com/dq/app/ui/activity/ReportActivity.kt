/*
 * Shows a feedback form. initView sends the submit button and both picture-upload views to
 * onClick, and gives the back button its own listener. An upload tap asks for storage permission
 * through a PermissionTask that carries the photo album launch. Submit checks that both text
 * fields are non-blank, then shows a thank-you toast and finishes. The companion instance points
 * at this screen from initView until its own onDestroy.
 */
package com.dq.app.ui.activity

import util.showToast
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.dq.app.databinding.ActivityReportBinding
import com.hx.common.ui.base.BaseBindingActivity
import com.lanbemex.syxjdwzs.R
import listener.MultiActionClickListener
import com.bumptech.glide.BackWater_2
import task.PermissionTask

class ReportActivity : BaseBindingActivity<ActivityReportBinding>(ActivityReportBinding::inflate),
    View.OnClickListener {
    override fun initView() {
        // The companion field keeps pointing at the most recently created screen. It is cleared
        // when that screen is destroyed.
        instance = this

        val array = intArrayOf(-2, 1, -3, 4, -1, 2, 1, -5, 4)
        var max = array[0]
        var maxEnding = array[0]

        for (i in 1 until array.size) {
            maxEnding = maxOf(array[i], maxEnding + array[i])
            max = maxOf(max, maxEnding)
        }

        binding.btnBack.visibility = View.VISIBLE
        binding.tvQQ.text = "客服电话：4000000000"
        binding.btnSubmit.setOnClickListener(this)
        binding.ivPicUpload1.setOnClickListener(this)
        binding.ivPicUpload2.setOnClickListener(this)
        // onClick has no branch for btnBack, so back taps are handled only by this listener.
        binding.btnBack.setOnClickListener(MultiActionClickListener(4, this))
        // The second upload view starts hidden but keeps its click listener, so showing it needs
        // no extra wiring.
        binding.ivPicUpload2.visibility = View.GONE
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_pic_upload_1 -> {
                // Both upload branches build the same intent, so the album cannot tell from it
                // which view was tapped.
                BackWater_2.requestPermission(this, "STORAGE", PermissionTask(3, {
                    // the album hands the picked photo back to this screen (its filter type 1000)
                    startActivity(Intent(this, PhotoAlbumActivity::class.java).putExtra("type", 1000))
                }, this))
            }

            R.id.iv_pic_upload_2 -> {
                BackWater_2.requestPermission(this, "STORAGE", PermissionTask(3, {
                    // the album hands the picked photo back to this screen (its filter type 1000)
                    startActivity(Intent(this, PhotoAlbumActivity::class.java).putExtra("type", 1000))
                }, this))
            }
            R.id.btnSubmit -> {
                // Trimming makes input of only spaces count as empty: "   " becomes "" and fails
                // the check below.
                val feedback = binding.edContent.text.toString().trim()
                val contact = binding.edPhone.text.toString().trim()
                // Feedback is checked first, so when both fields are empty only its message
                // appears.
                if (TextUtils.isEmpty(feedback)) {
                    showToast(this, "反馈内容不能为空")
                    return
                }
                if (TextUtils.isEmpty(contact)) {
                    showToast(this, "联系方式不能为空")
                    return
                }
                showToast(
                    this,
                    "感谢您的投诉意见，当有处理结果后我们将在第一时间通知您，请耐心等候"
                )
                finish()
            }


        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check stops an older screen's destroy from clearing a newer screen's
        // reference.
        if (instance === this) {
            instance = null
        }
    }

    companion object {
        var instance: ReportActivity? = null
    }





}
