/*
 * A stateless MediaScannerConnection listener that forwards the scanned path and its resulting Uri
 * to Recorder.RecordingRecord.AtUtil when a scan completes.
 */
package androidx.camera.video;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MoonWater_2 implements MediaScannerConnection.OnScanCompletedListener {
    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String str, Uri uri) {
        Recorder.RecordingRecord.AtUtil(str, uri);
    }
}
