package util;

import com.huantansheng.easyphotos.ui.PuzzleActivity;

/**
 * Save callback of a puzzle screen: holds the activity that puzzle.SaveBitmapTask and its result
 * runnables close once the picture is written.
 */
public final class PuzzleUtils {
    public final PuzzleActivity activity;

    public PuzzleUtils(PuzzleActivity activity) {
        this.activity = activity;
    }
}
