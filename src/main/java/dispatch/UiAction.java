package dispatch;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

import puzzle.SaveBitmapTask;

/**
 * UI-thread step picked by kind. Kind 1: a puzzle picture was saved to the file; its screen ends
 * with the file as the OK result.
 */
public final class UiAction implements Runnable {
    public final int kind;
    public final Object owner;
    public final File file;

    public UiAction(int kind, Object owner, File file) {
        this.kind = kind;
        this.owner = owner;
        this.file = file;
    }

    @Override
    public void run() {
        if (kind == 1) {
            Activity activity = ((SaveBitmapTask) owner).utils.activity;
            activity.setResult(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            activity.finish();
        }
    }
}
