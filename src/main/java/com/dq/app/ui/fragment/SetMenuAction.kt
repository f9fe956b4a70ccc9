/*
 * A function object bound to a SetFragment and an action code. Invoking it opens the photo album
 * with request code 1001 for 0, starts the EasyPhotos camera for 1, and for any other code logs
 * out and shows a toast.
 */
package com.dq.app.ui.fragment

import util.showToast
import com.dq.app.ui.activity.PhotoSelectCallback
import com.huantansheng.easyphotos.EasyPhotos
import config.AppConfig
import helpers.AppHelper

class SetMenuAction(
    val fragment: SetFragment,
    val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {//打开相册
                AppHelper.openPhotoAlbum(fragment.requireActivity(), false, 1001)
            }
            1 -> {//拍照
                val cameraBuilder = EasyPhotos.createCamera(fragment, AppConfig.getFileProviderAuthority())
                cameraBuilder.start(PhotoSelectCallback(1, fragment))
            }
            else -> {//退出
                // Every action other than 0 or 1, negatives included, lands here; logout runs
                // before the toast.
                fragment.logout()
                showToast(fragment.requireContext(), "已退出登陆")
            }
        }
    }
}
