/*
 * Deletes the history entry at position, stores the shortened list as JSON under "photoList",
 * refreshes the adapter and grid spacing, and hides contentLayout once no entries remain.
 */
package com.dq.app.ui.activity

import helpers.AppHelper
import android.view.View
import com.alibaba.fastjson.JSON
import com.dq.app.databinding.ActivityPhotoListBinding
import config.AppConfig as WatermarkManager

// 删除当前照片
class PhotoRemoveCallback(
    val position: Int,
    val activity: PhotoListActivity,
    val binding: ActivityPhotoListBinding
) : () -> Unit {
    override fun invoke() {
        // position must be a valid index into historyList, or removeAt throws.
        WatermarkManager.historyList.removeAt(position)
        AppHelper.putStringPref("photoList", JSON.toJSONString(WatermarkManager.historyList))
        activity.adapter.notifyDataSetChanged()
        PhotoListActivity.gridSpacing.invoke()
        if (WatermarkManager.historyList.isEmpty()) {
            binding.contentLayout.visibility = View.GONE
        } else {
            binding.contentLayout.visibility = View.VISIBLE
        }
    }
}
