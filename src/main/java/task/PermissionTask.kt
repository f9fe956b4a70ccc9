package task

import android.app.Activity
import com.hx.common.ui.fragment.PermissionCallback

/**
 * Permission result for an action that needs the permission: a grant runs the action, a refusal
 * leaves the screen as it is (the permission dialog already explained the refusal).
 */
class PermissionTask(
    private val kind: Int,
    private val action: () -> Any,
    private val activity: Activity
) : PermissionCallback {

    override fun onGranted() {
        action.invoke()
    }

    override fun onDenied() {
    }
}
