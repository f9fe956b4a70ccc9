package layout;

import android.graphics.PointF;

/**
 * A straight puzzle line from start to end.
 */
public final class PuzzleLine {
    public PointF start;
    public PointF end;

    public PuzzleLine(PointF start, PointF end) {
        this.start = start;
        this.end = end;
    }
}
