/*
 * Keeps a puzzle activity reference and implements the puzzle BackWater_2 interface without adding
 * methods of its own.
 */
package album;

import com.huantansheng.easyphotos.ui.PuzzleActivity;

public final class PuzzleListener implements com.huantansheng.easyphotos.models.puzzle.BackWater_2 {

    public final PuzzleActivity activity;

    public PuzzleListener(PuzzleActivity activity) {
        this.activity = activity;
    }
}
