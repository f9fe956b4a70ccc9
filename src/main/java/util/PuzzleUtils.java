package util;

import android.app.Activity;

/**
 * Save callback of a puzzle screen: holds the activity that puzzle.SaveBitmapTask and its result
 * runnables close once the picture is written.
 */
public final class PuzzleUtils {
    public final Activity activity;

    public PuzzleUtils(Activity activity) {
        this.activity = activity;
    }
}
