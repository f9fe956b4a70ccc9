/*
 * Runs on the UI thread after a failed save. Whichever constructor made it, run sets result code
 * −1 (Activity.RESULT_OK) on the utils' activity and finishes that activity.
 */
package puzzle;

import android.app.Activity;

import java.io.IOException;

import util.PuzzleUtils;

public final class SaveResultCallback implements Runnable {
    public final int mode;
    public final SaveBitmapTask task;

    public SaveResultCallback(SaveBitmapTask saveBitmapTask, IOException iOException) {
        // Mode 1 marks the path where writing the file failed; the exception itself is not kept.
        this.mode = 1;
        this.task = saveBitmapTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                PuzzleUtils puzzleUtils = this.task.utils;
                // The activity comes from the task's PuzzleUtils, not from the PuzzleActivity the
                // task posted from.
                Activity activity = puzzleUtils.activity;
                activity.setResult(-1);
                activity.finish();
                return;
            default:
                PuzzleUtils puzzleUtils2 = this.task.utils;
                Activity activity2 = puzzleUtils2.activity;
                activity2.setResult(-1);
                activity2.finish();
                return;
        }
    }

    public SaveResultCallback(SaveBitmapTask saveBitmapTask) {
        // Mode 0 marks the path where the directory could not be found or created.
        this.mode = 0;
        this.task = saveBitmapTask;
    }
}
