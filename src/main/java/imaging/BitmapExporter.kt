package imaging

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import com.dq.app.ui.activity.SaveImageFinishActivity
import util.AppUtils

/**
 * Result of the puzzle export (interop CameraMask_2 kind 16).
 */
object BitmapExporter {

    /**
     * Opens the save-result screen on the exported picture. As after an edit is saved, the screen
     * gets a temp copy through its static imagePath.
     */
    @JvmStatic
    fun showResult(activity: Activity, bitmap: Bitmap) {
        SaveImageFinishActivity.imagePath = AppUtils.saveTempBitmap(activity, bitmap, "temp.jpg")
        activity.startActivity(Intent(activity, SaveImageFinishActivity::class.java))
    }
}
