package actions

import android.app.Activity
import helpers.AppHelper

/**
 * Runs after a permission is granted for an activity. Kind 8 opens the album for a logo picture;
 * the album's type 1005 sends the picked image on to cropping for the logo.
 */
class ActivityAction(private val kind: Int, private val activity: Activity) : () -> Unit {
    override fun invoke() {
        when (kind) {
            8 -> AppHelper.openPhotoAlbum(activity, false, 1005)
        }
    }
}
