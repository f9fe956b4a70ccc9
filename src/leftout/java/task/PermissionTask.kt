package task

import android.app.Activity
import com.hx.common.ui.fragment.PermissionCallback

/**
 * Permission outcome for BackWater_2.JobTook: once the permission is granted the action runs;
 * a denial leaves the screen as it is. kind tells the callers apart (3 = storage for a save).
 */
class PermissionTask(
    @JvmField val kind: Int,
    @JvmField val action: () -> Unit,
    @JvmField val activity: Activity
) : PermissionCallback {
    override fun onGranted() {
        action.invoke()
    }

    override fun onDenied() {
    }
}
