package com.dq.app.ui.activity

import com.alibaba.fastjson.JSON
import config.AppConfig
import helpers.AppHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.dq.app.databinding.ActivityImageFinishToolBinding
import com.dq.app.ui.fragment.SetFragment
import com.dq.beauty.SaveDialog as LoadingDialog
import com.dq.login.ui.LoginResultListener
import com.lanbemex.syxjdwzs.R
import listener.LipstickCallback
import misc.openPhotoDetail

/**
 * Callback shared by several screens and helpers. [kind] selects the behaviour where one
 * method serves more than one caller, and [target] is the object the callback acts on.
 */
class TaggedCallback @JvmOverloads constructor(
    @JvmField val kind: Int,
    @JvmField var target: Any? = null,
) : LipstickCallback,
    LoginResultListener {

    override fun onItemClick(position: Int) {
        // Kind 0 is used from MineActivity; every other kind expects a ToolFinishImageActivity
        // target.
        when (kind) {
            0 -> {
            // The tapped history photo opens in PhotoDetailActivity; its delete removes the entry
            // from the history (saved under "photoList") and refreshes the Mine grid.
            val activity = target as MineActivity
            openPhotoDetail(activity, AppConfig.historyList[position].path) {
                AppConfig.historyList.removeAt(position)
                AppHelper.putStringPref("photoList", JSON.toJSONString(AppConfig.historyList))
                activity.adapter.notifyDataSetChanged()
                activity.updateEmptyState()
            }
            }
            else -> {
            val activity = target as ToolFinishImageActivity
            // A click showing a cached result stops here.
            if (ToolFinishImageActivity.showResultAt(activity, position)) return
            if (!activity.checkImageLoaded()) return
            if (activity.currentIndex == activity.lipstickAdapter.selectedPosition) return
            //相等时 显示时候无意义
            if (activity.lipstickAdapter.selectedPosition == 0) {
                Glide.with(activity)
                    .load(activity.filePath)
                    .error(R.drawable.icon_image_error)
                    .transition(DrawableTransitionOptions.withCrossFade(300))
                    .into((activity.binding as ActivityImageFinishToolBinding).imgView)
                // Recorded so a repeat click on the same item returns at the equality check above.
                activity.currentIndex = activity.lipstickAdapter.selectedPosition
            } else {
                val tempBitmap = LoadingDialog(activity)
                // The dialog is shown before the thread starts so it is already visible while the
                // work runs.
                tempBitmap.show()
                val runnable = PhotoRepairTask(activity, tempBitmap, 3)
                val thread = Thread(runnable)
                thread.start() // 启动新线程
            }
            }
        }
    }

    override fun onResult(success: Boolean) {
        if (success) {
            (target as SetFragment).updateNickname()
        }
    }
}
