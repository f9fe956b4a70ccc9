package task

import androidx.camera.camera2.interop.CameraMask_2
import com.dq.app.ui.watermark.BaseBindingWatermarkFragment
import java.util.TimerTask

/**
 * The watermark layers' clock: each run hands the layer refresh (CameraMask_2 kind 20) to the UI
 * thread. A layer that has lost its activity is skipped.
 */
class MultiActionTimerTask(private val kind: Int, private val fragment: BaseBindingWatermarkFragment) : TimerTask() {
    override fun run() {
        fragment.activity?.runOnUiThread(CameraMask_2(20, fragment))
    }
}
