package album;

import com.huantansheng.easyphotos.ui.PuzzleActivity;

/** The puzzle screen a dispatched step works on. */
public final class PuzzleCallback {
    public final PuzzleActivity activity;

    public PuzzleCallback(PuzzleActivity activity) {
        this.activity = activity;
    }
}
