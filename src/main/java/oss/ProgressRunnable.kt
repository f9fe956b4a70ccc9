package oss

import android.util.Log
import misc.MultiRoleHolder

/**
 * Reports how far an upload has got, on the main thread: sent bytes of total, as a log line.
 */
class ProgressRunnable(val holder: MultiRoleHolder, val currentSize: Long, val totalSize: Long) : Runnable {

    override fun run() {
        val percent = if (totalSize > 0) currentSize * 100 / totalSize else 0
        Log.d("OssUpload", "upload $currentSize/$totalSize ($percent%)")
    }
}
