/*
 * A zero-argument action that opens the photo album with request code 1001.
 */
package com.dq.app.ui.activity

import helpers.AppHelper as PhotoAlbumLauncher

class PhotoAlbumAction(
    private val activity: BeautyMainActivity,
    private val mode: Int         // 0 传 false 打开相册，其他值传 true
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                PhotoAlbumLauncher.openPhotoAlbum(
                    activity,
                    false,
                    1001
                )
            }

            else -> {
                // Every mode other than 0, including negatives, passes true here.
                PhotoAlbumLauncher.openPhotoAlbum(
                    activity,
                    true,
                    1001
                )
            }
        }
    }
}
