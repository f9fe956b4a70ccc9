/*
 * Represents a point that can be recomputed as the intersection of two lines; update does nothing
 * until both lines are set.
 */
package layout;

import android.graphics.PointF;

public final class CrossPoint extends PointF {
    public PuzzleLine first;

    public PuzzleLine second;

    public CrossPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final void update() {
        if (first != null && second != null) {
            GeometryUtils.intersection(this, first, second);
        }
    }

    /**
     * x and y stay zero until update or an intersection call writes them.
     */
    public CrossPoint(PuzzleLine first, PuzzleLine second) {
        this.first = first;
        this.second = second;
    }

    public CrossPoint() {
    }
}
