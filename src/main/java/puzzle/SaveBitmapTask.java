/*
 * Writes a bitmap to a new PNG file in the given directory and has the media scanner index it. It
 * then reports back on the activity's UI thread: a TaskRunnable carrying the file on success, or a
 * SaveResultCallback when the directory cannot be made or the write throws.
 */
package puzzle;

import ad.bridge.TaskRunnable;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import com.huantansheng.easyphotos.ui.PuzzleActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import util.PuzzleUtils;

public final class SaveBitmapTask implements Runnable {
    public final PuzzleActivity activity;
    public final Bitmap bitmap;
    public final String directory;
    public final String prefix;
    public final PuzzleUtils utils;

    public SaveBitmapTask(String directory, PuzzleActivity activity, PuzzleUtils utils, String prefix, Bitmap bitmap) {
        this.directory = directory;
        this.activity = activity;
        this.utils = utils;
        this.prefix = prefix;
        this.bitmap = bitmap;
    }

    @Override // java.lang.Runnable
    public final void run() {
        File saveDirectory = new File(this.directory);
        boolean exists = saveDirectory.exists();
        PuzzleActivity activity = this.activity;
        // Work goes ahead only if the path is an existing directory or mkdirs creates it; a plain
        // file at that path fails both checks.
        if ((exists && saveDirectory.isDirectory()) || saveDirectory.mkdirs()) {
            try {
                String[] filePathList = new String[1];
                // createTempFile picks a unique name from the prefix and the .png suffix, and
                // throws IllegalArgumentException if the prefix is shorter than three characters.
                File saveFile = File.createTempFile(this.prefix, ".png", saveDirectory);
                File[] files = {saveFile};
                File file = files[0];
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                // The quality value of 100 has no effect here, because PNG is lossless.
                this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
                filePathList[0] = files[0].getAbsolutePath();
                // The scan passes no MIME types and no completion callback.
                MediaScannerConnection.scanFile(activity.getApplicationContext(), filePathList, null, null);
                activity.runOnUiThread(new TaskRunnable(1, this, file));
            } catch (IOException e) {
                activity.runOnUiThread(new SaveResultCallback(this, e));
            }
        } else {
            activity.runOnUiThread(new SaveResultCallback(this));
        }
    }
}
