/*
 * Deferred action bound to AddImageActivity. Mode 0 stores a shared cache on PhotoAlbumActivity
 * before opening that album screen; any other mode calls the activity's navigateToEditor directly.
 */
package com.dq.app.ui.activity

import android.content.Intent

class AddImageAction(
    private val activity: AddImageActivity,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                PhotoAlbumActivity.sharedCache = androidx.camera.core.impl.utils.IndexedCallback(3, activity)
                val intent = Intent(activity, PhotoAlbumActivity::class.java).apply {
                    putExtra("isCheckbox", false)
                    putExtra("type", 1010)
                }
                activity.startActivity(intent)
            }
            else -> {
                activity.navigateToEditor()
            }
        }
    }
}
