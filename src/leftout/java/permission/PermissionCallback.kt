package permission

import android.app.Activity

/**
 * The answer to a permission request made for one action on an activity: once granted, the
 * action runs. kind is kept for the caller.
 */
class PermissionCallback(val kind: Int, val action: () -> Any?, val activity: Activity) :
    com.hx.common.ui.fragment.PermissionCallback {

    override fun onGranted() {
        action.invoke()
    }

    override fun onDenied() {}
}
