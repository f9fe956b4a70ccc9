package callback

import android.graphics.BitmapFactory
import com.dq.app.ui.activity.PhotoRepairTask
import com.dq.app.ui.activity.ToolFinishImageActivity
import com.dq.app.ui.activity.ToolResponseCallback
import com.dq.beauty.SaveDialog
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Kind 2 is the download of a result image: first is the callback that gets the saved file's
 * path (null when the download failed), second the folder it is saved in. Kind 21 is that
 * callback for a tool screen: first is the ToolFinishImageActivity, second its loading dialog; the
 * saved image is shown like any other result, a failed download shows the error.
 */
class DownloadCallback(val kind: Int, val first: Any?, val second: Any?) : Callback, ResultCallback {

    override fun onFailure(call: Call, e: IOException) {
        (first as ResultCallback).invoke(null)
    }

    override fun onResponse(call: Call, response: Response) {
        val body = response.body
        if (!response.isSuccessful || body == null) {
            response.close()
            (first as ResultCallback).invoke(null)
            return
        }
        val file = File(second as String, "download_" + System.currentTimeMillis() + ".jpg")
        try {
            body.byteStream().use { input -> FileOutputStream(file).use { output -> input.copyTo(output) } }
        } catch (e: IOException) {
            (first as ResultCallback).invoke(null)
            return
        } finally {
            response.close()
        }
        (first as ResultCallback).invoke(file.path)
    }

    override fun invoke(t: Any?): Any {
        val activity = first as ToolFinishImageActivity
        val dialog = second as SaveDialog
        val bitmap = if (t == null) null else BitmapFactory.decodeFile(t as String)
        activity.runOnUiThread {
            if (bitmap == null) {
                PhotoRepairTask(dialog, activity, 5).run()
            } else {
                ToolResponseCallback(activity, dialog, 3).invoke(bitmap)
            }
        }
        return Unit
    }
}
