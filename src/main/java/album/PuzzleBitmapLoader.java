/*
 * Fills the puzzle activity's bitmap lists and then posts follow-up work with runOnUiThread. For
 * each of the first D entries, it loads a Bitmap through PuzzleActivity.EdgeTag, appends it to
 * FatPoi and appends 0 to CameraMask. Step 0 reads paths from the PuzzlePhoto items in DeltaMask
 * and posts IndexedRunnable 16. Any other step reads String paths from EdgeTag and posts
 * IndexedRunnable 18.
 */
package album;

import android.graphics.Bitmap;

import com.huantansheng.easyphotos.ui.PuzzleActivity;

import exec.IndexedRunnable;
import model.PuzzlePhoto;

public final class PuzzleBitmapLoader implements Runnable {

    public final int step;

    public final PuzzleActivity activity;

    public PuzzleBitmapLoader(PuzzleActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (step) {
            case 0: {
                // D bounds the loop, so DeltaMask must hold at least D items or get throws
                // IndexOutOfBoundsException. FatPoi and CameraMask each grow by D, which keeps
                // their indices paired.
                for (int i = 0; i < activity.D; i++) {
                    Bitmap bm = PuzzleActivity.EdgeTag(activity, ((PuzzlePhoto) activity.DeltaMask.get(i)).path);
                    activity.FatPoi.add(bm);
                    activity.CameraMask.add(0);
                }

                // The UI step is posted only after all D bitmaps are appended, so it sees the
                // complete lists.
                activity.runOnUiThread(new IndexedRunnable(16, this));
                break;
            }

            default: {
                for (int i = 0; i < activity.D; i++) {
                    Bitmap bitmap = PuzzleActivity.EdgeTag(activity, (String) activity.EdgeTag.get(i));
                    activity.FatPoi.add(bitmap);
                    activity.CameraMask.add(Integer.valueOf(0));
                }

                activity.runOnUiThread(new IndexedRunnable(18, this));
                break;
            }
        }
    }
}
